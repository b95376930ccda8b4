/*
 * Abstract base for the channel card layout binding. Its constructor takes the five card views but
 * forwards only the component, root and local field count to ViewDataBinding, and it keeps no view
 * fields of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChannelCardBinding extends ViewDataBinding {
    
    public ChannelCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView childImageView, TextView childTextView, ImageView ivFavIndicator
        , ImageView ivHdIndicator, TextView tvRating) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
