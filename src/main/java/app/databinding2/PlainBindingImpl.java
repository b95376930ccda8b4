/*
 * Gives a binding to layouts that have nothing to bind, keeping only their root. mapBindings fills
 * a one-slot array with no include or id tables, and the dirty flag follows the same set, read and
 * clear cycle as the other bindings.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the layouts with no bound views (fragment_catchup, activity_channel_detail): only their root.
 */
public class PlainBindingImpl extends ViewDataBinding {

    @NonNull
    public final View rootLayout;
    public long mDirtyFlags = -1L;

    public PlainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both tables are null because only the root is mapped, so the array size is 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PlainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 means invalidate-all; it is the only bit used.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading inside the lock keeps this in step with invalidateAll and executeBindings,
            // which write the flag under the same monitor.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
