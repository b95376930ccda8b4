/*
 * Concrete binding for the settings sheet. The public constructor maps three slots, gives slots 1
 * and 2 to ContainerBinding as the first and second rows, keeps the slot 0 root as rootLayout, and
 * schedules a first pass. mDirtyFlags, guarded by the object's lock, is set to 1 by invalidateAll,
 * tested by hasPendingBindings and cleared by executeBindings, which binds nothing else.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.buildrelease.test.R;

/**
 * Binds layout_av_settings_bottom_sheet. It has no variables.
 */
public class ContainerBindingImpl extends ContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (tag "layout/layout_av_settings_bottom_sheet_0").
        sViewsWithIds = new SparseIntArray();
        // Slot indices must match the casts in the private constructor.
        sViewsWithIds.put(R.id.first_container, 1);
        sViewsWithIds.put(R.id.second_container, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
        );
        // A root that is not a LinearLayout throws ClassCastException here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Nothing is observed, so changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
