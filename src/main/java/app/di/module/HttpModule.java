package app.di.module;

import i.z;

import java.util.concurrent.TimeUnit;

public class HttpModule {

    public z createHttpClient(i.k0.a loggingInterceptor) {
        z.a builder = new z.a(new z());
        // 25 second timeouts
        builder.a(25L, TimeUnit.SECONDS);
        builder.b(25L, TimeUnit.SECONDS);
        builder.c(25L, TimeUnit.SECONDS);
        builder.a(loggingInterceptor);
        return new z(builder);
    }

    public i.k0.a createLoggingInterceptor() {
        i.k0.a loggingInterceptor = new i.k0.a(NoOpLogger.INSTANCE);
        loggingInterceptor.b_3 = i.k0.a.a_2.BODY;
        return loggingInterceptor;
    }
}
