/*
 * Robolectric tests for the video-on-demand screens: the detail activity fed a VODResponse parsed
 * by Gson and passed as the "currentItem" extra, the player activity started with a "url" extra,
 * and the on-demand tab inside the main activity's live-TV tabs. Each test builds its activity,
 * waits on a condition through the base class's helpers, and then checks views, the next started
 * intent or the player's state. The player test takes its URL from the base class's test server,
 * so reaching the ready state depends on that server answering.
 */
package io.buildrelease.test.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import androidx.fragment.app.Fragment;

import app.databinding2.VodDetailBinding;
import app.livetv.tabs.ChannelTabsFragment;
import app.vod.VodFragment;
import io.buildrelease.test.AppTestBase;
import io.buildrelease.test.R;
import io.buildrelease.test.livetv.activities.main_activity.MainActivity;
import io.buildrelease.test.livetv.activities.vod_detail_activity.VODDetailActivity;
import io.buildrelease.test.livetv.activities.vod_video_player.VODVideoPlayerActivity;
import io.buildrelease.test.livetv.models.VODResponse;

public class VodTest extends AppTestBase {

    @Test
    public void detailShowsItemAndWatchOpensPlayerWithMovieUrl() {
        // The JSON sets only three fields; a duration of 95 is expected to be shown as "95 mins"
        // further down.
        VODResponse item = new Gson().fromJson("{\"assetName\":\"Big Film\",\"duration\":95,\"movieURL\":\"media/film.mp4\"}", VODResponse.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VODDetailActivity.class).putExtra("currentItem", item);
        VODDetailActivity a = Robolectric.buildActivity(VODDetailActivity.class, intent).setup().get();
        TextView title = ((VodDetailBinding) a.binding).titleText;
        // The title is polled rather than read once, so the test does not require it to be set by
        // the end of setup().
        waitFor(() -> "Big Film".contentEquals(title.getText()));
        assertEquals("95 mins", ((VodDetailBinding) a.binding).durationText.getText().toString());

        a.findViewById(R.id.btn_watch_content).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VODVideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        // Only the suffix is pinned: the relative movieURL "media/film.mp4" must end up behind
        // some base and a slash, whatever that base is.
        assertTrue(next.getStringExtra("url").endsWith("/media/film.mp4"));

        a.findViewById(R.id.btn_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void vodPlayerPlaysUrlAndReleasesOnLeave() {
        // The base URL is joined directly to "media/film.m3u8", so it is expected to end with a
        // slash.
        String url = server.baseUrl() + "media/film.m3u8";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VODVideoPlayerActivity.class).putExtra("url", url);
        ActivityController<VODVideoPlayerActivity> c = Robolectric.buildActivity(VODVideoPlayerActivity.class, intent).setup();
        VODVideoPlayerActivity a = c.get();
        // The current media item's URI must equal the extra exactly, with no rewriting of the URL.
        assertEquals(url, a.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(a.player.getPlayWhenReady());
        // STATE_READY is reached only once the media has loaded, which is why this is waited for
        // after the synchronous checks above.
        waitPlaying(() -> a.player.getPlaybackState() == Player.STATE_READY);
        assertSame(a.player, a.binding.playerView.getPlayer());
        // Driving pause then stop and then expecting a null player means the activity must release
        // and clear its player by the time it stops.
        c.pause().stop();
        assertNull(a.player);
    }

    @Test
    public void videoOnDemandTabShowsItsLayout() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.binding.bottomNavigation.setSelectedItemId(R.id.navigation_live_tv);
        waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_host) instanceof ChannelTabsFragment);
        ChannelTabsFragment tabs = (ChannelTabsFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_host);
        // Tab index 1 is the on-demand tab; its fragment is then looked up under the tag "f1".
        tabs.binding.tabLayout.getTabAt(1).select();
        // A one-element array is used because the lambda can only capture effectively final
        // locals, yet it must hand back the fragment it found.
        Fragment[] vod = {null};
        // A non-null view is required as well, since the fragment can be found before its view is
        // created.
        waitFor(() -> (vod[0] = tabs.getChildFragmentManager().findFragmentByTag("f1")) instanceof VodFragment && vod[0].getView() != null);
        assertNotNull(vod[0].getView().findViewById(R.id.ll_genre_chips));
    }
}
