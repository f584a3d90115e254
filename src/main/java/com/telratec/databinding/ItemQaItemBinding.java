/*
 * Binds layout item_qa_item to a RelativeLayout root and nine required children of several view
 * types. Each inflate overload builds the tree and passes the root to bind, which resolves the
 * nine IDs in a fixed order. The private constructor runs only when every one of them is found.
 * Otherwise bind throws a NullPointerException with the name of the first absent view, so a layout
 * missing several views reports only the earliest in that order.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;

public final class ItemQaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView qaItemAuthorIconView;

  @NonNull
  public final TextView qaItemAuthorName;

  @NonNull
  public final AspectRatioImageView qaItemCoverView;

  @NonNull
  public final TextView qaItemHotButton;

  @NonNull
  public final TextView qaItemStatusButton;

  @NonNull
  public final LinearLayout qaItemStatusContainer;

  @NonNull
  public final ImageView qaItemStatusImg;

  @NonNull
  public final TextView qaItemTitle;

  @NonNull
  public final RelativeLayout rlRootLayout;

  /**
   * Private; bind supplies all ten views only after every lookup is non-null.
   */
  private ItemQaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView qaItemAuthorIconView, @NonNull TextView qaItemAuthorName,
      @NonNull AspectRatioImageView qaItemCoverView, @NonNull TextView qaItemHotButton,
      @NonNull TextView qaItemStatusButton, @NonNull LinearLayout qaItemStatusContainer,
      @NonNull ImageView qaItemStatusImg, @NonNull TextView qaItemTitle,
      @NonNull RelativeLayout rlRootLayout) {
    this.rootView = rootView;
    this.qaItemAuthorIconView = qaItemAuthorIconView;
    this.qaItemAuthorName = qaItemAuthorName;
    this.qaItemCoverView = qaItemCoverView;
    this.qaItemHotButton = qaItemHotButton;
    this.qaItemStatusButton = qaItemStatusButton;
    this.qaItemStatusContainer = qaItemStatusContainer;
    this.qaItemStatusImg = qaItemStatusImg;
    this.qaItemTitle = qaItemTitle;
    this.rlRootLayout = rlRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; parent, if any, only provides its layout params.
    View root = inflater.inflate(R.layout.item_qa_item, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    String missingId;
    // Lookups run in field order; for example, if both qaItemStatusImg and qaItemTitle are absent,
    // the message names qaItemStatusImg because its break fires first.
    missingId: {
      missingId = "qaItemAuthorIconView";
      ImageView qaItemAuthorIconView = rootView.findViewById(R.id.qaItemAuthorIconView);
      if (qaItemAuthorIconView == null) {
        break missingId;
      }

      missingId = "qaItemAuthorName";
      TextView qaItemAuthorName = rootView.findViewById(R.id.qaItemAuthorName);
      if (qaItemAuthorName == null) {
        break missingId;
      }

      // The field is typed AspectRatioImageView, so the view with this ID must be assignable to
      // that class or the generic lookup throws ClassCastException.
      missingId = "qaItemCoverView";
      AspectRatioImageView qaItemCoverView = rootView.findViewById(R.id.qaItemCoverView);
      if (qaItemCoverView == null) {
        break missingId;
      }

      missingId = "qaItemHotButton";
      TextView qaItemHotButton = rootView.findViewById(R.id.qaItemHotButton);
      if (qaItemHotButton == null) {
        break missingId;
      }

      missingId = "qaItemStatusButton";
      TextView qaItemStatusButton = rootView.findViewById(R.id.qaItemStatusButton);
      if (qaItemStatusButton == null) {
        break missingId;
      }

      missingId = "qaItemStatusContainer";
      LinearLayout qaItemStatusContainer = rootView.findViewById(R.id.qaItemStatusContainer);
      if (qaItemStatusContainer == null) {
        break missingId;
      }

      missingId = "qaItemStatusImg";
      ImageView qaItemStatusImg = rootView.findViewById(R.id.qaItemStatusImg);
      if (qaItemStatusImg == null) {
        break missingId;
      }

      missingId = "qaItemTitle";
      TextView qaItemTitle = rootView.findViewById(R.id.qaItemTitle);
      if (qaItemTitle == null) {
        break missingId;
      }

      // findViewById also checks the view it is called on, so this returns the root itself only if
      // the root carries this ID; otherwise it is a separate child.
      missingId = "rlRootLayout";
      RelativeLayout rlRootLayout = rootView.findViewById(R.id.rlRootLayout);
      if (rlRootLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ItemQaItemBinding((RelativeLayout) rootView, qaItemAuthorIconView, qaItemAuthorName,
          qaItemCoverView, qaItemHotButton, qaItemStatusButton, qaItemStatusContainer,
          qaItemStatusImg, qaItemTitle, rlRootLayout);
    }
    // Reached only through a break; missingId then holds one of the nine names assigned above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
