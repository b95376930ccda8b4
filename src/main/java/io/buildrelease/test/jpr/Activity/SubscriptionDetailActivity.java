/*
 * Only inflates the subscription detail layout; it fetches no data and keeps no state.
 */
package io.buildrelease.test.jpr.Activity;

import android.os.Bundle;

import app.base.BaseActivity;

import io.buildrelease.test.R;

public class SubscriptionDetailActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_detail);

    }
}
