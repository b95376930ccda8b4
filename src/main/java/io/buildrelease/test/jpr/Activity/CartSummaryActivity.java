/*
 * Shows the bill summary for items chosen on the previous screen. When extras are present,
 * onCreate reads the "selection" JSON array and the "data" and "type" strings, then parses the
 * array into selectedItems. It then binds views and the cart list, sums the first rate of each
 * item, and splits the items into base, addon and other groups. Each group is drawn into its own
 * card's container, or the card is hidden when the group is empty. submit forwards data and type
 * to the recharge period screen.
 */
package io.buildrelease.test.jpr.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AmountFormatter;

import com.google.gson.Gson;

import app.adapter.CartAdapter;
import app.base.BaseActivity;
import app.callback.ListConsumer;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.RenewPlanReponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartSummaryActivity extends BaseActivity implements ListConsumer {


    public String tag = CartSummaryActivity.class.getSimpleName();
    public TextView selectedCountText, amountText;
    public RecyclerView recyclerView;
    public CartAdapter adapter;


    /**
     * Filled by parseSelection and shared with CartAdapter, which displays this same list.
     */
    public List<RenewPlanReponse.Datum> selectedItems = new ArrayList<>();
    public List<RenewPlanReponse.Datum> baseItems = new ArrayList<>();
    public List<RenewPlanReponse.Datum> addonItems = new ArrayList<>();
    public List<RenewPlanReponse.Datum> alaCarteItems = new ArrayList<>();
    public String selectionJson;
    /**
     * Each card is hidden by separateByType when its group has no items.
     */
    public CardView baseCard, addonCard, alaCarteCard;
    public String data;
    public String type;
    /**
     * Starts at 0 and is only ever added to by calculateCart.
     */
    public double total;

    public void populateLayout(List<RenewPlanReponse.Datum> mlist, String filterType)
    {
        new StringBuilder("updateList: ").append(mlist.size()).toString();

        LinearLayout linearLayout = null;
        // filterType chooses the container. "base" goes to insert and "Addon" to insertaddon, both
        // ignoring case, so the "addon" passed by separateByType matches. Anything else goes to
        // insertalacart.
        if (filterType.equalsIgnoreCase("base"))
        {
            linearLayout = (LinearLayout ) findViewById(R.id.insert);

        }
        else if (filterType.equalsIgnoreCase("Addon"))
             linearLayout = (LinearLayout) findViewById(R.id.insertaddon);
        else linearLayout = (LinearLayout) findViewById(R.id.insertalacart);

        // Clearing first means a repeated call redraws rows instead of stacking duplicates.
        linearLayout.removeAllViews();


        for(RenewPlanReponse.Datum model : mlist)
        {
            LayoutInflater mInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent and then attached to linearLayout below.
            View convertedView = mInflater.inflate(R.layout.row_item_cart_on,null);

            new StringBuilder("updateList: ").append(model.getId()).toString();

            TextView name = (TextView) (convertedView.findViewById(R.id.tv_addon_name));
            TextView type = (TextView) convertedView.findViewById(R.id.type);
            name.setText(model.getName());
            type.setText(model.getBoxtypeLbl());

            linearLayout.addView(convertedView);
        }

    }

    public void separateByType(List<RenewPlanReponse.Datum> mlist)
    {
        // All three groups are cleared so a repeated call does not carry items over.
        baseItems.clear();
        alaCarteItems.clear();
        addonItems.clear();
        for (RenewPlanReponse.Datum p : mlist)
        {
            new StringBuilder("separteList: ").append(p.getTypeLbl()).toString();

            // Only "base" and "Addon" labels, ignoring case, get their own groups. Any other
            // label, including unknown ones, falls into the à la carte group.
            if (p.getTypeLbl().equalsIgnoreCase("base"))
                baseItems.add(p);
            else if (p.getTypeLbl().equalsIgnoreCase("Addon"))
                addonItems.add(p);
            else
                alaCarteItems.add(p);

        }

        // An empty group hides its card instead of leaving an empty container on screen.
        if (baseItems.size() > 0)
        populateLayout(baseItems, "base");
        else baseCard.setVisibility(View.GONE);

        if (addonItems.size() > 0)
          populateLayout(addonItems, "addon");
        else addonCard.setVisibility(View.GONE);

        if (alaCarteItems.size() > 0)
        populateLayout(alaCarteItems, "Alacarte");
        else alaCarteCard.setVisibility(View.GONE);

    }


    /**
     * Left empty because this screen does not react to selection changes.
     */
    @Override
    public void onSelectionChanged(List<String> selectedList) {
    }

    public void calculateCart() {

        try {
            // The plural is used only above one, so a count of 2 shows "Selected : 2 items" while
            // 0 shows "Selected : 0 item".
            if (selectedItems.size() > 1) {
                selectedCountText.setText("Selected : " + String.valueOf(selectedItems.size()) + " items");
            } else {
                selectedCountText.setText("Selected : " + String.valueOf(selectedItems.size()) + " item");
            }

            // Only the first rate of each item is summed, and items without rates (null or empty)
            // are skipped.
            // total is not reset here, so a second call adds onto it. For example, rates 100.0 and
            // 50.5 give 150.5 after one call.
            for (RenewPlanReponse.Datum model : selectedItems)
                if (model.getRate()!=null && !model.getRate().isEmpty())
                total += model.getRate().get(0).getAmount();

            // total becomes a string such as "150.5" before AmountFormatter formats it.
            amountText.setText("Amount : " + AmountFormatter.formatAmount(""+total));
        } catch (NullPointerException ex) {
            // After logging, the amount summed before the exception is still shown.
            Log.e(tag, "calculateCart: ", ex);
            amountText.setText("Amount : " + AmountFormatter.formatAmount(""+total));

        }
    }


    /**
     * Must run before calculateCart and separateByType, which write to the views found here.
     */
    public void bindViews()
    {
        baseCard = (CardView) findViewById(R.id.cardbase);
        addonCard = (CardView) findViewById(R.id.cardaddon);
        alaCarteCard = (CardView) findViewById(R.id.cardlarcart);

        selectedCountText = (TextView) findViewById(R.id.tv_selected);
        amountText = (TextView) findViewById(R.id.tv_payable);
        TextView titleText = (TextView) findViewById(R.id.title);
        /* ---------------------------------- RecyclerView configuration ---------------------------------- */
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The adapter gets the shared selectedItems list, which parseSelection has already filled.
        adapter = new CartAdapter(this, selectedItems);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        /* ---------------------------------- END RecyclerView configuration ---------------------------------- */
    }


    public void parseSelection() {

        // Cleared so a repeated parse replaces the items rather than appending to them.
        selectedItems.clear();
        try {
            JSONArray array = new JSONArray(selectionJson);
            Gson gson = new Gson();

            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObj = (JSONObject) array.get(i);
                // Each array element is turned back into a JSON string and read by Gson as a
                // Datum. If the JSON is malformed, the exception is printed and any items parsed
                // before it remain.
                RenewPlanReponse.Datum item = gson.fromJson(jsonObj.toString(), RenewPlanReponse.Datum.class);
                selectedItems.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_summary);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Bill Summary");
        }

        if (getIntent().getExtras() != null){
            selectionJson = getIntent().getExtras().getString("selection");
            new StringBuilder("onCreate: ").append(selectionJson).toString();
            data = getIntent().getExtras().getString("data");
            type = getIntent().getExtras().getString("type");
            // Parsing comes first, and the views must be bound before calculateCart and
            // separateByType run.
            parseSelection();
            bindViews();
            calculateCart();
            separateByType(selectedItems);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void submit(View view) {
        Intent nextIntent = new Intent(CartSummaryActivity.this, RechargePeriodActivity.class);
        nextIntent.putExtra("data", data);
        // Sends "addon" as false, unlike the extras that AddonListActivity sends here.
        nextIntent.putExtra("addon", false);
        nextIntent.putExtra("type", type);
        startActivity(nextIntent);
    }
}
