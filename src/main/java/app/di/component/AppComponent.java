/*
 * Wires the network object graph from the two modules it is given and hands out the API service.
 * The two Retrofit providers are wrapped in DoubleCheck, so each Retrofit is built once on its
 * first get() and then reused. The interceptor, client and Gson providers are not cached, so each
 * Retrofit build gets its own instances. ScreenComponent reads networkModule and apiRetrofit
 * directly from this object.
 */
package app.di.component;

import app.di.module.ApiRetrofitProvider;
import app.di.module.AuthRetrofitProvider;
import app.di.module.GsonFactoryProvider;
import app.di.module.HttpModule;
import app.di.module.LoggingInterceptorProvider;
import app.di.module.NetworkModule;
import app.di.module.OkHttpClientProvider;

import data.api.ApiService;

import dagger.internal.DoubleCheck;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppComponent implements ComponentHolder {

    public final NetworkModule networkModule;

    public Provider<GsonConverterFactory> gsonFactory;

    public Provider<OkHttpClient> okHttpClient;

    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public Provider<Retrofit> authRetrofit;

    public Provider<Retrofit> apiRetrofit;

    /**
     * Providers are created in dependency order, because each one takes the providers it depends
     * on as constructor arguments: the interceptor first, then the client and Gson factory, and
     * the Retrofits last.
     */
    public AppComponent(NetworkModule networkModule, HttpModule httpModule) {
        this.networkModule = networkModule;

        loggingInterceptorProvider = new LoggingInterceptorProvider(httpModule);

        okHttpClient = new OkHttpClientProvider(httpModule, loggingInterceptorProvider);

        gsonFactory = new GsonFactoryProvider(networkModule);

        authRetrofit = DoubleCheck.provider(new AuthRetrofitProvider(networkModule, okHttpClient,
                gsonFactory));

        apiRetrofit = DoubleCheck.provider(new ApiRetrofitProvider(networkModule, okHttpClient,
                gsonFactory));

    }

    public ApiService getApiService() {
        // Uses the auth Retrofit. Each call asks NetworkModule for a new service proxy, while the
        // Retrofit behind it stays the same cached instance.
        ApiService apiService = networkModule.createApiService(authRetrofit.get());
        Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
        return apiService;
    }

    public ApiService apiService() {
        return getApiService();
    }

}
