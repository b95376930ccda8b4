/*
 * Builds the HTTP client and the logging interceptor that AppComponent's providers pass on to
 * Retrofit.
 */
package app.di.module;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

public class HttpModule {

    public OkHttpClient createHttpClient(HttpLoggingInterceptor loggingInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // 25 second timeouts
        builder.connectTimeout(25L, TimeUnit.SECONDS);
        builder.readTimeout(25L, TimeUnit.SECONDS);
        builder.writeTimeout(25L, TimeUnit.SECONDS);
        // Registered as an application interceptor. At BODY level it reads full request and
        // response bodies, but the no-op logger discards every line it produces.
        builder.addInterceptor(loggingInterceptor);
        return builder.build();
    }

    public HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(NoOpLogger.INSTANCE);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }
}
