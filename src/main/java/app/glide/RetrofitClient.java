package app.glide;

import i.z;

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
    public static Retrofit retrofit = null;

    public static  Retrofit buildRetrofit() {

        String BASE_URL=null;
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
        }

        //Log-Interceptor
        i.k0.a loggingInterceptor = new i.k0.a(SilentLogger.INSTANCE);
        i.k0.a.a_2 level = i.k0.a.a_2.BODY;
        loggingInterceptor.b_3 = level;
        z.a clientBuilder1 = new z.a();
        clientBuilder1.a(loggingInterceptor);
        clientBuilder1.a(150, TimeUnit.SECONDS);
        clientBuilder1.c(5 * 60, TimeUnit.SECONDS);
        clientBuilder1.b(5 * 60, TimeUnit.SECONDS);
        clientBuilder1.a(5 * 60, TimeUnit.SECONDS);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder1.w = i.j0.b.a("timeout", 5 * 60, timeUnit);

        z client = new z(clientBuilder1);

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create());


        z.a clientBuilder = buildUnsafeClientBuilder();
        clientBuilder.a(loggingInterceptor);
        clientBuilder.a(150, TimeUnit.SECONDS);
        clientBuilder.c(5 * 60, TimeUnit.SECONDS);
        clientBuilder.b(5 * 60, TimeUnit.SECONDS);
        clientBuilder.a(5 * 60, TimeUnit.SECONDS);
        TimeUnit timeUnit2 = TimeUnit.SECONDS;
        clientBuilder.w = i.j0.b.a("timeout", 5 * 60, timeUnit2);
        z unsafeClient = new z(clientBuilder);
        retrofit = builder.client(unsafeClient).build();

        return retrofit;
    }

    /**
     * Build Client Builder
     */
    public static z.a buildUnsafeClientBuilder() {
        try {
            // Use the platform's default trust manager for certificate chains
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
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

            z.a clientBuilder = new z.a();
            clientBuilder.p = sslSocketFactory;
            clientBuilder.v = i.j0.j.c_2.a.a(trustManager);
            clientBuilder.q_2 = trustManager;

            return clientBuilder;
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
}
