/*
 * Shows the payment history detail layout and does nothing else; anything visible comes from the
 * layout itself.
 */
package io.buildrelease.test.jpr.Activity;

import android.os.Bundle;

import app.base.BaseActivity;

import io.buildrelease.test.R;

public class PaymentHistoryDetailActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_history_detail);
    }
}
