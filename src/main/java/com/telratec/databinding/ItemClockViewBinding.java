/*
 * Holds the PercentView, an inner LinearLayout and two text views of the clock item. Either
 * inflate overload loads the layout and gives the root to bind. bind looks up the four children in
 * a fixed order and stops at the first absent one, throwing with its field name. The root of this
 * layout is a RelativeLayout, and getRoot returns it with that type.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.PercentView;

public final class ItemClockViewBinding implements ViewBinding {
  /**
   * Set only from bind's cast of the passed view, so a root that is not a RelativeLayout never
   * produces a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PercentView circleView;

  @NonNull
  public final LinearLayout llUnFinishReadLayout;

  @NonNull
  public final TextView tvHasRead;

  @NonNull
  public final TextView tvReadFinish;

  private ItemClockViewBinding(@NonNull RelativeLayout rootView,
      @NonNull PercentView circleView, @NonNull LinearLayout llUnFinishReadLayout,
      @NonNull TextView tvHasRead, @NonNull TextView tvReadFinish) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.llUnFinishReadLayout = llUnFinishReadLayout;
    this.tvHasRead = tvHasRead;
    this.tvReadFinish = tvReadFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The row is neither attached nor given
    // LayoutParams built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clock_view, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockViewBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "circleView";
      // The XML id is circle_view but the recorded name is circleView. A missing view is reported
      // as "Missing required view with ID: circleView".
      PercentView circleView = (PercentView) rootView.findViewById(R.id.circle_view);
      if (circleView == null) {
        break missingId;
      }

      id = "llUnFinishReadLayout";
      // Cast to LinearLayout, so a view with this id of another layout class throws
      // ClassCastException rather than reaching the null check.
      LinearLayout llUnFinishReadLayout =
          (LinearLayout) rootView.findViewById(R.id.llUnFinishReadLayout);
      if (llUnFinishReadLayout == null) {
        break missingId;
      }

      id = "tvHasRead";
      TextView tvHasRead = (TextView) rootView.findViewById(R.id.tvHasRead);
      if (tvHasRead == null) {
        break missingId;
      }

      id = "tvReadFinish";
      TextView tvReadFinish = (TextView) rootView.findViewById(R.id.tvReadFinish);
      if (tvReadFinish == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new ItemClockViewBinding((RelativeLayout) rootView, circleView, llUnFinishReadLayout,
          tvHasRead, tvReadFinish);
    }
    // id still holds the name of the lookup that failed, because each assignment precedes its
    // search.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
