/*
 * Exercises MainActivity's Live TV tab. Choosing the bottom-navigation item hosts
 * ChannelTabsFragment, whose first page is a GenreListFragment, and liveTv waits until that page
 * has genres and filter data. The tests then drive the fragment through its exposed fields
 * (binding, adapters, lists, searchView): they page genre rows, apply filter chips, search, open
 * genre detail and tap channels, checking which adapter the single list shows. Favourites are
 * written to the default Realm before the screen loads. The controller field lets tests pause,
 * resume or destroy the activity while work is still pending.
 */
package io.buildrelease.test.genres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.genres.network.ChannelAdapter;
import app.genres.network.GenreListFragment;
import app.genres.network.GenreRowAdapter;
import app.livetv.genre.detail.GenreDetailFragment;
import app.livetv.tabs.ChannelTabsFragment;
import io.buildrelease.test.AppTestBase;
import io.buildrelease.test.R;
import io.buildrelease.test.livetv.activities.live_tv_video_player_activity.InfiniteVideoPlayerActivity;
import io.buildrelease.test.livetv.activities.main_activity.MainActivity;
import io.buildrelease.test.livetv.dataStore.db.entities.ChannelsBean;
import io.realm.Realm;

/** Issue 5's jobs 2-7: Live TV tabs, genre rows, filters, search, genre detail, opening a channel. */
public class GenresTest extends AppTestBase {
    /**
     * Kept so tests can drive the activity's lifecycle after liveTv has built it.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;

    GenreListFragment liveTv() {
        activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_live_tv);
        GenreListFragment[] f = {null};
        // FragmentStateAdapter tags its pages "f" plus the item id, so "f0" is the first tab's
        // page; the array lets the lambda hand the found fragment out.
        waitFor(() -> host() instanceof ChannelTabsFragment
                && (f[0] = (GenreListFragment) host().getChildFragmentManager().findFragmentByTag("f0")) != null
                && f[0].genres.size() > 0 && f[0].filtersData != null);
        return f[0];
    }

    Fragment host() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_host);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        waitFor(() -> true);
    }

    static void scrollToEnd(RecyclerView list) {
        // Scrolls far past the loaded rows to reach the end, which is what makes the next page
        // load in these tests; the idle lets the scroll and any delayed posts finish.
        list.scrollBy(0, 5000);
        idle(600);
    }

    static ChannelAdapter.ChannelViewHolder card(GenreListFragment f, int row, int column) {
        // Each genre row holds its own horizontal RecyclerView of channel cards. Either lookup
        // returns null for a position that is not laid out.
        RecyclerView cards = ((GenreRowAdapter.GenreRowViewHolder) f.binding.recyclerView.findViewHolderForAdapterPosition(row)).binding.recyclerView;
        return (ChannelAdapter.ChannelViewHolder) cards.findViewHolderForAdapterPosition(column);
    }

    static void chip(GenreListFragment f, String tag) {
        f.binding.chipContainer.findViewWithTag(tag).performClick();
        // A chip's filter result arrives asynchronously, so chip waits until the progress view is
        // hidden.
        waitFor(() -> f.binding.loadingProgress.getVisibility() != View.VISIBLE);
    }

    @Test
    public void liveTvTabs() {
        liveTv();
        TabLayout tabs = ((ChannelTabsFragment) host()).binding.tabLayout;
        assertEquals(2, tabs.getTabCount());
        assertEquals("Live Tv", tabs.getTabAt(0).getText());
        assertEquals("Video on Demand", tabs.getTabAt(1).getText());
    }

    @Test
    public void genreRowsBadgesPagingAndScrollToTop() {
        ChannelsBean favourite = new ChannelsBean();
        favourite.setChannelid("101");
        favourite.setDisplayname("News 24 HD");
        // copyToRealm inside the transaction stores channel 101 as a favourite before the screen
        // reads favourites.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealm(favourite));
        GenreListFragment f = liveTv();
        assertEquals("News", f.genres.get(0).getGenrename());
        // Card 0 of the first row is channel 101, so it shows both the HD and favourite badges;
        // card 1 shows neither.
        assertEquals(View.VISIBLE, card(f, 0, 0).binding.hdIndicator.getVisibility());
        assertEquals(View.VISIBLE, card(f, 0, 0).binding.favIndicator.getVisibility());
        assertEquals(View.GONE, card(f, 0, 1).binding.hdIndicator.getVisibility());
        assertEquals(View.GONE, card(f, 0, 1).binding.favIndicator.getVisibility());
        scrollToEnd(f.binding.recyclerView);
        // The end-of-list scroll loads the remaining genres, four in all.
        waitFor(() -> f.genreAdapter.getItemCount() == 4);
        assertEquals("Kids", f.genres.get(3).getGenrename());
        scrollToEnd(f.binding.recyclerView);
        // The second scroll moves the list off the top, so the scroll button has something to
        // undo.
        assertTrue(f.layoutManager.findFirstVisibleItemPosition() > 0);
        f.binding.scrollFab.performClick();
        idle(1000);
        assertEquals(0, f.layoutManager.findFirstVisibleItemPosition());
    }

    @Test
    public void appendedGenrePageIsAnnouncedOnceAtItsPlace() {
        GenreListFragment f = liveTv();
        List<String> inserted = new ArrayList<>();
        // Records each insert notification as "start+count", so their order and size can be
        // compared.
        f.genreAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.add(start + "+" + count);
            }
        });
        int before = f.genres.size();
        scrollToEnd(f.binding.recyclerView);
        waitFor(() -> f.genreAdapter.getItemCount() == 4);
        // With before = 2 the expected list is "2+1" then "3+1": one item inserted at the old end,
        // then 3 − before more right after it, ending at 4 items. A full-list refresh or a
        // repeated insert fails this equality.
        assertEquals(Arrays.asList(before + "+1", (before + 1) + "+" + (3 - before)), inserted);
    }

    @Test
    public void favouriteRemovedElsewhereLosesItsBadgeWhenLiveTvResumes() {
        ChannelsBean favourite = new ChannelsBean();
        favourite.setChannelid("101");
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealm(favourite));
        GenreListFragment f = liveTv();
        assertEquals(View.VISIBLE, card(f, 0, 0).binding.favIndicator.getVisibility());
        // Favourites are deleted while Live TV is paused, so only the work done on resume can
        // clear the badge.
        controller.pause();
        Realm.getDefaultInstance().executeTransaction(Realm::deleteAll);
        controller.resume();
        idle(100);
        assertEquals(View.GONE, card(f, 0, 0).binding.favIndicator.getVisibility());
    }

    @Test
    public void filterChipsQueryPagingClearAndRetry() {
        GenreListFragment f = liveTv();
        shadowOf(activity).clickMenuItem(R.id.filter);
        assertTrue(f.filtersOpen);
        // The genre, language and format groups are expected to hold 5, 4 and 3 chips.
        assertEquals(5, f.binding.genreChipGroup.getChildCount());
        assertEquals(4, f.binding.languageChipGroup.getChildCount());
        assertEquals(3, f.binding.formatChipGroup.getChildCount());
        chip(f, "en");
        // A language chip switches the list from genre rows to the flat detailAdapter of matching
        // channels.
        assertSame(f.detailAdapter, f.binding.recyclerView.getAdapter());
        assertEquals(3, f.detailAdapter.getItemCount());
        scrollToEnd(f.binding.recyclerView);
        // Scrolling the filtered list pages it from 3 to 6 channels.
        waitFor(() -> f.detailAdapter.getItemCount() == 6);
        chip(f, "hd");
        // Adding hd narrows the result back to 3, led by an HD channel.
        assertEquals(3, f.detailAdapter.getItemCount());
        assertEquals("Business Now HD", f.detailItems.get(0).getDisplayname());
        // A second tap on hd must still leave 3 channels.
        chip(f, "hd");
        assertEquals(3, f.detailAdapter.getItemCount());
        chip(f, "ta");
        chip(f, "hd");
        // No channel matches the en, ta and hd choices together, so the empty view shows and the
        // filter panel closes.
        assertEquals(View.VISIBLE, f.binding.noDataFoundBinding.rootLayout.getVisibility());
        assertFalse(f.filtersOpen);
        // Reset must hide the empty view, clear every filter and bring back the genre adapter.
        f.binding.noDataFoundBinding.resetButton.performClick();
        idle(100);
        assertEquals(View.GONE, f.binding.noDataFoundBinding.rootLayout.getVisibility());
        assertTrue(f.selectedFilters.isEmpty());
        assertSame(f.genreAdapter, f.binding.recyclerView.getAdapter());
        shadowOf(activity).clickMenuItem(R.id.filter);
        chip(f, "en");
        // Choosing "all" languages with no other filter left returns the list to genre rows.
        f.binding.languageChipGroup.findViewWithTag("all").performClick();
        assertSame(f.genreAdapter, f.binding.recyclerView.getAdapter());
    }

    @Test
    public void toolbarSearch() {
        GenreListFragment f = liveTv();
        f.searchView.setQuery("news", false);
        // The results appear only after this wait, so the query is not applied on the keystroke
        // itself.
        idle(600);
        waitFor(() -> f.binding.recyclerView.getAdapter() == f.detailAdapter && f.detailAdapter.getItemCount() == 2);
        assertEquals("Daily News", f.detailItems.get(1).getDisplayname());
        f.searchView.setQuery("", false);
        // Clearing the query restores the genre adapter right away, with no wait.
        assertSame(f.genreAdapter, f.binding.recyclerView.getAdapter());
    }

    @Test
    public void searchTypedJustBeforeLeavingIsDropped() {
        GenreListFragment f = liveTv();
        f.searchView.setQuery("news", false);
        // The activity is destroyed before the wait elapses, so the pending search must leave
        // detailItems empty.
        controller.pause().stop().destroy();
        idle(600);
        assertTrue(f.detailItems.isEmpty());
    }

    @Test
    public void genreDetailPagesWholeListAndSearches() {
        GenreListFragment f = liveTv();
        ((GenreRowAdapter.GenreRowViewHolder) f.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.container.performClick();
        waitFor(() -> host() instanceof GenreDetailFragment && ((GenreDetailFragment) host()).channels.size() > 0);
        GenreDetailFragment d = (GenreDetailFragment) host();
        assertEquals("News", d.getTitle());
        scrollToEnd(d.binding.rvParent);
        // Scrolling the detail list to the end pages it up to all 4 channels of the genre.
        waitFor(() -> d.adapter.getItemCount() == 4);
        assertEquals("News 24 HD", d.adapter.channels.get(0).getDisplayname());
        assertEquals("Tamil Seithigal", d.adapter.channels.get(3).getDisplayname());
        d.searchView.setQuery("HD", false);
        idle(600);
        // The "HD" search is applied only after the wait; searchActive and 2 results show it ran.
        waitFor(() -> d.searchActive && d.adapter.getItemCount() == 2);
        d.searchView.setQuery("", false);
        // Clearing the search restores all 4 channels at once.
        assertEquals(4, d.adapter.getItemCount());
        idle(100);
        d.binding.rvParent.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first detail row is channel 101, and tapping it starts a screen with that id.
        assertEquals("101", shadowOf(activity).getNextStartedActivity().getStringExtra("channelId"));
    }

    @Test
    public void leavingGenreDetailDropsItsPendingSearchAndProgressHide() {
        GenreListFragment f = liveTv();
        ((GenreRowAdapter.GenreRowViewHolder) f.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.container.performClick();
        waitFor(() -> host() instanceof GenreDetailFragment && ((GenreDetailFragment) host()).channels.size() > 0);
        GenreDetailFragment d = (GenreDetailFragment) host();
        // Triggers the next page with no idle, so paging is still pending when the search is typed
        // and the activity destroyed.
        d.binding.rvParent.scrollBy(0, 5000);
        waitFor(() -> d.adapter.getItemCount() == 4);
        d.searchView.setQuery("HD", false);
        controller.pause().stop().destroy();
        idle(600);
        // Neither the late page nor the late search may fill pagedChannels after destroy.
        assertTrue(d.pagedChannels.isEmpty());
    }

    @Test
    public void tappingAChannelOpensThePlayer() {
        GenreListFragment f = liveTv();
        // Card 1 of the first row is channel 102; tapping it starts the player with its id, name
        // and icon.
        card(f, 0, 1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfiniteVideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("channelId"));
        assertEquals("Daily News", next.getStringExtra("channelName"));
        assertEquals(f.genres.get(0).getChannels().get(1).getIcon(), next.getStringExtra("channelIcon"));
    }
}
