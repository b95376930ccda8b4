/*
 * Connects a TabLayout to the player activity. Each selection calls filterScheduleForDay with the
 * tab's zero-based position, so the first tab passes 0.
 */
package app.client.tv.core.listeners.tabs;

import com.google.android.material.tabs.TabLayout;

import io.buildrelease.test.livetv.activities.live_tv_video_player_activity.InfiniteVideoPlayerActivity;

/**
 * Day tabs of the channel screen: selecting a tab shows that day's programmes.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final InfiniteVideoPlayerActivity activity;

    public TabSelectionListener(InfiniteVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.filterScheduleForDay(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
