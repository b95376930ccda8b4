/*
 * Abstract base for a content detail screen binding. It exposes selected views of the layout as
 * non-null fields, plus three bindable variables: a VodViewModel and two image strings. Each
 * variable has an abstract setter that a concrete subclass implements, and the public m-prefixed
 * fields hold the current values for that subclass's binding pass.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.viewmodel.VodViewModel;

/**
 * Keeps nine of the sixteen views passed in. The two watch buttons, header section, linear layout,
 * toolbar, programme description and bottom overlay are dropped.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView ibFavourite;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final AppCompatButton trailerButton;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView viewerRatingText;
    @Bindable
    public VodViewModel mVodViewModel;
    @Bindable
    public String mImageClipart;
    @Bindable
    public String mImageURL;
    
    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack, MaterialButton btnWatchContent, MaterialButton btnWatchTrailer
        , FrameLayout headerSection, ImageView ibFavourite, ImageView coverImage
        , ImageView headerImage, LinearLayout linearLayout5, MaterialToolbar toolbar
        , AppCompatButton trailerButton, TextView durationText, TextView titleText
        , TextView tvProgrammeDescription, TextView ratingText, TextView viewerRatingText
        , View viewOverlayBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.ibFavourite = ibFavourite;
        this.coverImage = coverImage;
        this.headerImage = headerImage;
        this.trailerButton = trailerButton;
        this.durationText = durationText;
        this.titleText = titleText;
        this.ratingText = ratingText;
        this.viewerRatingText = viewerRatingText;
    }
    public abstract void setVodViewModel(@Nullable VodViewModel vodViewModel);
    public abstract void setImageClipart(@Nullable String imageClipart);
    public abstract void setImageURL(@Nullable String imageURL);
}
