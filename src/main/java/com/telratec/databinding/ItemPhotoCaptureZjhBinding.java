/*
 * Binds layout item_photo_capture_zjh, whose root is a SquareFrameLayout, to a binding holding
 * that root and one TextView. inflate builds the tree, and bind looks up the single required ID.
 * bind throws a NullPointerException naming hint if that view is absent.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.zhongjh.albumcamerarecorder.album.widget.SquareFrameLayout;

public final class ItemPhotoCaptureZjhBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final TextView hint;

  /**
   * Only bind calls this, with a root already cast to SquareFrameLayout.
   */
  private ItemPhotoCaptureZjhBinding(@NonNull SquareFrameLayout rootView, @NonNull TextView hint) {
    this.rootView = rootView;
    this.hint = hint;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoCaptureZjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoCaptureZjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation; parent, when present, only provides layout params for the root.
    View root = inflater.inflate(R.layout.item_photo_capture_zjh, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoCaptureZjhBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "hint";
      TextView hint = rootView.findViewById(R.id.hint);
      if (hint == null) {
        break missingId;
      }

      // A ClassCastException results if the root is not a SquareFrameLayout.
      return new ItemPhotoCaptureZjhBinding((SquareFrameLayout) rootView, hint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
