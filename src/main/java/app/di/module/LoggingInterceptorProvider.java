/*
 * Provider that asks HttpModule for a new logging interceptor on each get(). OkHttpClientProvider
 * calls it once for every client it builds, and a null result throws NullPointerException.
 */
package app.di.module;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider implements Provider<HttpLoggingInterceptor> {
    public final HttpModule httpModule;

    public LoggingInterceptorProvider(HttpModule httpModule) {
        this.httpModule = httpModule;
    }

    @Override
    public HttpLoggingInterceptor get() {
        HttpLoggingInterceptor interceptor = this.httpModule.createLoggingInterceptor();
        Objects.requireNonNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }
}
