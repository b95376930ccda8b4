/*
 * Holds the typed views of the favourites screen, the list and the binding of its included no-data
 * layout. Subclasses supply them once from the mapped view tree, and they are never reassigned.
 */
package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Favourites screen: the list plus an included no-data layout.
 */
public abstract class FavouritesBinding extends ViewDataBinding {
    @NonNull
    public final NoDataBinding noDataFound;
    @NonNull
    public final RecyclerView favouritesList;

    /**
     * _localFieldCount is passed straight to the base class; the implementation passes 1, for the
     * included binding.
     */
    public FavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount, NoDataBinding noDataFound, RecyclerView favouritesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataFound = noDataFound;
        // Included layout: its rebind requests go through this binding.
        setContainedBinding(this.noDataFound);
        this.favouritesList = favouritesList;
    }
}
