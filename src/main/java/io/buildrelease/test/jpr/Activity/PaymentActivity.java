/*
 * Shows a payment page in a WebView by POSTing the form body from the "postdata" extra to the
 * "url" extra, with JavaScript and automatic image loading turned on. PaymentWebViewClient keeps
 * every link navigation inside the same WebView. The Up button simply finishes the screen.
 */
package io.buildrelease.test.jpr.Activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import app.base.BaseActivity;

import io.buildrelease.test.R;

public class PaymentActivity extends BaseActivity {

    public String tag = PaymentActivity.class.getSimpleName();

    public WebView webView;
    public String url, postData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        webView = findViewById(R.id.webview);

        // This client stays in effect only when there are no extras; otherwise it is replaced by
        // the anonymous subclass set below.
        webView.setWebViewClient(new PaymentWebViewClient());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Payment");
        }
        if (getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("url");
            postData = getIntent().getExtras().getString("postdata");

            String message = "onCreate: " + postData.toString();
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new PaymentWebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                }
            });
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // postUrl sends the bytes as the request body. The string is built by its sender from
            // URL-encoded values, so getBytes yields plain ASCII whatever the platform charset.
            webView.postUrl(url, postData.getBytes());
        }


    }


    /**
     * Loads every requested url in the same view and returns true, which tells the WebView the
     * navigation was handled here, so no outside app is asked to open it.
     */
    public class PaymentWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            String message = "shouldOverrideUrlLoading: " + url;
            view.loadUrl(url);
            if (url.contains("nocache=1")) {
                url.contains("thankyou");
            }

            return true;
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
