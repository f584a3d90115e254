/*
 * Binds ngv_item_extra, a FrameLayout holding a single TextView. Both inflate overloads end in
 * bind. bind returns a binding only when the text view is present, and otherwise throws naming
 * tvExtra.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

/** Binding for "ngv_item_extra". */
public final class NgvItemExtraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvExtra;

  private NgvItemExtraBinding(@NonNull FrameLayout rootView, @NonNull TextView tvExtra) {
    this.rootView = rootView;
    this.tvExtra = tvExtra;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgvItemExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater. parent is used for LayoutParams and, when
   * attachToParent is set, receives the view through addView before binding.
   */
  @NonNull
  public static NgvItemExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ngv_item_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required child the labeled block has a single exit. A missing tvExtra yields "Missing
   * required view with ID: tvExtra". A root that is not a FrameLayout fails at the cast after the
   * lookup succeeds.
   */
  @NonNull
  public static NgvItemExtraBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.tvExtra;
      TextView tvExtra = rootView.findViewById(id);
      if (tvExtra == null) {
        missingId = "tvExtra";
        break missingId;
      }

      return new NgvItemExtraBinding((FrameLayout) rootView, tvExtra);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
