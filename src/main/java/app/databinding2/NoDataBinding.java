/*
 * Abstract base for the empty-state layout binding. It keeps the reset button, the root
 * ConstraintLayout, the illustration image and the title and description texts as non-null fields,
 * while the four Guideline arguments are accepted by the constructor but not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class NoDataBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton resetButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView illustration;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final MaterialTextView description;
    
    public NoDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton resetButton, ConstraintLayout rootLayout, Guideline guideline
        , Guideline guideline2, Guideline guideline3, Guideline guideline4, ImageView imageView
        , MaterialTextView tvNoData, MaterialTextView tvNoDataDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetButton = resetButton;
        this.rootLayout = rootLayout;
        // Parameters are renamed on storage: imageView becomes illustration, tvNoData becomes
        // title and tvNoDataDescription becomes description, so callers find these views only
        // under the new names.
        this.illustration = imageView;
        this.title = tvNoData;
        this.description = tvNoDataDescription;
    }
}
