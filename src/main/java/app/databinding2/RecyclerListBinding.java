/*
 * Abstract base for a list screen binding that exposes a RecyclerView and a TextView for the empty
 * message as non-null fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    
    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView noData, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The noData argument is stored as emptyText.
        this.emptyText = noData;
        this.recyclerView = recyclerView;
    }
}
