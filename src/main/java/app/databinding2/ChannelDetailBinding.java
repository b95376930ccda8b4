/*
 * Concrete data-binding class for a card that holds a title text view and a RecyclerView. The
 * public constructor has mapBindings walk the inflated tree into a three-slot array. It passes
 * slots 0, 2 and 1 to the base class as card, list and text view, then schedules a first pass.
 * Dirty state lives in mDirtyFlags under the object's lock: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.buildrelease.test.R;

/**
 * Binding for the channel detail card. It binds no data, so a pass only clears the dirty flags.
 */
public class ChannelDetailBinding extends ChannelDetailBaseBinding {

    /**
     * No layouts are included, so mapBindings fills slots only from the root and sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // textView3 takes slot 1 and rv_channel_detail takes slot 2. The root card is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.rv_channel_detail, 2);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 1 before any
     * pass.
     */
    public long mDirtyFlags = -1L;

    public ChannelDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChannelDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Slot order differs from argument order:
        // slot 2 is the list and slot 1 is the text view.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the root card's tag after mapBindings has read it.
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
        // Schedules a pending pass instead of binding immediately.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
