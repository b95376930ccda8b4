/*
 * Starts ComplainHistory when the clicked view fires, calling startActivity on the held
 * SupportFragment with that fragment's host activity as the Intent context.
 */
package app.fragment;

import android.content.Intent;
import android.view.View;

import io.buildrelease.test.jpr.Activity.ComplainHistory;

public class ComplainHistoryClickListener implements View.OnClickListener {
    public final SupportFragment fragment;

    public ComplainHistoryClickListener(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), ComplainHistory.class));
    }
}
