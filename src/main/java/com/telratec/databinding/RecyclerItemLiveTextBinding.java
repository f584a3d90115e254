/*
 * Binds the recycler_item_live_text layout to five typed views plus its RelativeLayout root.
 * inflate builds the tree and passes it to bind. bind fails with the field name of the first view
 * it cannot find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecyclerItemLiveTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView from the circleimageview library, so the view declared under the
   * ivReporter id must be that class.
   */
  @NonNull
  public final CircleImageView ivReporter;

  @NonNull
  public final LinearLayout llRightContent;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvReporter;

  @NonNull
  public final TextView tvTime;

  private RecyclerItemLiveTextBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivReporter, @NonNull LinearLayout llRightContent,
      @NonNull TextView tvIntroduction, @NonNull TextView tvReporter, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivReporter = ivReporter;
    this.llRightContent = llRightContent;
    this.tvIntroduction = tvIntroduction;
    this.tvReporter = tvReporter;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemLiveTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemLiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than the parent. The parent, if
    // present, is used only to build layout params.
    View root = inflater.inflate(R.layout.recycler_item_live_text, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemLiveTextBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.ivReporter;
      missingId = "ivReporter";
      // The generic findViewById result is cast to CircleImageView on assignment. A plain
      // ImageView under this id throws a ClassCastException instead of the missing-view error.
      CircleImageView ivReporter = rootView.findViewById(id);
      if (ivReporter == null) {
        break missingId;
      }

      id = R.id.llRightContent;
      missingId = "llRightContent";
      LinearLayout llRightContent = rootView.findViewById(id);
      if (llRightContent == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      missingId = "tvIntroduction";
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tvReporter;
      missingId = "tvReporter";
      TextView tvReporter = rootView.findViewById(id);
      if (tvReporter == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Needs rootView to be a RelativeLayout. Otherwise this cast throws after all five lookups
      // have passed.
      return new RecyclerItemLiveTextBinding((RelativeLayout) rootView, ivReporter, llRightContent,
          tvIntroduction, tvReporter, tvTime);
    }
    // For example, a layout missing tv_introduction ends with "Missing required view with ID:
    // tvIntroduction".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
