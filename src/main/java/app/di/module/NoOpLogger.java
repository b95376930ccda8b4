package app.di.module;

public final class NoOpLogger implements i.k0.a.b {

    public static final NoOpLogger INSTANCE = new NoOpLogger();

    private NoOpLogger() {
    }

    @Override
    public final void a(String message) {
    }
}
