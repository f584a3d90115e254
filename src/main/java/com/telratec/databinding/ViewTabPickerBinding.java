/*
 * Wraps the view_tab_picker layout in typed references to its LinearLayout root, a close
 * ImageView, a top LinearLayout, a done TextView and a RecyclerView. The inflate overloads create
 * the tree and delegate to bind. bind resolves the four children by ID in a fixed order and throws
 * a NullPointerException naming the first one not found, so a successful bind holds only non-null
 * views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ViewTabPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChannelsClose;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final RecyclerView viewRecyclerActive;

  private ViewTabPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChannelsClose, @NonNull LinearLayout layoutTop,
      @NonNull TextView tvDone, @NonNull RecyclerView viewRecyclerActive) {
    this.rootView = rootView;
    this.ivChannelsClose = ivChannelsClose;
    this.layoutTop = layoutTop;
    this.tvDone = tvDone;
    this.viewRecyclerActive = viewRecyclerActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent's LayoutParams are still applied. When
    // attachToParent is true, the parent must be non-null or addView throws.
    @NonNull View root = inflater.inflate(R.layout.view_tab_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabPickerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run top to bottom. If both tvDone and layoutTop are absent, the break at layoutTop
    // fires first and the message ends in "layoutTop".
    missingId: {
      id = R.id.iv_channels_close;
      ImageView ivChannelsClose = rootView.findViewById(id);
      if (ivChannelsClose == null) {
        missingId = "ivChannelsClose";
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        missingId = "layoutTop";
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        missingId = "tvDone";
        break missingId;
      }

      id = R.id.view_recycler_active;
      RecyclerView viewRecyclerActive = rootView.findViewById(id);
      if (viewRecyclerActive == null) {
        missingId = "viewRecyclerActive";
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a LinearLayout fails here with a
      // ClassCastException rather than the missing-view error.
      return new ViewTabPickerBinding((LinearLayout) rootView, ivChannelsClose, layoutTop, tvDone,
          viewRecyclerActive);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
