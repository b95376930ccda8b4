/*
 * Maps the player overlay layout onto PlayerControlsBinding. Thirteen view ids get slots 1–13,
 * mapBindings collects them with the FrameLayout root in slot 0, and the private constructor casts
 * each slot and passes it on in order. ScheduleBindingImpl holds it as an included binding and
 * calls invalidateAll, hasPendingBindings and executeBindings on it. With no variables, those
 * calls only set, read and clear its dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lukelorusso.verticalseekbar.VerticalSeekBar;

import io.buildrelease.test.R;

/**
 * Binds layout_video_player_overlay, included in activity_infinite_video_player. It has no variables.
 */
public class PlayerControlsBindingImpl extends PlayerControlsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (tag "layout/layout_video_player_overlay_0").
        sViewsWithIds = new SparseIntArray();
        // Slot order here is the order of the base-class constructor arguments; the private
        // constructor reads bindings[1] to bindings[13] in sequence.
        sViewsWithIds.put(R.id.player_container, 1);
        sViewsWithIds.put(R.id.pb_channel_loading, 2);
        sViewsWithIds.put(R.id.iv_lock, 3);
        sViewsWithIds.put(R.id.controls_layout, 4);
        sViewsWithIds.put(R.id.btn_previous, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
        sViewsWithIds.put(R.id.tv_program_title, 7);
        sViewsWithIds.put(R.id.tv_program_description, 8);
        sViewsWithIds.put(R.id.iv_quality, 9);
        sViewsWithIds.put(R.id.landscape_controls, 10);
        sViewsWithIds.put(R.id.iv_volume_max, 11);
        // Slot 12 is cast to VerticalSeekBar, so the view with this id must be that class.
        sViewsWithIds.put(R.id.volume_seek_bar, 12);
        sViewsWithIds.put(R.id.iv_mute, 13);
    }
    @NonNull
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public PlayerControlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PlayerControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, since nothing is observed, so onFieldChange never marks
        // a change.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (ImageView) bindings[3]
                , (View) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (View) bindings[11]
                , (VerticalSeekBar) bindings[12]
                , (View) bindings[13]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit, meaning invalidate-all.
            mDirtyFlags = 1;
        }
        // When this is the included binding, its rebind request reaches the containing binding
        // registered by setContainedBinding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag lets a containing binding's hasPendingBindings report false once
            // both have run.
            mDirtyFlags = 0;
        }
    }
}
