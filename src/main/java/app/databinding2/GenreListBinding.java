/*
 * Concrete binding for the genre list screen: mapBindings fills sixteen slots, the included
 * no-data binding in slot 2 and id-matched chip groups, scroll views, progress bars, recycler and
 * button in slots 3 to 15. The included binding is driven from here: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it after handling this
 * binding's own dirty flag. No variables are bound, so executeBindings only clears the flag and
 * runs the child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.buildrelease.test.R;

public class GenreListBinding extends GenreBaseBinding {
    // Included layouts
    private static final int LAYOUT = 1;
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen matches the slot count given to mapBindings; the include entry says the view in
        // slot 1 contains a no_data_found layout whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(LAYOUT, new String[]{"no_data_found"}, new int[]{2}, new int[]{R.layout.no_data_found});
        sViewsWithIds = new SparseIntArray();
        // Views listed here are placed by their id; slots 0 to 2 are found through the layout and
        // include entries instead.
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
    public final CoordinatorLayout rootLayout;
    public long mDirtyFlags = -1L;

    public GenreListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private GenreListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, matching the single slot that onFieldChange handles.
        super(bindingComponent, root, 1
                , (ChipGroup) bindings[10]
                , (ChipGroup) bindings[6]
                , (ChipGroup) bindings[8]
                , (CardView) bindings[4]
                , (HorizontalScrollView) bindings[9]
                , (HorizontalScrollView) bindings[5]
                , (HorizontalScrollView) bindings[7]
                , (NoDataBinding) bindings[2]
                , (ProgressBar) bindings[14]
                , (ProgressBar) bindings[12]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[11]
                , (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[13]
                , (ExtendedFloatingActionButton) bindings[15]
        );
        // The CoordinatorLayout at slot 0 is the layout root. The chipsLayout field from the base
        // is the ConstraintLayout at slot 1.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The default tags on slots 0 and 1 were the markers mapBindings read; they are cleared
        // once the views are placed, before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.chipsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit, apart from the 0x1 bit that onNoDataFoundChanged
            // sets; the child is invalidated too, so both bind on the next pass.
            mDirtyFlags = 2;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flag is zero.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included binding observes with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; its object is cast to the included binding type and the field id
        // decides the result.
        switch (localFieldId) {
            case 0:
                NoDataBinding binding = (NoDataBinding) object;
                return onNoDataFoundChanged(fieldId);
        }
        return false;
    }

    public final boolean onNoDataFoundChanged(int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which makes ViewDataBinding schedule a
            // rebind; any other id changes nothing and returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flag is zeroed before the child runs, so a change raised while the child binds sets
        // bits again for a later pass instead of being lost.
        executeBindingsOn(includedLayout);
    }
}
