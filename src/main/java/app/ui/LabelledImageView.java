/*
 * The constructor adds the label's height to the bottom padding, which reserves a strip under the
 * image. onMeasure widens the view so the label text fits, and onDraw paints a rounded translucent
 * box with the centred text over that strip after the image is drawn. All sizes scale with the
 * display density.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that writes its content description on a dark label under its image, so that a control shown as a
 * plain shape carries a word. The label is part of the view: a tap on it is a tap on the control, and it hides with it.
 */
public class LabelledImageView extends AppCompatImageView {

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int labelHeight;

    public LabelledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        labelPaint.setColor(0xCC000000);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        // One line of 11sp text plus 2dp; at density 2 the extra room is 4px above the font
        // spacing.
        labelHeight = Math.round(textPaint.getFontSpacing() + 2 * density);
        // The padding is added once here; a later setPadding call from outside would replace it
        // and let the image overlap the label.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + labelHeight);
    }

    private String label() {
        return String.valueOf(getContentDescription());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Text width plus 8dp, i.e. 4dp each side. At density 2, text 60px wide needs 76px.
        int labelWidth = Math.round(textPaint.measureText(label()) + 8 * density);
        // resolveSize respects the parent: under AT_MOST 100 a 76px need gives 76, while an
        // EXACTLY spec keeps its size even if the text is cut. The height already includes the
        // label through the padding.
        setMeasuredDimension(resolveSize(Math.max(getMeasuredWidth(), labelWidth), widthMeasureSpec), getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The label occupies the bottom labelHeight pixels, the same strip the padding keeps free
        // of the image.
        float top = getHeight() - labelHeight;
        canvas.drawRoundRect(0, top, getWidth(), getHeight(), 4 * density, 4 * density, labelPaint);
        // The ascent is negative, so subtracting half of descent + ascent moves the baseline down
        // until the glyphs are centred vertically in the strip.
        canvas.drawText(label(), getWidth() / 2f, top + labelHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
