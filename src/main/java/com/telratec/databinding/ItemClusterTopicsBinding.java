/*
 * Holds the two RecyclerViews, the title and the divider of the cluster-topics item. The inflate
 * overloads load the layout and pass its root to bind. bind resolves each child by id, stops at
 * the first missing one and reports it by field name. Callers fill the two lists through the
 * public fields.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ItemClusterTopicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two distinct RecyclerViews in this item. It is bound from rv_list, while rvText below
   * is bound from rv_text.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private ItemClusterTopicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvText, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.rvText = rvText;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClusterTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClusterTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is the item, not the parent.
    View root = inflater.inflate(R.layout.item_cluster_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClusterTopicsBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "rvList";
      // The lookup uses the XML id rv_list, but the error message would say rvList.
      RecyclerView rvList = (RecyclerView) rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = "rvText";
      RecyclerView rvText = (RecyclerView) rootView.findViewById(R.id.rv_text);
      if (rvText == null) {
        break missingId;
      }

      id = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = "vLine";
      // Not cast, since the field is a plain View. Any view class carrying this id is accepted.
      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      // All four children are non-null here. The root must be a ConstraintLayout for the cast.
      return new ItemClusterTopicsBinding((ConstraintLayout) rootView, rvList, rvText, tvTitle,
          vLine);
    }
    // For example, if rv_text is absent but rv_list exists, the message is "Missing required view
    // with ID: rvText".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
