/*
 * Abstract binding for a screen with three chip groups (format, genre and language) inside a card.
 * It also holds an included no-data layout, two progress bars, a list and a scroll button. It only
 * keeps the view references that a subclass locates and passes in, as ChipsScreenBinding does, and
 * holds no bound variables.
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

public abstract class ChipsLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ChipGroup formatChipGroup;

  @NonNull
  public final ChipGroup genreChipGroup;

  @NonNull
  public final ChipGroup languageChipGroup;

  @NonNull
  public final CardView chipContainer;

  /**
   * This is the included layout's own binding; ChipsScreenBinding forwards invalidation, pending
   * checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final NoDataBinding noDataFoundBinding;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout recyclerLayout;

  @NonNull
  public final ConstraintLayout chipsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ExtendedFloatingActionButton scrollFab;

  /**
   * The three HorizontalScrollViews and relativeLayout2 are accepted but kept in no field. Several
   * parameters share a type, so a swapped argument still compiles and binds the wrong view.
   */
  public ChipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup formatChipGroup, ChipGroup genreChipGroup, ChipGroup languageChipGroup,
      CardView chipContainer, HorizontalScrollView formatChipsLayout,
      HorizontalScrollView genreChipsLayout, HorizontalScrollView languageChipsLayout,
      NoDataBinding noDataFoundBinding, ProgressBar loadingProgress, ProgressBar progressBar,
      RelativeLayout relativeLayout2, RelativeLayout recyclerLayout, ConstraintLayout chipsLayout,
      RecyclerView recyclerView, ExtendedFloatingActionButton scrollFab) {
    // _localFieldCount is the number of observed fields the base class tracks; ChipsScreenBinding
    // passes 1, which is slot 0 for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.formatChipGroup = formatChipGroup;
    this.genreChipGroup = genreChipGroup;
    this.languageChipGroup = languageChipGroup;
    this.chipContainer = chipContainer;
    this.noDataFoundBinding = noDataFoundBinding;
    // Registers the included layout's binding as contained in this one, as data binding needs for
    // an included layout.
    setContainedBinding(this.noDataFoundBinding);
    this.loadingProgress = loadingProgress;
    this.progressBar = progressBar;
    this.recyclerLayout = recyclerLayout;
    this.chipsLayout = chipsLayout;
    this.recyclerView = recyclerView;
    this.scrollFab = scrollFab;
  }
}
