/*
 * Abstract base holding the included no-data binding and a RecyclerView; the included binding is
 * registered as contained right after assignment, so its rebind requests go through this parent.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScheduledBaseBinding extends ViewDataBinding {
    @NonNull
    public final NoDataBinding includedLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public ScheduledBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, NoDataBinding includedLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        setContainedBinding(this.includedLayout);
        this.recyclerView = recyclerView;
    }
}
