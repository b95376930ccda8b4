/*
 * Concrete binding for the chips screen. A static table maps view ids to slots in a 16-entry
 * array, mapBindings fills that array from the inflated root, and the private constructor casts
 * each slot into the matching ChipsLayoutBinding field. There are no variables or expressions, so
 * binding work is only dirtyFlags bookkeeping plus forwarding to the included no-data binding. The
 * constructor invalidates everything, requestRebind schedules executeBindings, and that clears the
 * flags and runs the included binding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.buildrelease.test.R;

public class ChipsScreenBinding extends ChipsLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the chips container, slot 2 the included layout, and slots 3
        // to 15 come from sViewsWithIds below, so 16 must also be the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The view in slot 1 includes the no_data_found layout, and that layout's binding goes
        // into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"no_data_found"},
            new int[] {2},
            new int[] {R.layout.no_data_found});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout2, 3);
        sViewsWithIds.put(R.id.ll_chip_container, 4);
        sViewsWithIds.put(R.id.ll_genre_chips, 5);
        sViewsWithIds.put(R.id.genre_chipgroup, 6);
        sViewsWithIds.put(R.id.ll_language_chips, 7);
        sViewsWithIds.put(R.id.langauge_chipgroup, 8);
        sViewsWithIds.put(R.id.ll_format_chips, 9);
        sViewsWithIds.put(R.id.format_chipgroup, 10);
        sViewsWithIds.put(R.id.rl_recycler, 11);
        sViewsWithIds.put(R.id.progressbar, 12);
        sViewsWithIds.put(R.id.rv_parent, 13);
        sViewsWithIds.put(R.id.loadingProgress, 14);
        sViewsWithIds.put(R.id.scrollfab, 15);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    // bit 0 (0x1): included no-data layout changed, bit 1 (0x2): everything invalidated
    public long dirtyFlags = -1;

    public ChipsScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root and returns the 16 slots filled with the found
        // views and the included binding.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ChipsScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must line up with the tables above: format_chipgroup was put at 10, so
        // bindings[10] becomes formatChipGroup, and bindings[1] is the slot-1 ConstraintLayout.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (NoDataBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[15]);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags data binding used to find these views, now that they are held in fields.
        this.rootLayout.setTag(null);
        this.chipsLayout.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the "everything" bit; this assignment overwrites any pending 0x1 bit
                // instead of adding to it.
                dirtyFlags = 2;
        }
        // The included binding is invalidated too, so it rebinds together with this one.
        noDataFoundBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so this can return true even when this
        // binding's own flags are 0.
        if (noDataFoundBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        noDataFoundBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast value is not used; only fieldId decides the result.
                NoDataBinding noDataLayout = (NoDataBinding) object;
                return onChangeNoDataLayout(fieldId);
        }
        return false;
    }
    public final boolean onChangeNoDataLayout(int fieldId) {
        // Only a change to all properties (BR._all) sets bit 0x1 and returns true; any other field
        // id returns false and sets nothing.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the included layout is bound, so a change
            // that arrives during that bind sets a fresh flag instead of being erased.
            this.dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(noDataFoundBinding);
    }
}
