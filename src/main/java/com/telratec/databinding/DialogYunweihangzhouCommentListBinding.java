/*
 * Wraps the views of the dialog_yunweihangzhou_comment_list layout in one object with typed
 * fields, so callers reach the empty layout, the vertical list and the text view without their own
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * child by resource id, casts the root to LinearLayout and calls the private constructor. A
 * missing child ends in a NullPointerException that names it.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.hpempty.HpEmptyLayout;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class DialogYunweihangzhouCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HpEmptyLayout hpEmptyLayout;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvTemp;

  private DialogYunweihangzhouCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull HpEmptyLayout hpEmptyLayout, @NonNull VerticalRecyclerView recyclerView,
      @NonNull TextView tvTemp) {
    this.rootView = rootView;
    this.hpEmptyLayout = hpEmptyLayout;
    this.recyclerView = recyclerView;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYunweihangzhouCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYunweihangzhouCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done by hand below, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_yunweihangzhou_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYunweihangzhouCommentListBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup breaks out and reports it.
    String missingId;
    missingId: {
      missingId = "hpEmptyLayout";
      HpEmptyLayout hpEmptyLayout = rootView.findViewById(R.id.hpEmptyLayout);
      if (hpEmptyLayout == null) {
        break missingId;
      }

      missingId = "recyclerView";
      VerticalRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvTemp";
      TextView tvTemp = rootView.findViewById(R.id.tv_temp);
      if (tvTemp == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here even after all three lookups succeeded.
      return new DialogYunweihangzhouCommentListBinding((LinearLayout) rootView, hpEmptyLayout,
          recyclerView, tvTemp);
    }
    // The message carries the field name, not the resource name: a layout without tv_temp yields
    // "Missing required view with ID: tvTemp".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
