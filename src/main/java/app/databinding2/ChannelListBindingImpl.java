/*
 * Concrete binding for the genre detail screen that keeps its own dirty state in step with the
 * included no-data binding. The constructor maps six slots, with the root at 0, the included
 * binding at 1 and four views after it. It passes slot 1 as the NoDataBinding with one local field
 * and schedules a first pass. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are all forwarded to noDataFound, so the included layout refreshes whenever this
 * screen does.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import io.buildrelease.test.R;

/**
 * Binds fragment_genre_detail. Its only bound content is the included no_data_found layout.
 */
public class ChannelListBindingImpl extends ChannelListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: root at 0, included binding at 1, and four views at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // no_data_found is included in the view at slot 0; its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"no_data_found"}, new int[]{1}, new int[]{R.layout.no_data_found});
        // Slot 0 is the root (tag "layout/fragment_genre_detail_0").
        sViewsWithIds = new SparseIntArray();
        // View slots continue after the included binding's slot 1.
        sViewsWithIds.put(R.id.rl_recycler, 2);
        sViewsWithIds.put(R.id.rv_parent, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.loadingProgress, 5);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts with all bits set. The constructor's invalidateAll reduces it to 2.
     */
    public long mDirtyFlags = -1L;

    public ChannelListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 6 must agree with the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChannelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, registered by setContainedBinding, which reports
        // its changes through onFieldChange.
        super(bindingComponent, root, 1
                , (NoDataBinding) bindings[1]
                , (View) bindings[2]
                , (RecyclerView) bindings[3]
                , (ProgressBar) bindings[4]
                , (ProgressBar) bindings[5]
        );
        // A root that is not a RelativeLayout throws ClassCastException here.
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
        // Also invalidates the included layout, so both are rebound together.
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
        // Pending work in the included binding counts as pending here too.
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
        // Forwarded so the included binding observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        noDataFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; fieldId 0 is a change of the whole of it.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // Example: flags 0 become 1, so hasPendingBindings reports true until the next
                // executeBindings.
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
        // Flags are cleared first. executeBindingsOn then runs any pending pass of the included
        // binding.
        executeBindingsOn(noDataFound);
    }
}
