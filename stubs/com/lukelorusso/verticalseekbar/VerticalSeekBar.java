// Stand-in for com.lukelorusso:verticalseekbar (VerticalSeekBar), which no served registry provides:
// a vertical bar whose progress a drag sets. The library's Kotlin listener ((Int) -> Unit) is typed
// here as OnProgressChangeListener, because kotlin-stdlib is not on the class path.
package com.lukelorusso.verticalseekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class VerticalSeekBar extends View {

    public interface OnProgressChangeListener {
        Object invoke(Integer progress);
    }

    private int maxValue = 100;
    private int progress;
    private OnProgressChangeListener onProgressChangeListener;

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(maxValue, progress));
        invalidate();
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.onProgressChangeListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getHeight() > 0) {
            setProgress(Math.round((1f - event.getY() / getHeight()) * maxValue));
            if (onProgressChangeListener != null) {
                onProgressChangeListener.invoke(progress);
            }
        }
        return true;
    }
}
