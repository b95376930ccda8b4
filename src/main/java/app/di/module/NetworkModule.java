/*
 * Creates the Gson converter factory, the two Retrofit instances and the service proxies made from
 * them. Both Retrofit builders choose their base URL the same way: the "local" build flavor uses
 * BuildConfig.localBaseUrl(), and any other flavor uses a fixed address written into the method.
 */
package app.di.module;

import data.api.ApiMarker;
import data.api.ApiService;

import io.buildrelease.test.jpr.BuildConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

    public GsonConverterFactory createGsonFactory() {
        return GsonConverterFactory.create();
    }

    public Retrofit createApiRetrofit(OkHttpClient client, GsonConverterFactory converterFactory) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(BuildConfig.FLAVOR.equals("local") ? BuildConfig.localBaseUrl() : "http://203.0.113.2:8094")
                .client(client)
                .addConverterFactory(converterFactory);
        return builder.build();
    }

    public Retrofit createAuthRetrofit(OkHttpClient client, GsonConverterFactory converterFactory) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(BuildConfig.FLAVOR.equals("local") ? BuildConfig.localBaseUrl() : "http://login.service.example:889")
                .client(client)
                .addConverterFactory(converterFactory);
        return builder.build();
    }

    /**
     * AppComponent passes the auth Retrofit here, so ApiService calls go to the auth base URL.
     */
    public ApiService createApiService(Retrofit retrofit) {

        return retrofit.create(ApiService.class);
    }

    /**
     * ScreenComponent passes the api Retrofit here, so ApiMarker calls go to the api base URL.
     */
    public ApiMarker createAuthService(Retrofit retrofit) {

        return retrofit.create(ApiMarker.class);
    }
}
