/*
 * Reduces Retrofit's Callback<ResponseBody> to a text success or an error. onResponse hands the
 * body string to onSuccessString only for a successful status with a non-null body. A failed
 * status or missing body becomes an HttpException, and a failed read its IOException. Both go to
 * onError, as do transport failures from onFailure.
 */
package app.network;

import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Base for the live-TV callbacks: a successful body is handed on as text, any other answer or
 * failure goes to onError.
 */
public abstract class CustomCallback implements Callback<ResponseBody> {

    public abstract void onSuccessString(String response);

    public abstract void onSuccessJson(JsonObject response);

    public abstract void onError(Call<ResponseBody> call, Throwable t);

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (!response.isSuccessful() || response.body() == null) {
            onError(call, new HttpException(response));
            return;
        }
        String body;
        try {
            // string() reads and consumes the body; it cannot be read a second time.
            body = response.body().string();
        } catch (IOException e) {
            onError(call, e);
            return;
        }
        onSuccessString(body);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        onError(call, t);
    }
}
