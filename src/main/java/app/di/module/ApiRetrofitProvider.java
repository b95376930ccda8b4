package app.di.module;

import i.z;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiRetrofitProvider implements d.b.b {
    public final NetworkModule networkModule;
    public final g.a.a<z> clientProvider;
    public final g.a.a<GsonConverterFactory> gsonFactoryProvider;

    public ApiRetrofitProvider(NetworkModule networkModule, g.a.a<z> clientProvider, g.a.a<GsonConverterFactory> gsonFactoryProvider) {
        this.networkModule = networkModule;
        this.clientProvider = clientProvider;
        this.gsonFactoryProvider = gsonFactoryProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.networkModule.createApiRetrofit(this.clientProvider.get(), this.gsonFactoryProvider.get());
        c.b.a.q.e_2.b(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
