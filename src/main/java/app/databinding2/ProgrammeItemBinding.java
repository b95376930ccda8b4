/*
 * Concrete binding for one programme row. mapBindings fills a 7-slot array with the card in slot 0
 * and six id-mapped views in slots 1 to 6, and the constructor casts them into
 * ProgrammeRowBinding's fields. There are no variables, observed fields or expressions, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear dirtyFlags.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.buildrelease.test.R;

public class ProgrammeItemBinding extends ProgrammeRowBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_programme_logo, 1);
        sViewsWithIds.put(R.id.tv_programme_timings, 2);
        sViewsWithIds.put(R.id.tv_programme_title, 3);
        sViewsWithIds.put(R.id.tv_programme_description, 4);
        sViewsWithIds.put(R.id.iv_isPlaying, 5);
        sViewsWithIds.put(R.id.ib_schedule, 6);
    }

    // -1 until the first invalidateAll(), 0 once the bindings have run
    public long dirtyFlags = -1;

    public ProgrammeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root card plus the six ids above; adding an id to sViewsWithIds
        // needs a larger count.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProgrammeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false. The arguments follow the parent's parameter order, not slot order: ib_schedule
        // (6) goes to scheduleButton, iv_isPlaying (5) to playingIcon and iv_programme_logo (1) to
        // programmeLogo.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The card is slot 0, the root; its data binding tag is cleared once it is held in a
        // field.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
