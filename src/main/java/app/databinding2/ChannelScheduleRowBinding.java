/*
 * Abstract binding base that stores the six views of a channel schedule row, in the order the
 * concrete binding supplies them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Programme row of a channel schedule (a checkable card). The adapter writes the title to descriptionText, the
 * description to timingsText and the time range to titleText.
 */
public abstract class ChannelScheduleRowBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    /**
     * Filled from tv_description, slot 1 of the concrete binding.
     */
    @NonNull
    public final TextView descriptionText;
    /**
     * Filled from tv_timings, slot 2.
     */
    @NonNull
    public final TextView timingsText;
    /**
     * Filled from tv_title, slot 3.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Typed as a plain View, not an ImageView.
     */
    @NonNull
    public final View playingImage;
    @NonNull
    public final ImageView scheduleImage;

    /**
     * Each view is stored unchanged after the base ViewDataBinding is set up.
     */
    public ChannelScheduleRowBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, TextView descriptionText, TextView timingsText, TextView titleText, View playingImage, ImageView scheduleImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.descriptionText = descriptionText;
        this.timingsText = timingsText;
        this.titleText = titleText;
        this.playingImage = playingImage;
        this.scheduleImage = scheduleImage;
    }
}
