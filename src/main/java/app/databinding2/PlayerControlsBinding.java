/*
 * Holds the typed views of the live-TV player overlay: the player frame and loading indicator, the
 * lock and control panel with previous and next buttons and programme text, a quality button, and
 * the landscape volume controls with a vertical seek bar. A subclass supplies all thirteen once
 * through the constructor, and as final fields they are not changed afterward.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.lukelorusso.verticalseekbar.VerticalSeekBar;

/**
 * Player overlay of the live-TV player: the player frame, the controls and the landscape volume bar.
 */
public abstract class PlayerControlsBinding extends ViewDataBinding {
    @NonNull
    public final View playerContainer;
    @NonNull
    public final View channelLoading;
    @NonNull
    public final ImageView lockButton;
    @NonNull
    public final View controlsLayout;
    @NonNull
    public final TextView previousButton;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final TextView programTitleText;
    @NonNull
    public final TextView programDescriptionText;
    @NonNull
    public final View qualityButton;
    @NonNull
    public final View landscapeControls;
    @NonNull
    public final View volumeMaxButton;
    /**
     * The volume bar is a VerticalSeekBar, so the layout must declare that class at this view or
     * the subclass cast fails.
     */
    @NonNull
    public final VerticalSeekBar volumeSeekBar;
    @NonNull
    public final View muteButton;

    /**
     * Parameter order mirrors the subclass's slot order, 1 to 13.
     */
    public PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount, View playerContainer, View channelLoading, ImageView lockButton, View controlsLayout, TextView previousButton, TextView nextButton, TextView programTitleText, TextView programDescriptionText, View qualityButton, View landscapeControls, View volumeMaxButton, VerticalSeekBar volumeSeekBar, View muteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerContainer = playerContainer;
        this.channelLoading = channelLoading;
        this.lockButton = lockButton;
        this.controlsLayout = controlsLayout;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.programTitleText = programTitleText;
        this.programDescriptionText = programDescriptionText;
        this.qualityButton = qualityButton;
        this.landscapeControls = landscapeControls;
        this.volumeMaxButton = volumeMaxButton;
        this.volumeSeekBar = volumeSeekBar;
        this.muteButton = muteButton;
    }
}
