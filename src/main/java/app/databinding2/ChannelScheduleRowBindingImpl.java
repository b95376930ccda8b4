/*
 * Concrete binding for the schedule row card. The public constructor maps six slots and passes the
 * root MaterialCardView at slot 0 and views 1 to 5 to the base class in index order. It then
 * clears the root tag and schedules a first pass. mDirtyFlags is the only state, used under the
 * object's lock: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reads it,
 * and executeBindings resets it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import io.buildrelease.test.R;

/**
 * Binds layout_channel_schedule_row_item. It has no variables.
 */
public class ChannelScheduleRowBindingImpl extends ChannelScheduleRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (tag "layout/layout_channel_schedule_row_item_0").
        sViewsWithIds = new SparseIntArray();
        // Indices must match the casts in the private constructor. For example, tv_title reaches
        // titleText through slot 3.
        sViewsWithIds.put(R.id.tv_description, 1);
        sViewsWithIds.put(R.id.tv_timings, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_isPlaying, 4);
        sViewsWithIds.put(R.id.ib_schedule, 5);
    }
    /**
     * All bits are set until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ChannelScheduleRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root card plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChannelScheduleRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The root itself is the card, so a root of another type throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (ImageView) bindings[5]
        );
        // Clears the root tag after mapBindings has used it.
        this.cardView.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit, meaning invalidate-all.
            mDirtyFlags = 1;
        }
        // Defers the pass instead of binding immediately.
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
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
