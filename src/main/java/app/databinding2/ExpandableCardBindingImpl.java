/*
 * Concrete binding for the genre row card. The public constructor maps five slots and passes the
 * root CardView, the name container, the child list and two text views to ChildListBaseBinding,
 * then schedules a first pass. mDirtyFlags is its only state, read and written under the object's
 * lock: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings tests it, and
 * executeBindings zeroes it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.buildrelease.test.R;

/**
 * Binding for the genre row card (genre_data_row_item). It has no variables or expressions, so a pass only clears the
 * dirty flags.
 */
public class ExpandableCardBindingImpl extends ChildListBaseBinding {

    /**
     * No layouts are included, so mapBindings fills slots only from the root and sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are the views found by id. Slot 0 is the root CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_name_container, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.rv_child, 4);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ExpandableCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order differs from argument order: slot 4 (rv_child) is passed before slots 2
     * (textView) and 3 (tv_more).
     */
    private ExpandableCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, because nothing is observed.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the root card's binding tag once mapBindings has found it.
        this.cardView.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit, meaning invalidate-all.
            mDirtyFlags = 1;
        }
        // Defers the pass to a later frame rather than binding now.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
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
