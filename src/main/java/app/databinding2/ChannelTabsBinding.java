/*
 * Abstract binding base that holds the tab strip and the ViewPager2 of the channel tabs layout,
 * stored as the concrete binding passes them.
 */
package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Channel tabs screen: a tab strip over a pager.
 */
public abstract class ChannelTabsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Both views are stored unchanged after the base ViewDataBinding is set up.
     */
    public ChannelTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
