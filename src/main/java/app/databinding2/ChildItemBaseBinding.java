/*
 * Abstract base for a child item binding that keeps an image, a caption and two indicator images
 * as public non-null fields, each set once in the constructor after ViewDataBinding receives the
 * component, root view and observed-field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChildItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView childImage;
    @NonNull
    public final TextView childText;
    @NonNull
    public final ImageView favIndicator;
    @NonNull
    public final ImageView hdIndicator;

    public ChildItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView childImage, TextView childText, ImageView favIndicator, ImageView hdIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childImage = childImage;
        this.childText = childText;
        this.favIndicator = favIndicator;
        this.hdIndicator = hdIndicator;
    }
}
