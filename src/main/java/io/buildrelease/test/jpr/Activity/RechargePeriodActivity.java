/*
 * Lists recharge periods for the package ids passed in and acts on the one the user picks.
 * onCreate builds paymentUrl, reads the "data" and "type" extras, sets up the list and calls
 * fetchPeriods; fetchListener then fills rechargePeriods and refreshes the adapter. A tap comes
 * back through StringCallback as onPeriodSelected. Type "change_base" sends a plan change answered
 * by changeBasePlanListener; any other type opens PaymentActivity with paymentUrl and a form body
 * from buildPostData.
 */
package io.buildrelease.test.jpr.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AmountFormatter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.adapter.RechargePeriodAdapter;
import app.base.BaseActivity;
import app.callback.StringCallback;
import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.BuildConfig;
import io.buildrelease.test.jpr.model.ChangeBasePlanBody;
import io.buildrelease.test.jpr.model.RechargePayload;
import io.buildrelease.test.jpr.model.RechargeResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

public class RechargePeriodActivity extends BaseActivity implements StringCallback {
    /**
     * The adapter holds this same list instance, so it is changed in place and never reassigned.
     */
    public List<RechargeResponse.Data.Rp0> rechargePeriods = new ArrayList<>();
    public RecyclerView recyclerView;
    public RechargePeriodAdapter adapter;
    public final String tag = RechargePeriodActivity.class.getSimpleName();
    public NetworkRequestHandler requestHelper = new NetworkRequestHandler(this);
    public ApiService api;
    /**
     * Starts as "" and keeps that value, as type stays null, when the intent has no extras.
     */
    public String data = "", type, paymentUrl;


