/*
 * Maps the continue-watching tile layout onto ImageBinding. Its id table puts the image in slot 1,
 * mapBindings fills a two-slot array, and the constructor casts slot 1 to ImageView and slot 0 to
 * the FrameLayout root. With nothing to bind, its methods only set, read and clear the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.buildrelease.test.R;

/**
 * Binds continue_watching_column_item. It has no variables.
 */
public class ImageBindingImpl extends ImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (tag "layout/continue_watching_column_item_0").
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
    }
    @NonNull
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root in slot 0 and imageView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then links the root view
        // back to this binding.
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
        // Returns false for every field since none are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expression sets the image, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
