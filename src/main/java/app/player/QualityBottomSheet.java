/*
 * Bottom sheet that lets the user open video or audio quality settings. Once the dialog is shown,
 * the sheet is forced fully expanded. Tapping either row calls updatePlayback on the host activity
 * with a title and an index, then closes the sheet. The host activity must be an
 * InfiniteVideoPlayerActivity, or the cast in either click handler fails.
 */
package app.player;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding2.ContainerBinding;

import io.buildrelease.test.R;
import io.buildrelease.test.livetv.activities.live_tv_video_player_activity.InfiniteVideoPlayerActivity;

import java.util.Objects;

public class QualityBottomSheet extends BottomSheetDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Expanding is done in the show listener, because the sheet view lookup is done once the
        // dialog is shown.
        dialog.setOnShowListener(shownDialog -> {
            final BottomSheetDialog sheetDialog = (BottomSheetDialog) shownDialog;
            // Throws if the dialog has no view with the design_bottom_sheet id, instead of failing
            // later inside BottomSheetBehavior.
            final FrameLayout frameLayout = Objects.requireNonNull(sheetDialog.findViewById(R.id.design_bottom_sheet));
            final BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment attaches the returned root
        // itself.
        ContainerBinding containerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_av_settings_bottom_sheet, null, false);
        // Index 0 is paired with the video title.
        containerBinding.firstContainer.setOnClickListener(v -> {
            ((InfiniteVideoPlayerActivity) Objects.requireNonNull(getActivity())).updatePlayback("Video Quality Settings", 0);
            dismiss();
        });

        // Index 1 is paired with the audio title.
        containerBinding.secondContainer.setOnClickListener(v -> {
            ((InfiniteVideoPlayerActivity) Objects.requireNonNull(getActivity())).updatePlayback("Audio Quality Settings", 1);
            dismiss();
        });
        return containerBinding.getRoot();
    }
}
