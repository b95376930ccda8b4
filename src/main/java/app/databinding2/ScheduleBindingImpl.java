/*
 * Binds the live-TV player screen and nests the player overlay's binding inside it. mapBindings
 * fills sixteen slots: the CoordinatorLayout root in 0, the container of the include in 1, the
 * overlay's binding in 2 through sIncludes, and thirteen ids in 3–15 through sViewsWithIds. Its
 * dirty flags use 2 for a full invalidation and 0x1 for a change reported by the overlay.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * playerControls so both bindings move together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import io.buildrelease.test.R;

/**
 * Binds activity_infinite_video_player. Its only bound content is the included player overlay.
 */
public class ScheduleBindingImpl extends ScheduleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 16 matches the mapBindings size, one entry per slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // layout_video_player_overlay is included in the view at slot 1; its binding lands in slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_video_player_overlay"}, new int[]{2}, new int[]{R.layout.layout_video_player_overlay});
        // Slot 0 is the root (tag "layout/activity_infinite_video_player_0"); slot 1 is tagged "binding_1".
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 3 because 0 to 2 are taken by the root, the include's container and
        // the include's binding.
        sViewsWithIds.put(R.id.tv_program_title, 3);
        sViewsWithIds.put(R.id.tv_program_time, 4);
        sViewsWithIds.put(R.id.tv_program_description, 5);
        sViewsWithIds.put(R.id.tab_layout_days, 6);
        sViewsWithIds.put(R.id.schedule_layout, 7);
        sViewsWithIds.put(R.id.rv_schedule, 8);
        sViewsWithIds.put(R.id.tv_no_schedule, 9);
        sViewsWithIds.put(R.id.pb_loading, 10);
        sViewsWithIds.put(R.id.bottom_sheet, 11);
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.iv_channel_logo, 13);
        sViewsWithIds.put(R.id.tv_channel_name, 14);
        sViewsWithIds.put(R.id.iv_favourite, 15);
    }
    @NonNull
    public final CoordinatorLayout rootLayout2;
    public long mDirtyFlags = -1L;

    public ScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for playerControls, which onFieldChange watches.
        super(bindingComponent, root, 1
                , (PlayerControlsBinding) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TabLayout) bindings[6]
                , (View) bindings[7]
                , (RecyclerView) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (View) bindings[11]
                , (View) bindings[12]
                , (ImageView) bindings[13]
                , (TextView) bindings[14]
                , (ImageView) bindings[15]
        );
        this.rootLayout2 = (CoordinatorLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // Both the root and the slot-1 container carried tags used for mapping, so both are
        // cleared. rootLayout here is the base-class field holding slot 1.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit. 0x1 marks a change reported by the included binding.
            mDirtyFlags = 2;
        }
        // Invalidating the overlay as well means one call here marks both bindings for a full
        // rebind.
        playerControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the overlay only when this binding's own flags are 0, so pending work in either
        // one reports true.
        return playerControls.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay gets the same owner so it follows the screen's lifecycle.
        playerControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; fieldId 0 is a change of the whole of it.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // OR keeps the invalidate-all bit: 2 becomes 3, 0 becomes 1, and
                // hasPendingBindings then reports true.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The overlay's pending bindings run after this binding's flags are reset. Since
        // PlayerControlsBindingImpl binds nothing, that pass only clears its flag.
        executeBindingsOn(playerControls);
    }
}
