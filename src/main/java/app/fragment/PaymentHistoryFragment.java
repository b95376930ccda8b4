/*
 * Shows the subscriber's transactions in pages of pageSize rows, fetched through
 * NetworkRequestHandler, with the first page cached in the activity-scoped AccountViewModel.
 * onCreateView resets paging and either shows the cached first page or calls loadPage.
 * PaymentHistoryScrollListener then advances pageNo, clears firstPage and sets loading before it
 * calls loadPage again. Each reply reaches callback, which clears loading, stores the total count
 * and hands the rows to showResponse. showResponse replaces the list for the first page and
 * appends for any later page.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.databinding2.RecyclerListBinding;
import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.PagedCallback;
import app.glide.RetrofitClient;
import app.adapter.PaymentHistoryAdapter;
import app.util.AmountFormatter;
import app.viewmodel.AccountViewModel;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.PaymentHistoryResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PaymentHistoryFragment extends Fragment {

    public final String tag = PaymentHistoryFragment.class.getSimpleName();
    public NetworkRequestHandler callExecutor;
    public RecyclerListBinding binding;
    public AccountViewModel viewModel;
    /**
     * The adapter is given this same list object, so rows are changed in place here and then
     * announced with notifyDataSetChanged.
     */
    public List<PaymentHistoryResponse.Data> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public PaymentHistoryAdapter adapter;
    public ApiService api;
    public LinearLayoutManager layoutManager;
    /**
     * One-based page number sent with the next request; the scroll listener raises it, and a
     * failed later page lowers it again.
     */
    public int pageNo = 1;
    public int pageSize = 20;
    /**
     * True while a later page is being fetched, so further drags start no second request; both
     * callback methods set it back to false.
     */
    public boolean loading = false;
    /**
     * Total row count as text from the last non-empty reply, parsed by the scroll listener; while
     * it is still "0", no next page is requested.
     */
    public String totalCount = "0";
    /**
     * Chooses in showResponse whether a reply replaces the rows or is appended to them.
     */
    public boolean firstPage = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        callExecutor = new NetworkRequestHandler(getActivity());
        api = RetrofitClient.buildRetrofit().create(ApiService.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_history, container, false);
        View view = binding.getRoot();
        if (getActivity() != null) {
            // Scoping the ViewModel to the activity lets the cached first page outlive this
            // fragment's view.
            viewModel = new ViewModelProvider(getActivity()).get(AccountViewModel.class);
        }
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        adapter = new PaymentHistoryAdapter(getActivity(), items);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The listener reads layoutManager and the paging fields of this fragment and calls
        // loadPage on it.
        recyclerView.addOnScrollListener(new PaymentHistoryScrollListener(this));

        // A new view starts again from the first page. A cached first page is shown without a
        // request and replaces the list.
        pageNo = 1;
        firstPage = true;
        if (viewModel.getPaymentHistory() != null) {
            showResponse(viewModel.getPaymentHistory());
        } else {
            loadPage();
        }

        return binding.getRoot();
    }


    /**
     * Clears the list before adding on the first page, so a fresh view shows no rows twice; later
     * pages append after the existing rows.
     */
    public final void showResponse(PaymentHistoryResponse response) {
        if (firstPage) {
            items.clear();
            items.addAll(response.getData());
            adapter.notifyDataSetChanged();

        } else {
            items.addAll(response.getData());
            adapter.notifyDataSetChanged();
        }
    }

    public final void loadPage() {
        if (getActivity() != null) {
            // Sends the token with a "Bearer " prefix, the user id, and the current pageNo and
            // pageSize, then hands the call to the paged handler.
            Call<JsonObject> call = api.getSubscriberTransactions("Bearer " + AmountFormatter.getToken(getActivity()), AmountFormatter.getUserId(getActivity()), pageNo, pageSize);
            callExecutor.enqueuePagedRequest(call, callback);

        }
    }

    public PagedCallback callback = new PagedCallback() {
        @Override
        public void onFetchComplete(String result, String total) {
            AmountFormatter.dismissProgress();
            loading = false;
            if (getActivity() != null) {
                Gson gson = new Gson();
                PaymentHistoryResponse model = gson.fromJson(result, PaymentHistoryResponse.class);
                // An empty or unparsed reply, for any page, hides the list and shows the empty
                // text.
                if (model != null && model.getData().size() != 0) {
                    // Only page 1 is cached, so the cache always holds the first page that
                    // onCreateView shows after resetting pageNo.
                    if (pageNo == 1)
                        viewModel.setPaymentHistory(model);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    totalCount = total;
                    showResponse(model);
                } else {
                    binding.emptyText.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onFetchFailure(String error) {
            AmountFormatter.dismissProgress();
            loading = false;
            // A later page that fails keeps the rows shown, and the next drag asks for it again.
            if (!firstPage) {
                pageNo = pageNo - 1;
                return;
            }
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    };
}
