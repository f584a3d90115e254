/*
 * Wraps the recycer_header_hp_service layout: a LinearLayout root holding one RecyclerView with id
 * headerRecyclerView. inflate creates the tree and hands it to bind, which checks that child and
 * builds the binding.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class RecycerHeaderHpServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView headerRecyclerView;

  private RecycerHeaderHpServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView headerRecyclerView) {
    this.rootView = rootView;
    this.headerRecyclerView = headerRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycerHeaderHpServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycerHeaderHpServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycer_header_hp_service, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException. With
    // false, the root comes back unattached for the caller to add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycerHeaderHpServiceBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "headerRecyclerView";
      RecyclerView headerRecyclerView = (RecyclerView) rootView.findViewById(R.id.headerRecyclerView);
      // A missing headerRecyclerView skips the constructor and throws with that name. A root that
      // is not a LinearLayout fails the cast with ClassCastException.
      if (headerRecyclerView == null) {
        break missingId;
      }

      return new RecycerHeaderHpServiceBinding((LinearLayout) rootView, headerRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
