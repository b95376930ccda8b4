/*
 * Abstract binding base that stores the four views of a favourite channel row as a concrete
 * binding supplies them: the logo image, two text views and the remove control.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Favourite channel row: the channel logo, name and number, and the remove button.
 */
public abstract class FavouriteChannelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChannelLogo;
    @NonNull
    public final TextView tvChannelName;
    @NonNull
    public final TextView tvChannelNumber;
    /**
     * Typed as a plain View, so image calls need a cast.
     */
    @NonNull
    public final View ivRemoveFavourite;

    /**
     * After the base ViewDataBinding is set up with the component, root and local field count,
     * each view is stored unchanged.
     */
    public FavouriteChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChannelLogo, TextView tvChannelName, TextView tvChannelNumber, View ivRemoveFavourite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChannelLogo = ivChannelLogo;
        this.tvChannelName = tvChannelName;
        this.tvChannelNumber = tvChannelNumber;
        this.ivRemoveFavourite = ivRemoveFavourite;
    }
}
