/*
 * Abstract base exposing a card, a LinearLayout container, a RecyclerView and a title TextView as
 * public non-null fields, each assigned once in the constructor after ViewDataBinding is set up
 * with the component, root view and observed-field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChildListBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;

    public ChildListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, LinearLayout container, RecyclerView recyclerView, TextView title, TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
