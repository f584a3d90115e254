/*
 * Binds the menu_layout title bar: a back image, an inner container, a title and a right-hand
 * text. The root is a ConstraintLayout. inflate always builds the layout detached, attaches it
 * only on request, and then calls bind. bind locates all four children by ID and stops at the
 * first one absent, naming it in a NullPointerException.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

/** Binding for "menu_layout". */
public final class MenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Found by ID under the root, so it is a separate field even though its type matches rootView.
   * findViewById also matches the view it is called on, so if the root carried title_bar_container
   * both fields would reference one view.
   */
  @NonNull
  public final ConstraintLayout titleBarContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvRight;

  private MenuLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout titleBarContainer, @NonNull TextView titleText,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.titleBarContainer = titleBarContainer;
    this.titleText = titleText;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach step uses addView after inflation, so a failed bind still leaves the view added to
   * parent.
   */
  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is ivBack, titleBarContainer, titleText, tvRight. If only tvRight is missing, the
   * first three lookups succeed and the message ends with "tvRight".
   */
  @NonNull
  public static MenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.title_bar_container;
      ConstraintLayout titleBarContainer = rootView.findViewById(id);
      if (titleBarContainer == null) {
        missingId = "titleBarContainer";
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        missingId = "titleText";
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        missingId = "tvRight";
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four lookups succeed. With a root of
      // another type, missing IDs are reported first, and only then a ClassCastException.
      return new MenuLayoutBinding((ConstraintLayout) rootView, ivBack, titleBarContainer,
          titleText, tvRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
