/*
 * Hosts four tab screens in one container, frame_container, and swaps the fragment shown there
 * whenever a bottom navigation item is chosen, updating the action bar title to match. It opens on
 * the home fragment. Back is routed through onBackPressed: from any other tab it selects the home
 * item, which fires navigationListener to swap fragments. From home, leaving takes two presses
 * within two seconds, tracked by the exitPending flag that confirmExit sets and a delayed task
 * clears.
 */
package io.buildrelease.test.jpr.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.base.BaseActivity;
import app.fragment.HistoryFragment;
import app.fragment.HomeFragment;
import app.fragment.MyAccountFragment;
import app.fragment.SupportFragment;
import app.toast.ToastHelper;

import io.buildrelease.test.R;

public class MainActivity extends BaseActivity {


    public ActionBar actionBar;
    public BottomNavigationView bottomNav;
    /**
     * True only during the two-second window after a first Back press on the home tab.
     */
    public boolean exitPending = false;
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override

        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // The fragment currently in the container is looked up so that picking the tab already
            // shown does nothing and keeps that fragment instead of recreating it. Each known tab
            // returns true either way so the item shows as selected; an unknown id returns false
            // and leaves the selection unchanged.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_container);
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    if (!(fragment instanceof HomeFragment)) {
                        actionBar.setTitle("Home");
                        HomeFragment homeFragment = new HomeFragment();
                        FragmentTransaction homeTransaction = getSupportFragmentManager().beginTransaction();
                        homeTransaction.replace(R.id.frame_container, homeFragment);
                        homeTransaction.commit();
                    }
                    return true;
                case R.id.navigation_history:
                    if (!(fragment instanceof HistoryFragment)) {
                        actionBar.setTitle("History");
                        HistoryFragment historyFragment = new HistoryFragment();
                        FragmentTransaction historyTransaction = getSupportFragmentManager().beginTransaction();
                        historyTransaction.replace(R.id.frame_container, historyFragment);
                        historyTransaction.commit();
                    }
                    return true;
                case R.id.navigation_account:
                    if (!(fragment instanceof MyAccountFragment)) {
                        actionBar.setTitle("Account");
                        MyAccountFragment accountFragment = new MyAccountFragment();
                        FragmentTransaction accountTransaction = getSupportFragmentManager().beginTransaction();
                        accountTransaction.replace(R.id.frame_container, accountFragment);
                        accountTransaction.commit();
                    }
                    return true;
                case R.id.navigation_support:
                    if (!(fragment instanceof SupportFragment)) {
                        actionBar.setTitle("Support");
                        SupportFragment supportFragment = new SupportFragment();
                        FragmentTransaction supportTransaction = getSupportFragmentManager().beginTransaction();
                        supportTransaction.replace(R.id.frame_container, supportFragment);
                        supportTransaction.commit();
                    }
                    return true;
            }
            return false;
        }
    };

    /**
     * The first call sets exitPending, shows the info toast and posts a reset on a Handler 2000 ms
     * later; a second call inside that window calls super.onBackPressed and then System.exit(0).
     * For example, presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms only show
     * the toast twice.
     */
    public void confirmExit() {

        if (exitPending) {
            super.onBackPressed();
            System.exit(0);
            return;
        }
        exitPending = true;
        ToastHelper.makeInfoToast(this, "Please click BACK again to exit", Toast.LENGTH_SHORT, true).show();
        (new Handler()).postDelayed(() -> exitPending = false, 2000);


    }

    @Override
    public void onBackPressed() {
        String message = "onBackPressed: " + getSupportFragmentManager().getBackStackEntryCount();
        // With an empty back stack, Back on a non-home tab selects the home item instead of
        // leaving. With a non-empty stack it still goes through confirmExit, so entries are not
        // popped here one by one.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof HomeFragment) {
                confirmExit();
            } else {
                bottomNav.setSelectedItemId(R.id.navigation_home);
            }

        } else
            confirmExit();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        actionBar = getSupportActionBar();
        bottomNav = findViewById(R.id.navigation);
        bottomNav.setOnNavigationItemSelectedListener(navigationListener);
        // Puts the home fragment in place at startup so the container is never empty and the first
        // Back follows the home branch.
        HomeFragment fragment = new HomeFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container, fragment);
        transaction.commit();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Home");

        }
    }

}
