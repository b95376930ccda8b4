/*
 * Holds the typed views of the live-TV player screen: the included player overlay's binding, the
 * container that holds it, the current programme's text, the day tabs, the schedule list with its
 * empty and loading views, the bottom sheet, and the toolbar with the channel logo, name and
 * favourite button. A subclass supplies all of them once through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

/**
 * Live-TV player screen: the player overlay (included), the programme now on, the day tabs and the schedule.
 */
public abstract class ScheduleBinding extends ViewDataBinding {
    @NonNull
    public final PlayerControlsBinding playerControls;
    /**
     * rootLayout is the ConstraintLayout that holds the included overlay, not the screen's root
     * view, which the subclass keeps separately.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView programTitleText;
    @NonNull
    public final TextView programTimeText;
    @NonNull
    public final TextView programDescriptionText;
    @NonNull
    public final TabLayout dayTabLayout;
    @NonNull
    public final View scheduleLayout;
    @NonNull
    public final RecyclerView scheduleRecycler;
    @NonNull
    public final View noScheduleView;
    @NonNull
    public final View loadingView;
    @NonNull
    public final View bottomSheetLayout;
    @NonNull
    public final View toolbarLayout;
    @NonNull
    public final ImageView channelLogo;
    @NonNull
    public final TextView channelNameText;
    @NonNull
    public final ImageView favouriteButton;

    /**
     * Argument order is fixed by the subclass: playerControls comes from slot 2 and rootLayout
     * from slot 1, the reverse of their slot order.
     */
    public ScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayerControlsBinding playerControls, ConstraintLayout rootLayout, TextView programTitleText, TextView programTimeText, TextView programDescriptionText, TabLayout dayTabLayout, View scheduleLayout, RecyclerView scheduleRecycler, View noScheduleView, View loadingView, View bottomSheetLayout, View toolbarLayout, ImageView channelLogo, TextView channelNameText, ImageView favouriteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerControls = playerControls;
        // Included layout: its rebind requests go through this binding.
        setContainedBinding(this.playerControls);
        this.rootLayout = rootLayout;
        this.programTitleText = programTitleText;
        this.programTimeText = programTimeText;
        this.programDescriptionText = programDescriptionText;
        this.dayTabLayout = dayTabLayout;
        this.scheduleLayout = scheduleLayout;
        this.scheduleRecycler = scheduleRecycler;
        this.noScheduleView = noScheduleView;
        this.loadingView = loadingView;
        this.bottomSheetLayout = bottomSheetLayout;
        this.toolbarLayout = toolbarLayout;
        this.channelLogo = channelLogo;
        this.channelNameText = channelNameText;
        this.favouriteButton = favouriteButton;
    }
}
