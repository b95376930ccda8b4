package app.di.module;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonFactoryProvider implements d.b.b {

    public final NetworkModule networkModule;

    public GsonFactoryProvider(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public Object get() {
        GsonConverterFactory factory = this.networkModule.createGsonFactory();
        c.b.a.q.e_2.b(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
