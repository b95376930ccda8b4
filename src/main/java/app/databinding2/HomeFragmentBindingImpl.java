/*
 * Turns the inflated home layout into a HomeFragmentBinding. The static table assigns fourteen
 * view ids to slots 1–14, mapBindings gathers the views into a fifteen-slot array, and the private
 * constructor casts each slot to the type the base class expects and keeps slot 0 as the
 * ScrollView root. There are no variables or observed fields, so the only state is the dirty flag
 * that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.synnapps.carouselview.CarouselView;

import io.buildrelease.test.R;

/**
 * Binds fragment_home. It has no variables.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (tag "layout/fragment_home_0").
        sViewsWithIds = new SparseIntArray();
        // Each slot number is the array index the private constructor reads; for example, tv_name
        // is mapped to 4, and bindings[4] becomes nameText.
        sViewsWithIds.put(R.id.carousel_view, 1);
        sViewsWithIds.put(R.id.spinner_account, 2);
        sViewsWithIds.put(R.id.tv_walkthrough_anchor, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_email, 5);
        sViewsWithIds.put(R.id.tv_account_status, 6);
        sViewsWithIds.put(R.id.tv_outstanding, 7);
        sViewsWithIds.put(R.id.tv_deactivation_date, 8);
        sViewsWithIds.put(R.id.tv_plan_name, 9);
        sViewsWithIds.put(R.id.tv_plan_status, 10);
        sViewsWithIds.put(R.id.btn_my_plans, 11);
        sViewsWithIds.put(R.id.btn_renew, 12);
        sViewsWithIds.put(R.id.btn_change_plan, 13);
        sViewsWithIds.put(R.id.btn_addon, 14);
    }
    @NonNull
    public final ScrollView rootLayout;
    public long mDirtyFlags = -1L;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen mapped ids; a view added to sViewsWithIds needs
        // this size raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CarouselView) bindings[1]
                , (Spinner) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (View) bindings[11]
                , (View) bindings[12]
                , (View) bindings[13]
                , (View) bindings[14]
        );
        // Slot 0 must hold the ScrollView root, since the cast throws ClassCastException if the
        // layout root is another type.
        this.rootLayout = (ScrollView) bindings[0];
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
        // requestRebind schedules executeBindings rather than running it at once.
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
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
