/*
 * Each setter records its value, sets one dirty bit, notifies property observers and requests a
 * rebind, and setVariable routes ids 3, 2 and 1 to the URL, view model and clipart setters.
 * executeBindings copies and clears the flags under the lock, then redoes only the view groups
 * whose bits are set: the four text views follow the view model's response, the cover image the
 * clipart string and the header image the URL. So changing one input leaves the other views alone.
 * mapBindings fills seventeen slots: the root in slot 0, the bound views in 1 to 6 and id-matched
 * views in 7 to 16.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.viewmodel.VodViewModel;
import io.buildrelease.test.R;
import io.buildrelease.test.livetv.models.VODResponse;

/**
 * Binds a VodViewModel and two strings into the VOD detail views. The LiveData from the view
 * model's getResponse() is observed in local field slot 0.
 */
public class VodDetailBinding extends ProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 16 are placed by view id; slots 0 to 6 are found through their layout tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_section, 7);
        sViewsWithIds.put(R.id.view_overlay_bottom, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.btn_back, 10);
        sViewsWithIds.put(R.id.trailer_button, 11);
        sViewsWithIds.put(R.id.linearLayout5, 12);
        sViewsWithIds.put(R.id.ib_favourite, 13);
        sViewsWithIds.put(R.id.tv_programme_description, 14);
        sViewsWithIds.put(R.id.btn_watch_trailer, 15);
        sViewsWithIds.put(R.id.btn_watch_content, 16);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Dirty bits: 0x1 LiveData, 0x2 imageURL, 0x4 vodViewModel, 0x8 imageClipart, 0x10 invalidate all
    public long mDirtyFlags = -1L;

    public VodDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private VodDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slots 1 and 2 are
        // images, slots 3 to 6 text views.
        super(bindingComponent, root, 1,
                (ImageView) bindings[10], (MaterialButton) bindings[16],
                (MaterialButton) bindings[15], (FrameLayout) bindings[7],
                (ImageView) bindings[13], (ImageView) bindings[2],
                (ImageView) bindings[1], (LinearLayout) bindings[12],
                (MaterialToolbar) bindings[9], (AppCompatButton) bindings[11],
                (TextView) bindings[5], (TextView) bindings[3],
                (TextView) bindings[14], (TextView) bindings[4],
                (TextView) bindings[6], (View) bindings[8]);
        // Default tags are cleared only on the views that bindings write to and on the root, once
        // mapBindings has placed them.
        this.coverImage.setTag(null);
        this.headerImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationText.setTag(null);
        this.titleText.setTag(null);
        this.ratingText.setTag(null);
        this.viewerRatingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which every mask in executeBindings includes, so the next pass
            // redoes all three view groups.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 1, 2 or 3 leaves variableSet false, telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        if (3 == variableId) {
            setImageURL((String) variable);
        } else if (2 == variableId) {
            setVodViewModel((VodViewModel) variable);
        } else if (1 == variableId) {
            setImageClipart((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVodViewModel(@Nullable VodViewModel vodViewModel) {
        // The field is written before the lock; bit 0x4 makes the next pass call getResponse()
        // again and move the slot 0 registration to the new LiveData.
        this.mVodViewModel = vodViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setImageClipart(@Nullable String imageClipart) {
        this.mImageClipart = imageClipart;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setImageURL(@Nullable String imageURL) {
        // Bit 0x2 reaches only the header image block, since it is in the 0x12 mask and not in
        // 0x15 or 0x18.
        this.mImageURL = imageURL;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData from getResponse(). No other slot is registered.
        switch (localFieldId) {
            case 0:
                LiveData<?> liveData = (LiveData<?>) object;
                return onLiveDataChanged(fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1, which lies inside the 0x15 mask, so a new response value refreshes
     * only the four text views; returning true makes ViewDataBinding schedule that rebind.
     */
    public final boolean onLiveDataChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a setter running during this pass
        // sets bits for the next pass rather than having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewerRatingString = null;
        java.lang.String assetName = null;
        java.lang.String durationString = null;
        java.lang.String rating = null;
        java.lang.String durationLabel = null;
        int duration = 0;
        int viewerRating = 0;
        VODResponse response = null;
        androidx.lifecycle.LiveData<VODResponse> liveData = null;
        // Each input field is read once into a local, and the rest of the pass works only from
        // these locals.
        java.lang.String imageURL = this.mImageURL;
        VodViewModel vodViewModel = this.mVodViewModel;
        java.lang.String imageClipart = this.mImageClipart;

        // 0x15 is invalidate-all 0x10, plus vodViewModel 0x4, plus LiveData 0x1.
        if ((dirtyFlags & 0x15L) != 0) {

                if (vodViewModel != null) {
                    liveData = vodViewModel.getResponse();
                }
            // Registration is redone whenever this block runs, so slot 0 follows whichever
            // LiveData the current view model returns, or nothing when there is no view model.
            updateLiveDataRegistration(0, liveData);

                if (liveData != null) {
                    response = liveData.getValue();
                }

                // With no view model, no LiveData or no value yet, the strings stay null and both
                // numbers stay 0.
                if (response != null) {
                    assetName = response.getAssetName();
                        rating = response.getRating();
                        duration = response.getDuration();
                        viewerRating = response.getViewerRating();
                }

            durationString = java.lang.String.valueOf(duration);
            viewerRatingString = java.lang.String.valueOf(viewerRating);

            // Example: a duration of 95 gives "95 mins"; with no response the label is "0 mins"
            // and the viewer rating text "0".
            durationLabel = durationString + " " + "mins";
        }
        // 0x18 is invalidate-all 0x10 plus the clipart bit 0x8; for example flags of 0x2 from
        // setImageURL alone skip this block and both text blocks and reach only the header image
        // below.
        if ((dirtyFlags & 0x18L) != 0) {
                VODResponse.loadClipart(this.coverImage, imageClipart);
        }
        // 0x12 is invalidate-all 0x10 plus the URL bit 0x2.
        if ((dirtyFlags & 0x12L) != 0) {
                VODResponse.loadTrailerImage(this.headerImage, imageURL);
        }
        // Same mask as the first block, so these views get exactly the values computed there; when
        // that block was skipped the text views are left untouched.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, durationLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, assetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, rating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewerRatingText, viewerRatingString);
        }
    }
}
