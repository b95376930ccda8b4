package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Favourite channel row: favouriteImage shows the logo, logoImage is the remove button.
 */
public abstract class ProgrammeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView favouriteImage;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View logoImage;

    public ProgrammeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView favouriteImage, TextView descriptionText, TextView titleText, View logoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favouriteImage = favouriteImage;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.logoImage = logoImage;
    }
}
