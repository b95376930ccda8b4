/*
 * Provider that asks NetworkModule for a new Gson converter factory on each get() and throws
 * NullPointerException rather than return null. AppComponent does not cache it, so each Retrofit
 * build gets its own factory.
 */
package app.di.module;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonFactoryProvider implements Provider<GsonConverterFactory> {

    public final NetworkModule networkModule;

    public GsonFactoryProvider(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public GsonConverterFactory get() {
        GsonConverterFactory factory = this.networkModule.createGsonFactory();
        Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
