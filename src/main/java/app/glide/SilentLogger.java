package app.glide;

/**
 * A no-op logger for the logging interceptor.
 */
public final class SilentLogger implements i.k0.a.b {

    public static final SilentLogger INSTANCE = new SilentLogger();

    private SilentLogger() {}

    @Override public final void a(String message) {
        // No-op.
    }

}
