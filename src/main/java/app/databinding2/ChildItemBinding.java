/*
 * Concrete binding for a child item card that binds no variables and observes no fields.
 * mapBindings fills five slots, the root card in slot 0 and four id-matched views in slots 1 to 4,
 * and the private constructor spreads them over the base fields and this class's cardView. The
 * dirty flag starts with every bit set, is set to 1 by invalidateAll and cleared by
 * executeBindings, which does nothing else, so a rebind pass only resets the pending state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.buildrelease.test.R;

public class ChildItemBinding extends ChildItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_fav_indicator, 1);
        sViewsWithIds.put(R.id.iv_hd_indicator, 2);
        sViewsWithIds.put(R.id.child_imageView, 3);
        sViewsWithIds.put(R.id.child_textView, 4);
    }

    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    public long mDirtyFlags = -1L;

    public ChildItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChildItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3 is the image, slot
        // 4 the caption, and slots 1 and 2 the favourite and HD indicators.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        // The root card in slot 0 is held on this class rather than the base; its default tag is
        // cleared before setRootTag attaches this binding to it.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
