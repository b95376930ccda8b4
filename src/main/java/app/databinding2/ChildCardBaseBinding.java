/*
 * Abstract base for the child-card binding. The constructor passes the binding component, root
 * view and number of observed local fields to ViewDataBinding, then keeps the card view as the one
 * public field that subclasses and callers reach.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChildCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    public ChildCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, LinearLayout llNameContainer, RecyclerView rvChild, TextView textView, TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
