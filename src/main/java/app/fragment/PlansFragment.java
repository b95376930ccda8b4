/*
 * Lists the account's active bouquets in a RecyclerView, or shows an empty-state text when there
 * are none. Once the fragment has an activity, fetchPlans sends the request through
 * NetworkRequestHandler using the account id saved through AmountFormatter. planCallback hides the
 * progress, parses the response and either installs a new adapter or shows the empty view.
 * onResume fetches each time the fragment returns to the foreground, and the up button pops the
 * back stack.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ActiveBasePlanAdapter;
import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.util.AmountFormatter;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.ActiveBasePlan;

import java.util.List;

import retrofit2.Call;

public class PlansFragment extends Fragment {
    
    public String TAG = PlansFragment.class.getSimpleName();
    /**
     * Created in onCreateView. onResume runs after that, so the fetch made there has it.
     */
    public ApiService apiService;
    public View rootView;
    public RecyclerView plansList;
    public ActiveBasePlanAdapter plansAdapter;
    public TextView emptyView;
    public NetworkRequestHandler requestHelper = new NetworkRequestHandler(getActivity());

    public PlansFragment() {

        // At construction the fragment is not attached, so getActivity() is null and the guard in
        // fetchPlans sends nothing. The call in onResume does the loading.
        fetchPlans();
    }

    public void fetchPlans() {

        // The guard also keeps the token and account id lookups from running without a context.
        if (getActivity()!=null){
            Call<JsonObject> call = apiService.getAccountBouquets("Bearer "+AmountFormatter.getToken(getActivity()),
                    AmountFormatter.getAccountId(getActivity()));
            requestHelper.enqueueRequest(call, planCallback);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        apiService = RetrofitClient.getClient().create(ApiService.class);
        rootView = inflater.inflate(R.layout.fragment_plans, container, false);

        emptyView = rootView.findViewById(R.id.tv_sub_nodata);
        LinearLayout linearLayout = rootView.findViewById(R.id.insert);


        plansList = rootView.findViewById(R.id.rv_my_plans);
        return rootView;
    }

    public ResponseCallback planCallback = new ResponseCallback() {
        @Override
        public void onStart() {
            if (getActivity()!=null){
                AmountFormatter.showProgress(getActivity());
            }
        }

        @Override
        public void onSuccess(String response) {

            // Progress is hidden before parsing, so it goes away even when the fragment has been
            // detached and the result is dropped.
            AmountFormatter.hideProgress();

            ActiveBasePlan plan = new Gson().fromJson(response, ActiveBasePlan.class);
            if (getActivity()!=null){

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                // plans must be non-null here, because isEmpty is called on it directly.
                List<ActiveBasePlan.Datum> plans = plan.getData();
                // A non-empty result gets a new adapter each time and shows the list. An empty one
                // hides the list and shows the empty view.
                if (!plans.isEmpty()){

                    plansAdapter = new ActiveBasePlanAdapter(getActivity(),
                            plans);
                    plansList.setLayoutManager(layoutManager);
                    plansList.setAdapter(plansAdapter);
                    plansList.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                }else {

                    plansList.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onError(String errorMsg) {

            AmountFormatter.hideProgress();
        }
    };

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // android.R.id.home is the toolbar's up button. It pops the activity's back stack and
        // returns true to consume the event, while any other item returns false so that other
        // handlers can take it.
        if (item.getItemId() == android.R.id.home) {
            if (getActivity()!=null){

                getActivity().getSupportFragmentManager().popBackStack();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every return to the foreground, for example after coming back from another
        // screen.
        fetchPlans();
    }
}
