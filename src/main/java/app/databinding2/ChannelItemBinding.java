/*
 * Abstract binding base for the genre channel row. It holds the logo image and two text views that
 * the concrete binding's constructor supplies from its mapped view slots.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Channel row of a genre: logo, name and number.
 */
public abstract class ChannelItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView nameText;

    /**
     * The local field count goes straight to ViewDataBinding, and each view is stored exactly as
     * passed.
     */
    public ChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage, TextView descriptionText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
    }
}
