/*
 * Data-binding base that exposes one TextView as the public final title field, set once by the
 * constructor and never replaced.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a single text view.
 */
public abstract class TextBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    /**
     * The binding component, root and local field count go unchanged to ViewDataBinding; tvTitle
     * becomes title.
     */
    public TextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = tvTitle;
    }
}
