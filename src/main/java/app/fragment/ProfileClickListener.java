/*
 * Opens the profile screen when the profile row in MyAccountFragment is clicked, as long as the
 * fragment still has an activity.
 */
package app.fragment;

import android.content.Intent;
import android.view.View;

import io.buildrelease.test.jpr.Activity.ProfileActivity;

public class ProfileClickListener implements View.OnClickListener {

    public final MyAccountFragment myAccountFragment;

    public ProfileClickListener(MyAccountFragment myAccountFragment) {
        this.myAccountFragment = myAccountFragment;
    }

    @Override
    public void onClick(View view) {
        if (myAccountFragment.getActivity()!=null){

            myAccountFragment.startActivity(new Intent(myAccountFragment.getActivity(), ProfileActivity.class));
        }
    }
}
