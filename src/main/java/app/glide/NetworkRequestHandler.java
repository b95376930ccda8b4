/*
 * Runs a prepared ApiService call asynchronously and turns its outcome into callback events.
 * enqueueRequest reports through ResponseCallback, deciding by the body's success flag.
 * enqueuePagedRequest reports through PagedCallback, adding the X-Pagination-Total-Count header.
 * Both treat HTTP 401, or an error body whose status is "401", as an expired session and call
 * AmountFormatter.logout with the stored context. Other error bodies are reduced to a message by
 * AmountFormatter.parseErrorMessage. A Retrofit Call can be enqueued only once, so a retry needs a
 * new Call from ApiService.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.util.AmountFormatter;

import okhttp3.Headers;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkRequestHandler {

    public String TAG = NetworkRequestHandler.class.getSimpleName();

    /**
     * May be null; when it is, the HTTP 401 branches skip logout and enqueuePagedRequest shows no
     * progress.
     */
    public Context context;

    public NetworkRequestHandler(Context context){
        this.context = context;
    }

    public void enqueueRequest(Call<JsonObject> call, ResponseCallback callback){

        ApiService apiService = RetrofitClient.buildRetrofit().create(ApiService.class);

        // onStart runs on the calling thread before the request is queued, so it always precedes
        // onSuccess or onError. Retrofit on Android delivers those later on the main thread.
        callback.onStart();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                String alertMessage = "Network call failed";
                if (response != null && response.isSuccessful()) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());

                        // A 2xx body must carry a boolean success field. For example,
                        // {"success":false,"data":{"message":"Bad OTP"}} yields onError("Bad
                        // OTP"). A body missing success or data.message lands in the catch and
                        // reports "Network call failed".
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
                        AmountFormatter.logout(context);
                    }

                    alertMessage = "Session Expired";
                    callback.onError(alertMessage);
                } else {
                    JsonParser jsonParser = new JsonParser();
                    try {
                        JsonElement jsonElement = jsonParser.parse(Objects.requireNonNull(response.errorBody()).string());
                        JSONObject jsonObj = new JSONObject(jsonElement.toString());
                        // A readable error body replaces the default message, empty unless a status other than 401 is given
                        alertMessage = "";
                        try {
                            if (jsonObj.has("status")) {
                                String status = jsonObj.getString("status");
                                // A "401" status in the body logs out and reports an empty
                                // message; any other status is turned into text by
                                // parseErrorMessage.
                                switch (status) {
                                    case "401":
                                        AmountFormatter.logout(context);
                                        break;
                                    default:
                                        alertMessage = AmountFormatter.parseErrorMessage(jsonObj.toString());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // If reading or parsing the error body throws, the message stays "Network call
                    // failed". A body without status, or a failure inside the status handling,
                    // leaves it empty.
                    callback.onError(alertMessage);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport failures such as timeouts or no connection report the throwable's
                // message, which can be null.
                callback.onError(t.getMessage());
            }
        });
    }

    public void enqueuePagedRequest(Call<JsonObject> call, PagedCallback callback){
        ApiService apiService = RetrofitClient.buildRetrofit().create(ApiService.class);
        if (context != null) {
            // Unlike enqueueRequest, this method shows progress itself, and PagedCallback has no
            // start event.
            AmountFormatter.showProgress(context);
        }

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {

                String alertMessage = "";
                if (response != null && response.isSuccessful()) {

                    Headers headerList = response.headers();
                    // OkHttp returns null for an absent header, so total can reach onFetchComplete
                    // as null.
                    String count = headerList.get("X-Pagination-Total-Count");

                    // A successful response with a null body calls neither callback method.
                    if (response.body() != null) {
                        callback.onFetchComplete(response.body().toString(),count);
                    }

                } else {
                    //Handle failure for pagedApi call
                    if (response.code() == 401) {
                        if (context != null) {
                            AmountFormatter.logout(context);
                        }
                        callback.onFetchFailure("Session Expired");
                        return;
                    }

                    // Here the message starts empty, so a body without status reports an empty
                    // string, and a "401" status logs out and also reports empty. An unreadable
                    // body becomes "Network call failed".
                    JsonParser jsonParser = new JsonParser();
                    try {
                        JsonElement jsonElement = jsonParser.parse(Objects.requireNonNull(response.errorBody()).string());

                        JSONObject jsonObj = new JSONObject(jsonElement.toString());
                        try {
                            if (jsonObj.has("status")) {
                                String status = jsonObj.getString("status");
                                switch (status) {
                                    case "401":
                                        AmountFormatter.logout(context);
                                        alertMessage = "";
                                        break;
                                    default:
                                        alertMessage = AmountFormatter.parseErrorMessage(jsonObj.toString());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        alertMessage = "Network call failed";
                    }

                    callback.onFetchFailure(alertMessage);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Uses toString, so the text includes the exception class name, unlike
                // enqueueRequest, which passes only getMessage.
                callback.onFetchFailure(t.toString());
            }
        });
    }
}
