/*
 * Holds the image and the four EatFoodyTextView fields of the countdown item. inflate loads the
 * layout and hands the root to bind. bind resolves the image first, then the day, hour, minute and
 * second views in that order. The first absent view stops the search and is named in a
 * NullPointerException. The root is a ConstraintLayout.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.EatFoodyTextView;

public final class ItemCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCountdown;

  /**
   * Typed as EatFoodyTextView rather than TextView, so the layout must declare that class for this
   * id.
   */
  @NonNull
  public final EatFoodyTextView tvDay;

  @NonNull
  public final EatFoodyTextView tvHour;

  @NonNull
  public final EatFoodyTextView tvMinute;

  @NonNull
  public final EatFoodyTextView tvSecond;

  private ItemCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCountdown, @NonNull EatFoodyTextView tvDay,
      @NonNull EatFoodyTextView tvHour, @NonNull EatFoodyTextView tvMinute,
      @NonNull EatFoodyTextView tvSecond) {
    this.rootView = rootView;
    this.imgCountdown = imgCountdown;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller is responsible for adding the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_countdown, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so the binding's root stays the item view
      // whatever the flag is.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountdownBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "imgCountdown";
      ImageView imgCountdown = (ImageView) rootView.findViewById(R.id.imgCountdown);
      if (imgCountdown == null) {
        break missingId;
      }

      id = "tvDay";
      // If the view with this id is not an EatFoodyTextView, the cast throws ClassCastException
      // before the null check is reached.
      EatFoodyTextView tvDay = (EatFoodyTextView) rootView.findViewById(R.id.tvDay);
      if (tvDay == null) {
        break missingId;
      }

      id = "tvHour";
      EatFoodyTextView tvHour = (EatFoodyTextView) rootView.findViewById(R.id.tvHour);
      if (tvHour == null) {
        break missingId;
      }

      id = "tvMinute";
      EatFoodyTextView tvMinute = (EatFoodyTextView) rootView.findViewById(R.id.tvMinute);
      if (tvMinute == null) {
        break missingId;
      }

      // Last lookup. A failure here means all the earlier views were found and only tvSecond is
      // absent.
      id = "tvSecond";
      EatFoodyTextView tvSecond = (EatFoodyTextView) rootView.findViewById(R.id.tvSecond);
      if (tvSecond == null) {
        break missingId;
      }

      // Built only after all five lookups succeeded, so no field of the binding is null.
      return new ItemCountdownBinding((ConstraintLayout) rootView, imgCountdown, tvDay, tvHour,
          tvMinute, tvSecond);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
