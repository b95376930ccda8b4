/*
 * Lists the user's complaints and lets them reply to one from a dialog. onCreate builds apiService
 * and binds the list, then calls fetchHistory, whose historyCallback replaces complaints with the
 * server's data. A row's reply button reaches showReplyDialog through AdapterCallback, carrying
 * that complaint's id. A non-blank comment is sent with replyCallback, which on success calls
 * fetchHistory again so the list reloads from the server.
 */
package io.buildrelease.test.jpr.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.adapter.ComplainHistoryAdapter;
import app.base.BaseActivity;
import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;

import app.util.AmountFormatter;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.ComplainHistoryList;
import io.buildrelease.test.jpr.model.ComplainReplyPayload;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ComplainHistory extends BaseActivity {


    public final String logTag = ComplainHistory.class.getSimpleName();

    /**
     * Shared by the history and reply requests; each request passes its own callback.
     */
    public NetworkRequestHandler fetcher= new NetworkRequestHandler(this);;
    public ApiService apiService;

     public ComplainHistoryAdapter complaintAdapter;
     public RecyclerView complaintRecyclerView;

    /**
     * Backing list for complaintAdapter; it is cleared and refilled in place on every history
     * response.
     */
    public List<ComplainHistoryList.Datum> complaints=new ArrayList<>();

    /**
     * One payload object reused for every reply; each submit overwrites its description, flag and
     * complaint id before sending.
     */
    public ComplainReplyPayload replyPayload=new ComplainReplyPayload();

    /**
     * Replaces the whole list with the response's data, so a reload never duplicates rows.
     */
    public ResponseCallback historyCallback = new ResponseCallback() {
        @Override
        public void onStart() {
            AmountFormatter.showProgress(ComplainHistory.this);
        }

        @Override
        public void onSuccess(String response) {
            AmountFormatter.hideProgress();

            ComplainHistoryList complainHistoryList=new Gson().fromJson(response,ComplainHistoryList.class);

            complaints.clear();
            complaints.addAll(complainHistoryList.getData());
            complaintAdapter.notifyDataSetChanged();

        }

        @Override
        public void onError(String error) {
            AmountFormatter.hideProgress();
        }
    };


    public ResponseCallback replyCallback = new ResponseCallback() {
        @Override
        public void onStart() {
            AmountFormatter.showProgress(ComplainHistory.this);
        }

        @Override
        public void onSuccess(String response) {
            AmountFormatter.hideProgress();

            ComplainHistoryList.ReplyLbl complainreply=new Gson().fromJson(response, ComplainHistoryList.ReplyLbl.class);

         // Reloading the history is how this screen reflects the new reply.
         fetchHistory();
            complaintAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(String error) {
            AmountFormatter.hideProgress();
        }
    };

    /**
     * Builds a fresh dialog on each call. id is captured as final, so the submit listener sends it
     * for the row that was tapped.
     */
    public void showReplyDialog(final int id) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.reply_commnt_dialog, null);
        final EditText edt_comment = dialogView.findViewById(R.id.edt_comment);
        Button btn_submit = dialogView.findViewById(R.id.buttonSubmit);
        Button btn_cancel = dialogView.findViewById(R.id.buttonCancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alertDialog.dismiss();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed check rejects whitespace-only input, but the untrimmed text is what
                // gets sent. Example: "  ok " passes and goes out with its spaces.
                if (!edt_comment.getText().toString().trim().isEmpty()) {

                    replyPayload.setDescription(edt_comment.getText().toString());

                    // Sets the user-replied flag to 1 on every reply sent from this screen.
                    replyPayload.setUserReplied(1);

                    replyPayload.setComplaintId(id);

                    Call<JsonObject> call = apiService.replyToComplaint("Bearer " + AmountFormatter.getToken(ComplainHistory.this), replyPayload);
                    fetcher.enqueueRequest(call, replyCallback);
                    // The dialog closes as soon as the request is queued, before any response
                    // arrives; replyCallback handles the outcome.
                    alertDialog.dismiss();
                } else {
                    AmountFormatter.showToast(ComplainHistory.this, "Please enter your remark");
                }

            }

        });
        alertDialog.setView(dialogView);
        alertDialog.show();
    }


    public void  initViews()
    {
        complaintRecyclerView=findViewById(R.id.recyclerView);
        // This callback is how a row's reply button opens showReplyDialog with that row's
        // complaint id.
        complaintAdapter = new ComplainHistoryAdapter(ComplainHistory.this, complaints,new AdapterCallback() {
            @Override
            public void onReplyClick(int id) {
                showReplyDialog(id);
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());

        complaintRecyclerView.setLayoutManager(llm);
        complaintRecyclerView.setItemAnimator(new DefaultItemAnimator());
        complaintRecyclerView.setAdapter(complaintAdapter);
    }

    public void fetchHistory()
    {
        // Every call sends the current token as a Bearer value and uses historyCallback, so the
        // first load and each reload after a reply go through the same path.
        Call<JsonObject> call = apiService.getComplaints("Bearer " + AmountFormatter.getToken(this));
        fetcher.enqueueRequest(call, historyCallback);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_history);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Complaint History");
        }
        apiService = RetrofitClient.buildRetrofit().create(ApiService.class);

        // initViews must run before fetchHistory, since historyCallback notifies complaintAdapter.
        initViews();

        fetchHistory();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id)
        {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The adapter reports a row's reply button with that complaint's id.
     */
    public interface AdapterCallback {
        void onReplyClick(int id);
    }
}
