package app.di.module;

import i.z;

public final class OkHttpClientProvider implements d.b.b {
    public final HttpModule httpModule;
    public final g.a.a<i.k0.a> loggingInterceptorProvider;

    public OkHttpClientProvider(HttpModule httpModule, g.a.a<i.k0.a> loggingInterceptorProvider) {
        this.httpModule = httpModule;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public Object get() {
        z client = this.httpModule.createHttpClient(this.loggingInterceptorProvider.get());
        c.b.a.q.e_2.b(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
