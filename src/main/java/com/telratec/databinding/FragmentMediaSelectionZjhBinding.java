/*
 * Holds typed references into the fragment_media_selection_zjh layout: a FrameLayout root, a
 * FrameLayout child and a RecyclerView. Both inflate overloads end in bind, which resolves the two
 * children by id in order and throws a NullPointerException naming the first one missing.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class FragmentMediaSelectionZjhBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    /**
     * Looked up beneath rootView. Because findViewById also matches rootView itself, this may be
     * the root object if the root carries the flMain id.
     */
    @NonNull public final FrameLayout flMain;

    @NonNull public final RecyclerView recyclerview;

    private FragmentMediaSelectionZjhBinding(@NonNull FrameLayout rootView,
                                             @NonNull FrameLayout flMain, @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
    this.flMain = flMain;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaSelectionZjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaSelectionZjhBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params. Attaching separately means bind always
    // receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_media_selection_zjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaSelectionZjhBinding bind(@NonNull View rootView) {
    int id;
    // name of the first required view that could not be found
    String missingId;
    missingId:
    {
      id = R.id.flMain;
      FrameLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
          missingId = "flMain";
          break missingId;
      }

      // Checked after flMain, so when both ids are absent the error names flMain.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
          missingId = "recyclerview";
          break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root class throws
      // ClassCastException.
      return new FragmentMediaSelectionZjhBinding((FrameLayout) rootView, flMain, recyclerview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
