/*
 * Binds the item_leader_list layout, whose root is a RecyclerView, to a single rvList field. Both
 * inflate overloads end in bind, which throws NullPointerException when no view with id rvList is
 * found.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ItemLeaderListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  private ItemLeaderListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_leader_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderListBinding bind(@NonNull View rootView) {
    // findViewById also matches the root itself, so if the root RecyclerView has the id rvList,
    // this field and getRoot() are the same view.
    RecyclerView rvList = rootView.findViewById(R.id.rvList);
    if (rvList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvList"));
    }

    // The cast requires the root to be a RecyclerView; any other root type throws
    // ClassCastException.
    return new ItemLeaderListBinding((RecyclerView) rootView, rvList);
  }
}
