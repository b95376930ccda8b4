/*
 * Supplies the two tabs of a subscription pager: page 0 is payment history, titled "Payment", and
 * page 1 is subscription history, titled "Subscription".
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.fragment.PaymentHistoryFragment;
import app.fragment.SubscriptionHistoryFragment;

public class SubscriptionPagerAdapter extends FragmentPagerAdapter {
    public SubscriptionPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // Each call builds a new fragment. FragmentPagerAdapter only asks when the manager does
        // not already hold that page's fragment, and getCount limits requests to positions 0 and
        // 1.
        if (i == 0) {
            return new PaymentHistoryFragment();
        } else if (i == 1) {
            return new SubscriptionHistoryFragment();
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Payment";
        } else if (position == 1) {
            return "Subscription";
        } else {
            return null;
        }
    }
}
