/*
 * Binds the include_recycer_item_pub_date layout: two plain View lines and the tvPubTime TextView
 * inside a RelativeLayout root. inflate creates the tree and hands it to bind. bind finds
 * lineBottom, lineFlag and tvPubTime by ID in that order and throws naming the first one that is
 * absent.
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

/**
 * A view binding for {@code R.layout.include_recycer_item_pub_date}.
 *
 */
public final class IncludeRecycerItemPubDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineFlag;

  @NonNull
  public final TextView tvPubTime;

  private IncludeRecycerItemPubDateBinding(@NonNull RelativeLayout rootView,
      @NonNull View lineBottom, @NonNull View lineFlag, @NonNull TextView tvPubTime) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineFlag = lineFlag;
    this.tvPubTime = tvPubTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecycerItemPubDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecycerItemPubDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_recycer_item_pub_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecycerItemPubDateBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    int id;
    String missingId;
    missingId: {
      // IDs use snake case, such as line_bottom, while missingId holds the field name lineBottom;
      // the message reports the latter.
      id = R.id.line_bottom;
      missingId = "lineBottom";
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_flag;
      missingId = "lineFlag";
      // Held as plain View, so any view type with this ID satisfies the lookup.
      View lineFlag = rootView.findViewById(id);
      if (lineFlag == null) {
        break missingId;
      }

      id = R.id.tv_pub_time;
      missingId = "tvPubTime";
      TextView tvPubTime = rootView.findViewById(id);
      if (tvPubTime == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new IncludeRecycerItemPubDateBinding((RelativeLayout) rootView, lineBottom, lineFlag,
          tvPubTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
