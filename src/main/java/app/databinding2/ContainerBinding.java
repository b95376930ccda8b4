/*
 * Abstract binding base that stores the two row views of the settings sheet as plain Views, so
 * only View calls such as click listeners work without a cast.
 */
package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Audio/video settings sheet: two clickable rows.
 */
public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull
    public final View firstContainer;
    @NonNull
    public final View secondContainer;

    /**
     * Both views are stored as passed after the base setup.
     */
    public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, View firstContainer, View secondContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
    }
}
