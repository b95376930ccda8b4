package app.di.component;

import app.di.module.ApiRetrofitProvider;
import app.di.module.AuthRetrofitProvider;
import app.di.module.GsonFactoryProvider;
import app.di.module.HttpModule;
import app.di.module.LoggingInterceptorProvider;
import app.di.module.NetworkModule;
import app.di.module.OkHttpClientProvider;

import data.api.ApiService;

import i.z;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppComponent implements ComponentHolder {

    public final NetworkModule networkModule;

    public g.a.a<GsonConverterFactory> gsonFactory;

    public g.a.a<z> okHttpClient;

    public g.a.a<i.k0.a> loggingInterceptorProvider;

    public g.a.a<Retrofit> authRetrofit;

    public g.a.a<Retrofit> apiRetrofit;

    public AppComponent(NetworkModule networkModule, HttpModule httpModule) {
        this.networkModule = networkModule;

        loggingInterceptorProvider = new LoggingInterceptorProvider(httpModule);

        okHttpClient = new OkHttpClientProvider(httpModule, loggingInterceptorProvider);

        gsonFactory = new GsonFactoryProvider(networkModule);

        authRetrofit = d.b.a.a(new AuthRetrofitProvider(networkModule, okHttpClient,
                gsonFactory));

        apiRetrofit = d.b.a.a(new ApiRetrofitProvider(networkModule, okHttpClient,
                gsonFactory));

    }

    public ApiService getApiService() {
        ApiService apiService = networkModule.createApiService(authRetrofit.get());
        c.b.a.q.e_2.b(apiService, "Cannot return null from a non-@Nullable @Provides method");
        return apiService;
    }

}
