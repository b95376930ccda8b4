/*
 * Connects the favourite-channel row layout to typed view fields. The static table maps four view
 * ids to slots 1–4, the public constructor has mapBindings fill a five-slot array from the
 * inflated tree, and the private constructor hands those slots to the base class and keeps slot 0
 * as the root. There are no variables or observed fields, so the dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.buildrelease.test.R;

/**
 * Binds layout_channel_favourite_row_item. It has no variables.
 */
public class FavouriteChannelBindingImpl extends FavouriteChannelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (tag "layout/layout_channel_favourite_row_item_0").
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes read in the private constructor. Moving a view to
        // another slot here without changing the cast there would hand the wrong view to the base
        // class.
        sViewsWithIds.put(R.id.iv_channel_logo, 1);
        sViewsWithIds.put(R.id.tv_channel_name, 2);
        sViewsWithIds.put(R.id.tv_channel_number, 3);
        sViewsWithIds.put(R.id.iv_remove_favourite, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public FavouriteChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is one root slot plus the four mapped ids, so it must grow with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FavouriteChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that it has been mapped. setRootTag then ties the root
        // view to this binding, and invalidateAll runs last so the first rebind is requested only
        // after every field is set.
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
            mDirtyFlags = 0;
        }
    }
}
