/*
 * Holds a constraint Group, an AspectRatioImageView and two text views of the item_feiye layout.
 * The inflate overloads load the layout and pass the root to bind. bind looks up the four children
 * in a fixed order and stops at the first missing one, naming it in a NullPointerException. The
 * root is a ConstraintLayout.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;

public final class ItemFeiyeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which is itself a View, so findViewById can return it and it is
   * checked like any other child.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final AspectRatioImageView imgHead;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ItemFeiyeBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupContent,
      @NonNull AspectRatioImageView imgHead, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.imgHead = imgHead;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeiyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeiyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. The flag below alone decides whether the item joins parent.
    View root = inflater.inflate(R.layout.item_feiye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeiyeBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "groupContent";
      Group groupContent = (Group) rootView.findViewById(R.id.groupContent);
      if (groupContent == null) {
        break missingId;
      }

      id = "imgHead";
      // The cast requires the view with this id to be an AspectRatioImageView. Any other class
      // throws ClassCastException.
      AspectRatioImageView imgHead = (AspectRatioImageView) rootView.findViewById(R.id.imgHead);
      if (imgHead == null) {
        break missingId;
      }

      id = "tvMore";
      TextView tvMore = (TextView) rootView.findViewById(R.id.tvMore);
      if (tvMore == null) {
        break missingId;
      }

      id = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast needs a ConstraintLayout root.
      return new ItemFeiyeBinding((ConstraintLayout) rootView, groupContent, imgHead, tvMore,
          tvTitle);
    }
    // For example, if only tvMore is absent, the message is "Missing required view with ID:
    // tvMore", and tvTitle is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
