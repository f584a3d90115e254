/*
 * Binds the Q&A item layout. It holds the author icon and name, a cover image, hot and status
 * buttons, a status container and image, a title, and an inner LinearLayout. Both inflate
 * overloads pass their new tree to bind. bind checks nine IDs in a fixed order and builds the
 * binding only after every one of them resolves. At the first absent ID it leaves the labelled
 * block, and that field's name becomes the exception message. The constructor then only stores the
 * root and the nine views.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;

public final class ItemNewQaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding's view references
   * never change. Binding a different root always needs a new instance from bind.
   */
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
  public final LinearLayout rlRootLayout;

  private ItemNewQaItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView qaItemAuthorIconView, @NonNull TextView qaItemAuthorName,
      @NonNull AspectRatioImageView qaItemCoverView, @NonNull TextView qaItemHotButton,
      @NonNull TextView qaItemStatusButton, @NonNull LinearLayout qaItemStatusContainer,
      @NonNull ImageView qaItemStatusImg, @NonNull TextView qaItemTitle,
      @NonNull LinearLayout rlRootLayout) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewQaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached. The caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewQaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Adding the view is a separate step, done
    // only when attachToParent is true, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_qa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewQaItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports which view is missing.
    String missingId;
    missingId: {
      missingId = "qaItemAuthorIconView";
      // Example: if both qaItemStatusImg and qaItemTitle are absent, the block exits at the
      // seventh check. The message names "qaItemStatusImg", and qaItemTitle and rlRootLayout are
      // never looked up.
      ImageView qaItemAuthorIconView = rootView.findViewById(R.id.qaItemAuthorIconView);
      if (qaItemAuthorIconView == null) {
        break missingId;
      }

      missingId = "qaItemAuthorName";
      TextView qaItemAuthorName = rootView.findViewById(R.id.qaItemAuthorName);
      if (qaItemAuthorName == null) {
        break missingId;
      }

      missingId = "qaItemCoverView";
      // The layout must declare an AspectRatioImageView under this ID. A plain ImageView here
      // fails at this assignment with ClassCastException rather than reaching the null check.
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

      missingId = "rlRootLayout";
      // rlRootLayout is the last of the nine checks, so it is reported missing only when all eight
      // views before it were found.
      LinearLayout rlRootLayout = rootView.findViewById(R.id.rlRootLayout);
      if (rlRootLayout == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout; any other type throws ClassCastException from this
      // cast after all nine lookups.
      return new ItemNewQaItemBinding((LinearLayout) rootView, qaItemAuthorIconView, qaItemAuthorName,
          qaItemCoverView, qaItemHotButton, qaItemStatusButton, qaItemStatusContainer, qaItemStatusImg,
          qaItemTitle, rlRootLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
