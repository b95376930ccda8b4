/*
 * Exposes the portal home screen's views as typed final fields: the banner carousel, the account
 * spinner, a text anchor, the account and plan text fields, and four plan buttons. A subclass maps
 * these from the inflated tree and passes them in once through the constructor. Nothing here sets
 * text or listeners on them.
 */
package app.databinding2;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.synnapps.carouselview.CarouselView;

/**
 * Portal home: banners, account chooser, account and plan details, and the plan buttons.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CarouselView carouselView;
    @NonNull
    public final Spinner accountSpinner;
    @NonNull
    public final TextView walkthroughAnchor;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView accountStatusText;
    @NonNull
    public final TextView outstandingText;
    @NonNull
    public final TextView deactivationDateText;
    @NonNull
    public final TextView planNameText;
    @NonNull
    public final TextView planStatusText;
    /**
     * The four buttons are held as plain View, so only View methods such as listeners and
     * visibility are available without a cast.
     */
    @NonNull
    public final View myPlansButton;
    @NonNull
    public final View renewButton;
    @NonNull
    public final View changePlanButton;
    @NonNull
    public final View addonButton;

    /**
     * Argument order must match the casts in the subclass constructor. Two TextViews swapped there
     * would still compile but would bind the wrong views.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CarouselView carouselView, Spinner accountSpinner, TextView walkthroughAnchor, TextView nameText, TextView emailText, TextView accountStatusText, TextView outstandingText, TextView deactivationDateText, TextView planNameText, TextView planStatusText, View myPlansButton, View renewButton, View changePlanButton, View addonButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselView = carouselView;
        this.accountSpinner = accountSpinner;
        this.walkthroughAnchor = walkthroughAnchor;
        this.nameText = nameText;
        this.emailText = emailText;
        this.accountStatusText = accountStatusText;
        this.outstandingText = outstandingText;
        this.deactivationDateText = deactivationDateText;
        this.planNameText = planNameText;
        this.planStatusText = planStatusText;
        this.myPlansButton = myPlansButton;
        this.renewButton = renewButton;
        this.changePlanButton = changePlanButton;
        this.addonButton = addonButton;
    }
}
