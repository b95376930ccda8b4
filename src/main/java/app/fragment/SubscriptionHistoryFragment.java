/*
 * Shows the account's subscription history in one unpaged list, held in the activity-scoped
 * AccountViewModel so it is fetched once per activity. onCreateView builds the list and then takes
 * one of two paths. If the ViewModel already holds data, it fills the list from the ViewModel with
 * no request. Otherwise it enqueues a request whose callback shows progress on start, and on
 * success parses the JSON, stores it in the ViewModel and replaces the rows.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;
import app.adapter.SubscriptionHistoryAdapter;
import app.util.AmountFormatter;
import app.viewmodel.AccountViewModel;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.SubscriptionHistoryData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SubscriptionHistoryFragment extends Fragment {

    public final String tag = SubscriptionHistoryFragment.class.getSimpleName();
    public NetworkRequestHandler callExecutor = new NetworkRequestHandler(getActivity());
    /**
     * The adapter is given this same list object, so rows are replaced in place and then announced
     * with notifyDataSetChanged.
     */
    public List<SubscriptionHistoryData.Datum> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public SubscriptionHistoryAdapter adapter;
    public AccountViewModel viewModel;
    public ApiService api;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        api = RetrofitClient.buildRetrofit().create(ApiService.class);

        View view = inflater.inflate(R.layout.fragment_subscription_history, container, false);

        if (getActivity() != null) {
            viewModel = new ViewModelProvider(getActivity()).get(AccountViewModel.class);
        }

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        adapter = new SubscriptionHistoryAdapter(getActivity(), items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // A cached result is shown at once, which skips the network and the progress indicator.
        if (viewModel.getSubscriptionHistory() != null) {
            SubscriptionHistoryData shd = viewModel.getSubscriptionHistory();
            items.clear();
            items.addAll(shd.getData());
            adapter.notifyDataSetChanged();
        } else {
            // Sends the token with a "Bearer " prefix and the account id; the reply arrives in
            // callback.
            Call<JsonObject> call = api.getAccountBouquets("Bearer " + AmountFormatter.getToken(getActivity()), AmountFormatter.getAccountId(getActivity()));
            callExecutor.enqueueRequest(call, callback);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public ResponseCallback callback = new ResponseCallback() {
        @Override
        public void onSuccess(String result) {

            AmountFormatter.dismissProgress();

            Gson gson = new Gson();
            SubscriptionHistoryData shd = gson.fromJson(result, SubscriptionHistoryData.class);
            // Storing the parsed result first means later views of this fragment in the same
            // activity take the cached path.
            viewModel.setSubscriptionHistory(shd);
            items.clear();
            items.addAll(shd.getData());
            adapter.notifyDataSetChanged();

        }

        @Override
        public void onError(String error) {

            AmountFormatter.dismissProgress();

        }

        @Override
        public void onStart() {
            AmountFormatter.showProgress(getActivity());
        }
    };


}
