/*
 * Logger for the HTTP logging interceptor that discards every message; one shared instance, and
 * the private constructor blocks others.
 */
package app.glide;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * A no-op logger for the logging interceptor.
 */
public final class SilentLogger implements HttpLoggingInterceptor.Logger {

    public static final SilentLogger INSTANCE = new SilentLogger();

    private SilentLogger() {}

    @Override public final void log(String message) {
        // No-op.
    }

}
