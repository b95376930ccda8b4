/*
 * Hosts a ViewPager of subscription pages with tabs above it. The pager adapter uses the child
 * fragment manager, so its page fragments are nested inside this fragment.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.SubscriptionPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import io.buildrelease.test.R;

public class HistoryFragment extends Fragment {

    public SubscriptionPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);


        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        pagerAdapter = new SubscriptionPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set first.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }
}
