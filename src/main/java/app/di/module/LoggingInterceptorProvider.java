package app.di.module;

public final class LoggingInterceptorProvider implements d.b.b {
    public final HttpModule httpModule;

    public LoggingInterceptorProvider(HttpModule httpModule) {
        this.httpModule = httpModule;
    }

    @Override
    public Object get() {
        i.k0.a interceptor = this.httpModule.createLoggingInterceptor();
        c.b.a.q.e_2.b(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }
}
