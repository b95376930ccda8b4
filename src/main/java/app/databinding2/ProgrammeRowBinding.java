/*
 * Abstract binding that holds the views of a programme row: a card with a logo, a schedule button,
 * and title, timings and description texts. A subclass locates the views and passes them in, and
 * this class only keeps them in final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ProgrammeRowBinding extends ViewDataBinding {

  @NonNull
  public final ImageView scheduleButton;

  @NonNull
  public final ImageView programmeLogo;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView timingsText;

  @NonNull
  public final TextView titleText;

  /**
   * playingIcon is accepted but stored in no field. Same-typed parameters must keep this order,
   * because a swap still compiles.
   */
  public ProgrammeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView scheduleButton, ImageView playingIcon, ImageView programmeLogo,
      MaterialCardView card, TextView descriptionText, TextView timingsText, TextView titleText) {
    // _localFieldCount goes straight to ViewDataBinding; ProgrammeItemBinding passes 0 because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleButton = scheduleButton;
    this.programmeLogo = programmeLogo;
    this.card = card;
    this.descriptionText = descriptionText;
    this.timingsText = timingsText;
    this.titleText = titleText;
  }
}
