/*
 * Shows a list of contact entries fetched from the server in a vertical RecyclerView. onCreate
 * inflates the layout, builds the ApiService, wires the list with setupRecyclerView and then calls
 * fetchContacts, whose response lands in contactCallback. The callback refills the shared contacts
 * list and tells contactAdapter to redraw, so the adapter must exist before any response arrives.
 */
package io.buildrelease.test.jpr.Activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import app.util.AmountFormatter;

import app.adapter.ContactUsAdapter;
import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;
import app.base.BaseActivity;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.ContactUs;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ContactActivity extends BaseActivity {
    public final String tag = ContactActivity.class.getSimpleName();
    public NetworkRequestHandler apiHelper;
    public ApiService contactService;

    public ContactUsAdapter contactAdapter;
    public RecyclerView recyclerView;
    /**
     * Created empty in the constructor and only ever cleared and refilled, never reassigned, so
     * the object passed to ContactUsAdapter stays the one that changes.
     */
    public List<ContactUs.Datum> contacts;

    public ContactActivity() {
        apiHelper = new NetworkRequestHandler(this);
        contacts = new ArrayList<>();
    }


    /**
     * Needs setContentView to have run first, since findViewById looks only in the inflated
     * layout.
     */
    public void setupRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        contactAdapter = new ContactUsAdapter(this, contacts);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(contactAdapter);
    }

    public void fetchContacts() {
        // The authorization value is the stored token prefixed with "Bearer "; contactService must
        // already be built in onCreate or this line throws a NullPointerException.
        Call<JsonObject> call = contactService.getContactUs("Bearer " + AmountFormatter.getToken(this));
        apiHelper.enqueueRequest(call, contactCallback);
    }

    /**
     * onStart shows the loader that both onSuccess and onError dismiss; on error the list keeps
     * whatever it last held.
     */
    public ResponseCallback contactCallback = new ResponseCallback() {
        @Override
        public void onSuccess(String data) {
            AmountFormatter.dismissLoader();
            ContactUs contactUs = new Gson().fromJson(data, ContactUs.class);
            contacts.clear();
            contacts.addAll(contactUs.getData());
            contactAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(String data) {
            AmountFormatter.dismissLoader();
        }

        @Override
        public void onStart() {
            if (ContactActivity.this != null) {
                AmountFormatter.showLoader(ContactActivity.this);
            }

        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        contactService = RetrofitClient.buildRetrofit().create(ApiService.class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Contact Us");
        }
        setupRecyclerView();
        fetchContacts();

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
}
