/*
 * Typed holder for the item_sub_column_bulletin layout, a CardView root holding an icon, a
 * ViewFlipper and a second CardView. inflate builds the tree and passes its root to bind, which
 * resolves the three children in order and constructs the holder only when all are present.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ItemSubColumnBulletinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivQuick;

  @NonNull
  public final ViewFlipper vfBulletinTitle;

  /**
   * Same type as the root. If the root itself carries the viewBottom ID, findViewById returns the
   * root and both fields hold one card.
   */
  @NonNull
  public final CardView viewBottom;

  private ItemSubColumnBulletinBinding(@NonNull CardView rootView, @NonNull ImageView ivQuick,
      @NonNull ViewFlipper vfBulletinTitle, @NonNull CardView viewBottom) {
    this.rootView = rootView;
    this.ivQuick = ivQuick;
    this.vfBulletinTitle = vfBulletinTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubColumnBulletinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubColumnBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached on the next line only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_column_bulletin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubColumnBulletinBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name first, so a break reports the missing view.
    String missingId;
    missingId: {
      missingId = "ivQuick";
      ImageView ivQuick = rootView.findViewById(R.id.ivQuick);
      if (ivQuick == null) {
        break missingId;
      }

      missingId = "vfBulletinTitle";
      ViewFlipper vfBulletinTitle = rootView.findViewById(R.id.vfBulletinTitle);
      if (vfBulletinTitle == null) {
        break missingId;
      }

      missingId = "viewBottom";
      CardView viewBottom = rootView.findViewById(R.id.viewBottom);
      if (viewBottom == null) {
        break missingId;
      }

      return new ItemSubColumnBulletinBinding((CardView) rootView, ivQuick, vfBulletinTitle,
          viewBottom);
    }
    // Names the first lookup that failed; the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
