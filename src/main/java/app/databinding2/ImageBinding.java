/*
 * Holds the single image view of a continue-watching tile, set once by a subclass from the mapped
 * view tree.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Continue-watching tile: one image.
 */
public abstract class ImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
