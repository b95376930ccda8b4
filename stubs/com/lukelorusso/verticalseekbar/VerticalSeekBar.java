// Stand-in for com.lukelorusso:verticalseekbar (VerticalSeekBar), which no served registry provides:
// a vertical bar whose progress a drag sets, drawn as a grey track filled in white from the bottom up to
// the progress. The library's Kotlin listener ((Int) -> Unit) is typed here as OnProgressChangeListener,
// because kotlin-stdlib is not on the class path.
package com.lukelorusso.verticalseekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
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
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * XML attributes reach only View, so the library's own bar attributes, such as max value and
     * progress, are not read here.
     */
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

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getWidth() / 2f;
        paint.setColor(0xFF616161);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawRoundRect(0, getHeight() * (1f - (float) progress / maxValue), getWidth(), getHeight(), radius, radius, paint);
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
