/*
 * Shows one complaint with its replies and lets the user add a reply. The complaint arrives as
 * JSON in the "main" extra, and its earlier replies arrive as a JSON array in "data". onCreate
 * fills the header views from the complaint, loads the replies through parseReplies, and stores
 * the complaint id in replyPayload. Submitting the reply dialog posts replyPayload, and
 * fetchCallback appends the returned reply to replies and refreshes the list without refetching.
 * initViews must run before any of this, because the header views and replyAdapter are written
 * afterwards.
 */
package io.buildrelease.test.jpr.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.adapter.ComplainReplyAdapter;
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

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;

public class ComplainHistoryDetailActivity extends BaseActivity {

    public ApiService apiService ;
    public ComplainReplyAdapter replyAdapter;
    public RecyclerView replyRecyclerView;
    public TextView remarksView, ticketNumberView , dateView,statusView,nameView;


    /**
     * Backing list for replyAdapter; parseReplies fills it and fetchCallback appends to it.
     */
    public List<ComplainHistoryList.ReplyLbl> replies = new ArrayList<>();

    public final String logTag = ComplainHistoryDetailActivity.class.getSimpleName();

    public NetworkRequestHandler fetcher = new NetworkRequestHandler(this);
    /**
     * Holds the complaint id, which is set once in onCreate; each reply submit overwrites only the
     * description and the flag.
     */
    public ComplainReplyPayload replyPayload = new ComplainReplyPayload();

    public ResponseCallback fetchCallback = new ResponseCallback() {
        @Override
        public void onStart() {
            AmountFormatter.showProgress(ComplainHistoryDetailActivity.this);
        }

        @Override
        public void onSuccess(String response) {
            AmountFormatter.hideProgress();

            // The response's "data" member is read as a single reply and appended, so the list
            // grows by one without reloading from the server.
            ComplainHistoryList.ReplyLbl replyLbl = new Gson().fromJson(new Gson().fromJson(response, JsonObject.class).get("data"), ComplainHistoryList.ReplyLbl.class);
            replies.add(replyLbl);
            replyAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(String error) {
            AmountFormatter.hideProgress();
            AmountFormatter.showError(ComplainHistoryDetailActivity.this, error, "Something went wrong... Try Again");
        }
    };


    /**
     * Clears replies, then turns each object of the JSON array into a reply, in order. On a
     * JSONException the stack trace is printed, any replies added before the failure stay, and the
     * adapter is not notified. An empty array "[]" leaves the list empty and notified.
     */
    public void parseReplies(String s) {
        try {
            replies.clear();
            JSONArray jsonArray = new JSONArray(s);
            for (int i = 0; i < jsonArray.length(); i++) {
                ComplainHistoryList.ReplyLbl reply = new Gson().fromJson(jsonArray.getJSONObject(i).toString(),ComplainHistoryList.ReplyLbl.class);
                replies.add(reply);
            }
            replyAdapter.notifyDataSetChanged();


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void initViews() {
        remarksView = findViewById(R.id.tv_opening_remarks);


        replyRecyclerView=findViewById(R.id.recyclerView);
        replyAdapter = new ComplainReplyAdapter(this, replies);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());

        replyRecyclerView.setLayoutManager(llm);
        replyRecyclerView.setItemAnimator(new DefaultItemAnimator());
        replyRecyclerView.setAdapter(replyAdapter);


        ticketNumberView = findViewById(R.id.tv_complainnumber);
        statusView = findViewById(R.id.tv_status);
        nameView=findViewById(R.id.tv_username);
        dateView = findViewById(R.id.tv_complain_date);
    }


     /**
      * Both this method and submit lead to the same reply dialog.
      */
     public void onReplyClicked(){
        showReplyDialog();
     }

    public void showReplyDialog() {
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
                // Blank or whitespace-only input shows a toast and keeps the dialog open;
                // otherwise the untrimmed text is sent.
                if (!edt_comment.getText().toString().trim().isEmpty()) {

                    replyPayload.setDescription(edt_comment.getText().toString());

                    replyPayload.setUserReplied(1);

                    Call<JsonObject> call = apiService.replyToComplaint("Bearer " + AmountFormatter.getToken(ComplainHistoryDetailActivity.this), replyPayload);
                    fetcher.enqueueRequest(call, fetchCallback);
                    // Dismissed right after the request is queued; fetchCallback reports the
                    // outcome.
                    alertDialog.dismiss();
                } else {
                    AmountFormatter.showToast(ComplainHistoryDetailActivity.this, "Please enter your remark");
                }

            }

        });
        alertDialog.setView(dialogView);
        alertDialog.show();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_history_detail);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Complaint Details");
        }
        apiService = RetrofitClient.buildRetrofit().create(ApiService.class);

        // Views are bound first because the extras handling below writes to them and parseReplies
        // notifies replyAdapter.
        initViews();

        if (getIntent().getExtras() != null)
        {
            // The default is null when the key is absent, so the replies are parsed only if "data"
            // was sent.
            String repliesJson=getIntent().getExtras().getString("data",null);

            ComplainHistoryList.Datum complaint = new Gson().fromJson(getIntent().getExtras().getString("main", null), ComplainHistoryList.Datum.class);

            if(repliesJson!=null) {
                parseReplies(repliesJson);
            }


            ticketNumberView.setText(complaint.getTicketno());


            dateView.setText(AmountFormatter.formatDate(complaint.getCreatedAt()));
            remarksView.setText(complaint.getOpeningRemark());
            // Status codes map 1 to Open, 2 to Pending, 3 to Closed and 4 to Invalid; any other
            // value leaves statusView's text unchanged.
            if (complaint.getStatus()==1){
                statusView.setText("Open");
            }else if (complaint.getStatus()==2){
                statusView.setText("Pending");
            }else if (complaint.getStatus()==3){
                statusView.setText("Closed");
            }else if (complaint.getStatus()==4){
                statusView.setText("Invalid");
            }

            // The color comes from AmountFormatter.getStatusColor for every status, including ones
            // that got no text above.
            statusView.setTextColor(getResources().getColor(AmountFormatter.getStatusColor(complaint.getStatus())));
            nameView.setText(complaint.getNameLbl());

            // Every later submit reuses replyPayload, so replies from this screen go to this
            // complaint.
            replyPayload.setComplaintId(complaint.getId());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The View argument is not used; it only gives the method the shape of a click handler.
     */
    public void submit(View v){
        onReplyClicked();
    }
}
