package io.buildrelease.test.jpr;

public final class BuildConfig {
    // "local" points both API clients at the stand-in server on this machine.
    public static final String FLAVOR = "local";

    public static String localBaseUrl() {
        return System.getProperty("securetv.base.url", "http://127.0.0.1:8080/");
    }
}
