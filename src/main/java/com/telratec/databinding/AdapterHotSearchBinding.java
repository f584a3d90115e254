/*
 * Binds the adapter_hot_search layout, a LinearLayout root holding two ImageViews and a TextView,
 * and exposes each child as a final public field. Both inflate overloads funnel into bind. bind
 * resolves the three children in field-name order and builds no holder when any of them is absent.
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

public final class AdapterHotSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final TextView tvTitle;

  private AdapterHotSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHot,
      @NonNull ImageView imgRank, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgHot = imgHot;
    this.imgRank = imgRank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation itself. The addView call below attaches it only
    // on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotSearchBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // findViewById searches rootView and all its descendants. The first null result jumps out of
    // this block with missingId still naming that field. For example, if img_hot resolves but
    // imgRank does not, the exception names imgRank and tv_title is not searched.
    missingId: {
      id = R.id.img_hot;
      missingId = "imgHot";
      ImageView imgHot = rootView.findViewById(id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.imgRank;
      missingId = "imgRank";
      ImageView imgRank = rootView.findViewById(id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterHotSearchBinding((LinearLayout) rootView, imgHot, imgRank, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
