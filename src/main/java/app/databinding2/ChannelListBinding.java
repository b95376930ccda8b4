/*
 * Abstract binding base for the genre detail screen. It stores the view references and the
 * included no-data binding handed in by the concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Genre detail screen: the channel list with its paging spinner, the first-load spinner and an included no-data layout.
 */
public abstract class ChannelListBinding extends ViewDataBinding {
    @NonNull
    public final NoDataBinding noDataFound;
    /**
     * Typed as a plain View, so layout-specific calls need a cast.
     */
    @NonNull
    public final View recyclerContainer;
    @NonNull
    public final RecyclerView rvParent;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar loadingProgress;

    public ChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount, NoDataBinding noDataFound, View recyclerContainer, RecyclerView rvParent, ProgressBar progressBar, ProgressBar loadingProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        // Must be assigned before setContainedBinding, which receives this field.
        this.noDataFound = noDataFound;
        // Included layout: its rebind requests go through this binding.
        setContainedBinding(this.noDataFound);
        this.recyclerContainer = recyclerContainer;
        this.rvParent = rvParent;
        this.progressBar = progressBar;
        this.loadingProgress = loadingProgress;
    }
}
