/*
 * Provider that builds a new OkHttpClient on each get(). It first fetches a logging interceptor
 * from its provider and then hands it to HttpModule.createHttpClient. AppComponent does not cache
 * it, so each of the two Retrofit instances gets its own client and interceptor. A null client
 * throws NullPointerException.
 */
package app.di.module;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements Provider<OkHttpClient> {
    public final HttpModule httpModule;
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public OkHttpClientProvider(HttpModule httpModule, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.httpModule = httpModule;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        OkHttpClient client = this.httpModule.createHttpClient(this.loggingInterceptorProvider.get());
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
