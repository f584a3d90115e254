/*
 * Binds the recycler_item_msg_parent layout: a LinearLayout root holding a container, a nested
 * RecyclerView and two text views. Either inflate overload creates the tree and passes it to bind.
 * bind resolves each child by ID and either builds the binding or throws naming the first missing
 * ID. The references are final and are captured once per root.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class RecyclerItemMsgParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * A RecyclerView nested inside this item. The binding only stores the reference and sets up
   * nothing on it.
   */
  @NonNull
  public final RecyclerView subRecyclerView;

  @NonNull
  public final TextView tvGovFlag;

  @NonNull
  public final TextView tvTime;

  private RecyclerItemMsgParentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView subRecyclerView,
      @NonNull TextView tvGovFlag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.subRecyclerView = subRecyclerView;
    this.tvGovFlag = tvGovFlag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMsgParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMsgParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters only. Attaching
    // happens in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_msg_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMsgParentBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is recorded before its lookup, so a null result breaks out with the right ID. For
    // example, a tree lacking tvGovFlag produces "Missing required view with ID: tvGovFlag".
    missingId: {
      missingId = "llContainer";
      LinearLayout llContainer = rootView.findViewById(R.id.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      missingId = "subRecyclerView";
      RecyclerView subRecyclerView = rootView.findViewById(R.id.subRecyclerView);
      if (subRecyclerView == null) {
        break missingId;
      }

      missingId = "tvGovFlag";
      TextView tvGovFlag = rootView.findViewById(R.id.tvGovFlag);
      if (tvGovFlag == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which fails with ClassCastException for any other root
      // type.
      return new RecyclerItemMsgParentBinding((LinearLayout) rootView, llContainer, subRecyclerView,
          tvGovFlag, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
