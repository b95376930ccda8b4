/*
 * Shows the account menu with four clickable rows: profile, change password, logout and renew
 * plan. Each row gets its own listener that holds this fragment. Each listener checks at click
 * time that the fragment is still attached before acting.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import io.buildrelease.test.R;

public class MyAccountFragment extends Fragment {

    public RelativeLayout profileLayout, changePasswordLayout, renewLayout, logoutLayout;

    public MyAccountFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_account, container, false);

        profileLayout = (RelativeLayout) view.findViewById(R.id.rl_profile);
        changePasswordLayout = (RelativeLayout) view.findViewById(R.id.rl_changepass);
        logoutLayout = (RelativeLayout) view.findViewById(R.id.rl_logout);
        renewLayout = (RelativeLayout) view.findViewById(R.id.rl_renewplan);

        // Listeners are attached only after all four lookups, and each keeps a reference to this
        // fragment so it can start activities from it.
        profileLayout.setOnClickListener(new ProfileClickListener(this));

        changePasswordLayout.setOnClickListener(new ChangePasswordClickListener(this));

        logoutLayout.setOnClickListener(new LogoutClickListener(this));

        renewLayout.setOnClickListener(new RenewPlanClickListener(this));

        return view;
    }
}
