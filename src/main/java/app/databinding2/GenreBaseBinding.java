/*
 * Abstract base for the genre list binding, keeping the included no-data binding and the chip
 * ConstraintLayout as public fields after ViewDataBinding is set up with the component, root view
 * and observed-field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class GenreBaseBinding extends ViewDataBinding {
    @NonNull
    public final NoDataBinding includedLayout;
    @NonNull
    public final ConstraintLayout chipsLayout;

    public GenreBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ChipGroup formatChipgroup, ChipGroup genreChipgroup, ChipGroup langaugeChipgroup, CardView llChipContainer, HorizontalScrollView llFormatChips, HorizontalScrollView llGenreChips, HorizontalScrollView llLanguageChips, NoDataBinding includedLayout, ProgressBar loadingProgress, ProgressBar progressbar, RelativeLayout relativeLayout2, RelativeLayout rlRecycler, ConstraintLayout chipsLayout, RecyclerView rvParent, ExtendedFloatingActionButton scrollfab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        // Registering the included binding as contained links it to this parent, so its rebind
        // requests are routed through this binding; it runs after the assignment so the field
        // passed in is already set.
        setContainedBinding(this.includedLayout);
        this.chipsLayout = chipsLayout;
    }
}
