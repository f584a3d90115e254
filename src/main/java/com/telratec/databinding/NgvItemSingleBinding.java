/*
 * Binds ngv_item_single, an ImageView root with a view found by R.id.imageView. The structure
 * matches the image item binding, with a separate layout resource. inflate builds the layout,
 * optionally attaches it, and hands it to bind, which throws if the ID is not found.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

/** Binding for "ngv_item_single". */
public final class NgvItemSingleBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The root is an ImageView and cannot hold children, so findViewById can only return the root
   * itself. When it succeeds, this field and rootView are the same object.
   */
  @NonNull
  public final ImageView imageView;

  private NgvItemSingleBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NgvItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses R.layout.ngv_item_single. When attachToParent is true, addView places the view at the end
   * of parent's children.
   */
  @NonNull
  public static NgvItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ngv_item_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root without the imageView ID throws with the message naming imageView. A root with the ID
   * but not an ImageView fails at the assignment with a ClassCastException.
   */
  @NonNull
  public static NgvItemSingleBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      return new NgvItemSingleBinding((ImageView) rootView, imageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
