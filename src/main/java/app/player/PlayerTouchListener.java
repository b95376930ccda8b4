/*
 * A single shared touch listener that hands each event to VideoPlayerFragment.handleTouch and
 * returns true, so the view consumes every touch.
 */
package app.player;

import android.view.MotionEvent;
import android.view.View;

public final class PlayerTouchListener implements View.OnTouchListener {
    public static final PlayerTouchListener INSTANCE = new PlayerTouchListener();

    private PlayerTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        VideoPlayerFragment.handleTouch(view, motionEvent);
        return true;
    }
}
