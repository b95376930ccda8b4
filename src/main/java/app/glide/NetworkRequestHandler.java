package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.fragment.PagedFragment;

import c.b.a.q.e_2;

import i.u;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkRequestHandler {

    public String TAG = NetworkRequestHandler.class.getSimpleName();

    public Context context;

    public NetworkRequestHandler(Context context){
        this.context = context;
    }

    public void enqueueRequest(Call<JsonObject> call, ResponseCallback callback){

        ApiService apiService = RetrofitClient.buildRetrofit().create(ApiService.class);

        callback.onStart();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                String alertMessage = "Network call failed";
                if (response != null && response.isSuccessful()) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());

                        boolean success = jsonObject.getBoolean("success");

                        if (success) {
                            callback.onSuccess(response.body().toString());
                        } else {
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            alertMessage = dataObj.getString("message");
                            callback.onError(alertMessage);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onError(alertMessage);
                    }

                } else if (response.code() == 401) {
                    if(context!=null){
                        e_2.a(context);
                    }

                    alertMessage = "Session Expired";
                    callback.onError(alertMessage);
                } else {
                    JsonParser jsonParser = new JsonParser();
                    try {
                        JsonElement jsonElement = jsonParser.parse(Objects.requireNonNull(response.errorBody()).string());
                        JSONObject jsonObj = new JSONObject(jsonElement.toString());
                        Context c = context;
                        // A readable error body replaces the default message, empty unless a status other than 401 is given
                        alertMessage = "";
                        try {
                            if (jsonObj.has("status")) {
                                String status = jsonObj.getString("status");
                                switch (status) {
                                    case "401":
                                        e_2.a(c);
                                        break;
                                    default:
                                        alertMessage = e_2.j(jsonObj.toString());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    callback.onError(alertMessage);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.onError(t.getMessage());
            }
        });
    }

    public void enqueuePagedRequest(Call<JsonObject> call, PagedCallback callback){
        ApiService apiService = RetrofitClient.buildRetrofit().create(ApiService.class);
        PagedFragment pagedFragment = (PagedFragment) callback;
        if (pagedFragment.getFragment().getActivity() != null) {
            e_2.a(pagedFragment.getFragment().getActivity());
        }

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {

                String alertMessage = "";
                if (response != null && response.isSuccessful()) {

                    u headerList = response.headers();
                    String count = headerList.a("X-Pagination-Total-Count");

                    if (response.body() != null) {
                        pagedFragment.showResult(response.body().toString(),count);
                    }

                } else {
                    //Handle failure for pagedApi call
                    if (response.code() == 401) {
                        Context c;
                        if (context != null) {
                            c = context;
                            e_2.a(c);
                        }
                        pagedFragment.showError("Session Expired");
                    }

                    JsonParser jsonParser = new JsonParser();
                    try {
                        JsonElement jsonElement = jsonParser.parse(Objects.requireNonNull(response.errorBody()).string());

                        JSONObject jsonObj = new JSONObject(jsonElement.toString());
                        Context c = context;
                        try {
                            if (jsonObj.has("status")) {
                                String status = jsonObj.getString("status");
                                switch (status) {
                                    case "401":
                                        e_2.a(c);
                                        alertMessage = "";
                                        break;
                                    default:
                                        alertMessage = e_2.j(jsonObj.toString());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        alertMessage = "Network call failed";
                    }

                    pagedFragment.showError(alertMessage);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                pagedFragment.showError(t.toString());
            }
        });
    }
}
