/*
 * Binds the three child views of the list_item_choose_urban layout, whose root is a LinearLayout.
 * inflate builds the tree and hands its root to bind, which looks the children up by id in order
 * and either returns a binding or throws naming the first one not found.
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

public final class ListItemChooseUrbanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoosed;

  @NonNull
  public final LinearLayout llChooseUrbanItemContent;

  @NonNull
  public final TextView tvUrbanName;

  private ListItemChooseUrbanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoosed,
      @NonNull LinearLayout llChooseUrbanItemContent, @NonNull TextView tvUrbanName) {
    this.rootView = rootView;
    this.ivChoosed = ivChoosed;
    this.llChooseUrbanItemContent = llChooseUrbanItemContent;
    this.tvUrbanName = tvUrbanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChooseUrbanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChooseUrbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout's own LinearLayout root for bind; the
    // following addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_choose_urban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChooseUrbanBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found; reported in the exception.
    String missingId;
    // Example: if ivChoosed is found but llChooseUrbanItemContent is not, missingId ends as
    // "llChooseUrbanItemContent" and tvUrbanName is never searched.
    missingId: {
      missingId = "ivChoosed";
      ImageView ivChoosed = rootView.findViewById(R.id.ivChoosed);
      if (ivChoosed == null) {
        break missingId;
      }

      missingId = "llChooseUrbanItemContent";
      LinearLayout llChooseUrbanItemContent = rootView.findViewById(R.id.llChooseUrbanItemContent);
      if (llChooseUrbanItemContent == null) {
        break missingId;
      }

      missingId = "tvUrbanName";
      TextView tvUrbanName = rootView.findViewById(R.id.tvUrbanName);
      if (tvUrbanName == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; other root types throw
      // ClassCastException.
      return new ListItemChooseUrbanBinding((LinearLayout) rootView, ivChoosed,
          llChooseUrbanItemContent, tvUrbanName);
    }
    // Reached only by a break, never after a successful construction.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
