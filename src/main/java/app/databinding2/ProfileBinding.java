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
 * Keeps nine of the sixteen views passed in. The two buttons, frame, linear layout, toolbar,
 * tvUserId and the plain view are dropped.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final AppCompatButton logoutButton;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    /**
     * The three bindable variables are set through the abstract setters below, which a subclass
     * implements.
     */
    @Bindable
    public VodViewModel mUser;
    @Bindable
    public String mName;
    @Bindable
    public String mEmail;
    
    /**
     * imageView and imageView2 become badgeImage and coverImage. tvTitle, tvSubtitle, tvVersion
     * and tvTag become firstLabel to fourthLabel in that order.
     */
    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage, MaterialButton btnWhatsapp, MaterialButton btnTelegram
        , FrameLayout frameLayout, ImageView imageView, ImageView imageView2
        , ImageView shareImage, LinearLayout linearLayout, MaterialToolbar toolbar
        , AppCompatButton logoutButton, TextView tvTitle, TextView tvSubtitle
        , TextView tvUserId, TextView tvVersion, TextView tvTag, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = imageView;
        this.coverImage = imageView2;
        this.shareImage = shareImage;
        this.logoutButton = logoutButton;
        this.firstLabel = tvTitle;
        this.secondLabel = tvSubtitle;
        this.thirdLabel = tvVersion;
        this.fourthLabel = tvTag;
    }
    public abstract void setUser(@Nullable VodViewModel user);
    public abstract void setName(@Nullable String name);
    public abstract void setEmail(@Nullable String email);
}
