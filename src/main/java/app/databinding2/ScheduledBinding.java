/*
 * Binding for a screen whose RelativeLayout root in slot 0 directly includes a no_data_found
 * layout, bound in slot 1, beside a RecyclerView matched by id in slot 2. Apart from its own dirty
 * flag it forwards invalidation, pending checks, the lifecycle owner and binding execution to the
 * included binding, and it binds no variables.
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

public class ScheduledBinding extends ScheduledBaseBinding {
    // Included layouts
    private static final int LAYOUT = 0;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots, matching mapBindings; LAYOUT 0 makes the root the include's parent, and the
        // child binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(LAYOUT, new String[]{"no_data_found"}, new int[]{1}, new int[]{R.layout.no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_scheduled, 2);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ScheduledBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScheduledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // 2 is the full-invalidation bit, apart from the 0x1 bit that onNoDataFoundChanged
            // sets; invalidating the child too makes both bind on the next pass.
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
        // A child with pending work keeps this binding reported as pending even when its own flag
        // is zero.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, cast to the included binding type, is handled; other slots return false.
        switch (localFieldId) {
            case 0:
                NoDataBinding binding = (NoDataBinding) object;
                return onNoDataFoundChanged(fieldId);
        }
        return false;
    }

    public final boolean onNoDataFoundChanged(int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so ViewDataBinding schedules a rebind;
            // other ids change nothing.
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
        // The included binding's pending work runs after this flag is cleared, as part of the same
        // pass.
        executeBindingsOn(includedLayout);
    }
}
