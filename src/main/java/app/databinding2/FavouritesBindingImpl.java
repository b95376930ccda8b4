/*
 * Binds the favourites screen and nests the no-data layout's own binding inside it. mapBindings
 * fills a three-slot array (root, included binding, list), using sIncludes for the include and
 * sViewsWithIds for the list. The dirty flags keep two bits: 2 for a full invalidation and 0x1 for
 * a change reported by the include. Every call that touches state is passed on to the included
 * binding so parent and child stay in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import io.buildrelease.test.R;

/**
 * Binds fragment_favourites. Its only bound content is the included no_data_found layout.
 */
public class FavouritesBindingImpl extends FavouritesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the mapBindings size, one entry per slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // no_data_found is included in the view at slot 0; its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"no_data_found"}, new int[]{1}, new int[]{R.layout.no_data_found});
        // Slot 0 is the root (tag "layout/fragment_favourites_0").
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_favourites, 2);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FavouritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FavouritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding, which onFieldChange
        // checks.
        super(bindingComponent, root, 1
                , (NoDataBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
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
        // The include is invalidated too, so one invalidateAll on the screen marks both bindings
        // dirty and both rebuild on the next pass.
        noDataFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. When they are 0, as after executeBindings, a pending change
        // inside the included binding still makes this return true.
        return noDataFound.hasPendingBindings();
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
        // Passing the owner down lets the included layout follow the same lifecycle as the screen.
        noDataFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; fieldId 0 is a change of the whole of it.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // OR keeps an earlier invalidate-all bit: flags 2 become 3, and flags 0 become 1.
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
        // Flags are cleared first, so a change reported while the included binding runs sets 0x1
        // afresh rather than being wiped.
        executeBindingsOn(noDataFound);
    }
}
