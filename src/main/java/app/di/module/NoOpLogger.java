/*
 * Singleton HttpLoggingInterceptor logger whose log method ignores every message, so no
 * interceptor output is kept anywhere.
 */
package app.di.module;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NoOpLogger implements HttpLoggingInterceptor.Logger {

    public static final NoOpLogger INSTANCE = new NoOpLogger();

    private NoOpLogger() {
    }

    @Override
    public final void log(String message) {
    }
}
