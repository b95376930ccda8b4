/*
 * Builds the Retrofit instance that ApiService is created from. The base URL is picked by build
 * flavor, bodies are converted with Gson, and the attached OkHttp client uses the platform's
 * default certificate trust with five-minute timeouts. Nothing is cached: every buildRetrofit or
 * getClient call builds new clients and overwrites the static retrofit field.
 */
package app.glide;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import io.buildrelease.test.jpr.BuildConfig;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * Holds the most recently built instance; buildRetrofit replaces it on every call and never
     * reads it back.
     */
    public static Retrofit retrofit = null;

    public static  Retrofit buildRetrofit() {

        String BASE_URL=null;
        // Each flavor maps to one base URL, and the local flavor reads its URL from BuildConfig. A
        // flavor matching no case reaches baseUrl with BASE_URL still null.
        switch (BuildConfig.FLAVOR) {
            case "northlink":
                BASE_URL = "https://northlink.example/api/index.php/";
                break;

            case "northlink2":

                BASE_URL = "https://portal.northlink.example/api/index.php/";
                break;
            case "groundlink":
                BASE_URL = "http://203.0.113.30:82";
                break;

            case "tridentnet":
                BASE_URL = "http://203.0.113.10:82";
                break;
            case "novaview":
                BASE_URL = "http://novaview.example:82";
                break;
            case "brightwave":
                BASE_URL = "http://brightwave.example:82";
                break;
            case "worldlink":
                BASE_URL = "http://203.0.113.20:82";
                break;
            case "local":
                BASE_URL = BuildConfig.localBaseUrl();
                break;
        }

        //Log-Interceptor
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(SilentLogger.INSTANCE);
        // BODY level formats full request and response bodies, but SilentLogger discards every
        // line, so nothing is printed.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder1 = new OkHttpClient.Builder();
        clientBuilder1.addInterceptor(loggingInterceptor);
        clientBuilder1.connectTimeout(150, TimeUnit.SECONDS);
        clientBuilder1.writeTimeout(5 * 60, TimeUnit.SECONDS);
        clientBuilder1.readTimeout(5 * 60, TimeUnit.SECONDS);
        clientBuilder1.connectTimeout(5 * 60, TimeUnit.SECONDS);
        clientBuilder1.callTimeout(5 * 60, TimeUnit.SECONDS);

        OkHttpClient client = clientBuilder1.build();

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create());


        // The client actually attached to Retrofit comes from this builder.
        OkHttpClient.Builder clientBuilder = buildUnsafeClientBuilder();
        clientBuilder.addInterceptor(loggingInterceptor);
        clientBuilder.connectTimeout(150, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(5 * 60, TimeUnit.SECONDS);
        clientBuilder.readTimeout(5 * 60, TimeUnit.SECONDS);
        // This second connectTimeout overrides the 150 seconds set just above, so the connect,
        // write, read and whole-call limits are all 300 seconds (5 * 60).
        clientBuilder.connectTimeout(5 * 60, TimeUnit.SECONDS);
        clientBuilder.callTimeout(5 * 60, TimeUnit.SECONDS);
        OkHttpClient unsafeClient = clientBuilder.build();
        retrofit = builder.client(unsafeClient).build();

        return retrofit;
    }

    public static Retrofit getClient() {
        return buildRetrofit();
    }

    /**
     * Build Client Builder
     */
    public static OkHttpClient.Builder buildUnsafeClientBuilder() {
        try {
            // Use the platform's default trust manager for certificate chains
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store. The loop
            // keeps the first X509TrustManager offered, and finding none ends in
            // IllegalStateException.
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = null;
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            if (trustManager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());

            // Create an ssl socket factory with the default trust manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // OkHttp takes the trust manager alongside the factory so it can validate certificate
            // chains with the same trust the sockets use.
            clientBuilder.sslSocketFactory(sslSocketFactory, trustManager);

            return clientBuilder;
        } catch (Exception e) {

            // Any failure, including a missing trust manager, surfaces unchecked, so buildRetrofit
            // declares no exceptions.
            throw new RuntimeException(e);
        }
    }
}
