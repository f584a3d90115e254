/*
 * Binds dialog_feedback_select_items, which has a RelativeLayout root holding these children: four
 * item text views, a LinearLayout, a spacer text view and a line view. Both inflate overloads call
 * bind after the optional attach, so bind is the path that checks the view tree. It looks up seven
 * IDs in field order. It then either builds the binding with all of them or throws a
 * NullPointerException naming the first one it could not find.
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

public final class DialogFeedbackSelectItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemCancel;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView itemGallery;

  @NonNull
  public final TextView itemTakePhoto;

  /**
   * bind casts the view with ID rlItems to LinearLayout, so the layout element with this ID must
   * be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout rlItems;

  @NonNull
  public final TextView tvWhiteSpace;

  /**
   * Plain View, so its lookup needs no cast and accepts any view class.
   */
  @NonNull
  public final View viewLineDel;

  private DialogFeedbackSelectItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemCancel, @NonNull TextView itemDelete, @NonNull TextView itemGallery,
      @NonNull TextView itemTakePhoto, @NonNull LinearLayout rlItems,
      @NonNull TextView tvWhiteSpace, @NonNull View viewLineDel) {
    this.rootView = rootView;
    this.itemCancel = itemCancel;
    this.itemDelete = itemDelete;
    this.itemGallery = itemGallery;
    this.itemTakePhoto = itemTakePhoto;
    this.rlItems = rlItems;
    this.tvWhiteSpace = tvWhiteSpace;
    this.viewLineDel = viewLineDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackSelectItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackSelectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. When attachToParent is true, the non-null parent
    // receives it through addView.
    View root = inflater.inflate(R.layout.dialog_feedback_select_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackSelectItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "itemCancel";
      // Each lookup runs only if every earlier one found its view, so a later ID is never checked
      // after an earlier gap.
      TextView itemCancel = (TextView) rootView.findViewById(R.id.itemCancel);
      if (itemCancel == null) {
        break missingId;
      }

      missingId = "itemDelete";
      TextView itemDelete = (TextView) rootView.findViewById(R.id.itemDelete);
      if (itemDelete == null) {
        break missingId;
      }

      missingId = "itemGallery";
      TextView itemGallery = (TextView) rootView.findViewById(R.id.itemGallery);
      if (itemGallery == null) {
        break missingId;
      }

      missingId = "itemTakePhoto";
      TextView itemTakePhoto = (TextView) rootView.findViewById(R.id.itemTakePhoto);
      if (itemTakePhoto == null) {
        break missingId;
      }

      missingId = "rlItems";
      LinearLayout rlItems = (LinearLayout) rootView.findViewById(R.id.rlItems);
      if (rlItems == null) {
        break missingId;
      }

      missingId = "tvWhiteSpace";
      TextView tvWhiteSpace = (TextView) rootView.findViewById(R.id.tvWhiteSpace);
      if (tvWhiteSpace == null) {
        break missingId;
      }

      missingId = "viewLineDel";
      View viewLineDel = rootView.findViewById(R.id.viewLineDel);
      if (viewLineDel == null) {
        break missingId;
      }

      // Five of the arguments are TextViews, so swapping two of them would still compile but bind
      // the wrong views. The order must match the constructor's parameters.
      return new DialogFeedbackSelectItemsBinding((RelativeLayout) rootView, itemCancel, itemDelete,
          itemGallery, itemTakePhoto, rlItems, tvWhiteSpace, viewLineDel);
    }
    // For example, if the six other views are found but viewLineDel is not, the message reads
    // "Missing required view with ID: viewLineDel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
