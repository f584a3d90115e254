/*
 * Binds the item_adv_big_2_1 layout, exposing an AspectRatioImageView and two TextViews under a
 * RelativeLayout root. inflate creates the tree and calls bind. bind finds advImageView, tvAdvFlag
 * and tvAdvName by ID in that order and returns a binding only if each is found; the first missing
 * one is named in the thrown exception.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;

/**
 * A view binding for {@code R.layout.item_adv_big_2_1}.
 *
 */
public final class ItemAdvBig21Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioImageView advImageView;

  @NonNull
  public final TextView tvAdvFlag;

  @NonNull
  public final TextView tvAdvName;

  private ItemAdvBig21Binding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioImageView advImageView, @NonNull TextView tvAdvFlag,
      @NonNull TextView tvAdvName) {
    this.rootView = rootView;
    this.advImageView = advImageView;
    this.tvAdvFlag = tvAdvFlag;
    this.tvAdvName = tvAdvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvBig21Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvBig21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root's layout params for parent while
    // leaving attaching to the check below.
    View root = inflater.inflate(R.layout.item_adv_big_2_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvBig21Binding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.advImageView;
      missingId = "advImageView";
      // The view with this ID must be an AspectRatioImageView; a plain ImageView here would fail
      // the assignment with ClassCastException.
      AspectRatioImageView advImageView = rootView.findViewById(id);
      if (advImageView == null) {
        break missingId;
      }

      id = R.id.tvAdvFlag;
      missingId = "tvAdvFlag";
      TextView tvAdvFlag = rootView.findViewById(id);
      if (tvAdvFlag == null) {
        break missingId;
      }

      id = R.id.tvAdvName;
      missingId = "tvAdvName";
      TextView tvAdvName = rootView.findViewById(id);
      if (tvAdvName == null) {
        break missingId;
      }

      return new ItemAdvBig21Binding((RelativeLayout) rootView, advImageView, tvAdvFlag, tvAdvName);
    }
    // Reached only through a break; missingId then holds the field name from the step that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