    /**
     * Joins URL-encoded UTF-8 values with "&" and adds one repeated "bouque_ids[]" key per
     * package, leaving the brackets unencoded. Example: subId "A1", period "3", remark "remark",
     * type "new" and packages ["5","7"] give
     * "account_ids=A1&rperiod_id=3&remark=remark&type=new&bouque_ids[]=5&bouque_ids[]=7". UTF-8
     * must exist on every Java platform, so the catch is not expected to run; if it did, whatever
     * had been built so far would be returned.
     */
    public String buildPostData(String subId, String type, String period_id, String remark, List<String> packages) {
        String mPostData = "";
        try {
            mPostData = "account_ids=" + URLEncoder.encode(subId, "UTF-8") + "&rperiod_id=" + URLEncoder.encode(period_id, "UTF-8") + "&remark=" + URLEncoder.encode(remark, "UTF-8") + "&type=" + URLEncoder.encode(type, "UTF-8");
            for (String pckg : packages) {
                mPostData += "&bouque_ids[]=" + URLEncoder.encode(pckg, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            String errorMessage = "getpaymentUrl: " + e;
        }

        String logMessage = "getPostData: " + mPostData;
        return mPostData;
    }

    public ResponseCallback fetchListener = new ResponseCallback() {
        @Override
        public void onStart() {
            AmountFormatter.showProgress(RechargePeriodActivity.this);
        }

        @Override
        public void onSuccess(String response) {
            AmountFormatter.hideProgress();
            String message = "onFetchComplete: " + response;
            RechargeResponse data = new Gson().fromJson(response, RechargeResponse.class);
            // Clearing and refilling keeps the instance the adapter was given, so
            // notifyDataSetChanged shows the new rows.
            rechargePeriods.clear();
            rechargePeriods.addAll(data.getData().getRp0());
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(String error) {
            String message = "onFetchFailure: " + error;
            AmountFormatter.showError(RechargePeriodActivity.this, error, "Something went wrong... Try Again");
            AmountFormatter.hideProgress();
        }
    };
    public ResponseCallback changeBasePlanListener = new ResponseCallback() {
        @Override
        public void onStart() {
            AmountFormatter.showProgress(RechargePeriodActivity.this);
        }

        @Override
        public void onSuccess(String response) {
            AmountFormatter.hideProgress();
            AmountFormatter.showSuccess(RechargePeriodActivity.this, response, "Change Base Plan Requested");
            // finishAffinity closes this activity together with the activities below it in the
            // task that share its affinity.
            finishAffinity();
        }

        @Override
        public void onError(String error) {
            String message = "onFetchFailure: " + error;
            AmountFormatter.showError(RechargePeriodActivity.this, error, "Something went wrong... Try Again");
            AmountFormatter.hideProgress();
        }
    };

    public void fetchPeriods() {
        // Sends the bearer token, the raw package string from the intent and a RechargePayload
        // built from the saved account id.
        Call<JsonObject> call = api.rechargeMultiView("Bearer " + AmountFormatter.getAuthToken(this), data, new RechargePayload(AmountFormatter.getAccountId(this)));
        requestHelper.enqueueRequest(call, fetchListener);
    }

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        // The activity is passed as both context and StringCallback, which is how a tapped row
        // reaches onPeriodSelected. This setup must run before fetchPeriods, because fetchListener
        // calls adapter.notifyDataSetChanged.
        adapter = new RechargePeriodAdapter(this, rechargePeriods, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_period);
        // Picks the portal host that belongs to the build flavour
        int index;
        // Compares the hash of a fixed string with the single case label. A match selects index 2;
        // any other value gives -1.
        switch ("alp".hashCode()) {
            case 96677:
                index = 2;
                break;
            default:
                index = -1;
                break;
        }
        String host;
        // The index picks a host. -1, or any index not listed, leaves host null, which
        // StringBuilder.append writes as the text "null".
        switch (index) {
            case 0:
                host = "https://sms.portal-one.example";
                break;
            case 1:
                host = "https://portal-two.example";
                break;
            case 2:
                host = "https://portal-three.example";
                break;
            case 3:
                host = "http://203.0.113.10";
                break;
            case 4:
                host = "http://203.0.113.11";
                break;
            case 5:
                host = "http://portal-four.example";
                break;
            case 6:
                host = "http://203.0.113.12";
                break;
            default:
                host = null;
                break;
        }
        // The "local" flavour takes the checkout page from the stand-in server on this machine.
        if (BuildConfig.FLAVOR.equals("local")) host = BuildConfig.localBaseUrl().replaceAll("/$", "");
        // The URL is the host, then a fixed checkout path, then the auth token as the "pa"
        // parameter. In the local flavour a trailing "/" was cut from the base first, so the join
        // does not produce "//portal".
        paymentUrl = new StringBuilder().append(host).append("/portal/index.php?r=portal/online-pay/checkout&pa=").append(AmountFormatter.getAuthToken(this)).toString();
        api = RetrofitClient.buildRetrofit().create(ApiService.class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Recharge Period");
        }
        // Without extras, data stays "" and type stays null.
        if (getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("data");
            type = getIntent().getExtras().getString("type");
        }

        initRecyclerView();
        fetchPeriods();


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPeriodSelected(String periodId) {
        // Splits on hyphens with any surrounding spaces, so "12 - 15-20" gives ["12","15","20"].
        // Only the payment branch uses the list; the change_base branch sends the unsplit data
        // string as the bouque id.
        List<String> myList = Arrays.asList(data.split("\\s*-\\s*"));

        if (type.equals("change_base")) {
            ChangeBasePlanBody body = new ChangeBasePlanBody();
            body.setAccountId(AmountFormatter.getAccountId(this));
            body.setAction(2);
            body.setRemark("remark");
            body.setRperiodId(periodId);
            body.setBouqueId(data);
            Call<JsonObject> call = api.modifyAccountPlan("Bearer " + AmountFormatter.getAuthToken(this), body);
            requestHelper.enqueueRequest(call, changeBasePlanListener);

        } else {
            // Any type other than "change_base" goes to checkout, with the selected period, the
            // account id and the split package ids encoded into the POST body.
            Intent intent = new Intent(this, PaymentActivity.class);
            intent.putExtra("url", paymentUrl);
            intent.putExtra("postdata", buildPostData(AmountFormatter.getAccountId(this), type, periodId, "remark", myList));
            startActivity(intent);
        }


    }
}
