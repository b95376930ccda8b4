/*
 * Turns raw touch events into swipe and tap callbacks. Set as a view's touch listener, it feeds
 * each event to a GestureDetector, whose inner listener classifies flings by their dominant axis
 * and calls the matching hook method.
 */
package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class GestureNavigator implements View.OnTouchListener {

    public GestureDetector gestureDetector;

    public GestureNavigator(Context ctx) {
        gestureDetector = new GestureDetector(ctx, new GestureListener());
    }

    public void onSwipeLeft() {
        throw null;
    }

    public void onSwipeRight() {
        throw null;
    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }

    public void onTap() {
        throw null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The thresholds are strict: a fling counts only when the dominant axis moves more
                // than 200 pixels at more than 500 pixels per second. For example, diffX -300,
                // diffY 50 and velocityX -800 take the horizontal branch and call onSwipeLeft.
                // Equal X and Y distances fall through to the vertical branch.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > 200 && Math.abs(velocityX) > 500) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                    }
                } else if (Math.abs(diffY) > 200 && Math.abs(velocityY) > 500) {
                    if (diffY > 0) {
                        onSwipeDown();
                    } else {
                        onSwipeUp();
                    }
                }

            } catch (Exception exception) {
                // Any exception from the coordinate math or from a hook is printed and swallowed,
                // and the method returns false just as on the normal path.
                exception.printStackTrace();
            }
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Fires on the finger's lift after a single tap, and returning true marks the tap as
            // handled.
            onTap();
            return true;
        }

    }
}
