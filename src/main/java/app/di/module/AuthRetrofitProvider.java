/*
 * Provider that builds the auth Retrofit on every get() by pulling a client and a converter
 * factory from its providers and handing them to NetworkModule.createAuthRetrofit. AppComponent
 * wraps it in DoubleCheck, so within that graph the build happens once.
 */
package app.di.module;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AuthRetrofitProvider implements Provider<Retrofit> {

    public final NetworkModule networkModule;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<GsonConverterFactory> gsonFactoryProvider;

    public AuthRetrofitProvider(NetworkModule networkModule, Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> gsonFactoryProvider) {
        this.networkModule = networkModule;
        this.clientProvider = clientProvider;
        this.gsonFactoryProvider = gsonFactoryProvider;
    }

    @Override
    public Retrofit get() {
        // Each get() pulls a fresh client, because the client provider in AppComponent is not
        // cached; a null Retrofit throws NullPointerException.
        Retrofit retrofit = this.networkModule.createAuthRetrofit(this.clientProvider.get(), this.gsonFactoryProvider.get());
        Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
