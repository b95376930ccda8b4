/*
 * Abstract base for a binding that exposes one CardView: the constructor hands the binding
 * component, root view and observed-field count to ViewDataBinding, then stores the card as a
 * public, non-null field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChannelDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    public ChannelDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, RecyclerView rvChannelDetail, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
