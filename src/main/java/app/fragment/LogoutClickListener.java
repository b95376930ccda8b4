/*
 * Logs out through AmountFormatter.logout when the logout row in MyAccountFragment is clicked, as
 * long as the fragment still has an activity.
 */
package app.fragment;

import android.view.View;

import app.util.AmountFormatter;

public class LogoutClickListener implements View.OnClickListener {

    public final MyAccountFragment myAccountFragment;

    public LogoutClickListener(MyAccountFragment myAccountFragment) {
        this.myAccountFragment = myAccountFragment;
    }

    @Override
    public void onClick(View view) {
        if (myAccountFragment.getActivity()!=null){

            AmountFormatter.logout(myAccountFragment.getActivity());
        }
    }
}
