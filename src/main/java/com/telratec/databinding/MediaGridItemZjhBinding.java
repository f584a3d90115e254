/*
 * Wraps a layout whose root is itself a MediaGrid and has no child lookups. inflate creates the
 * layout, optionally adds it to parent, and hands the result to bind. bind only checks for null
 * and casts.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.zhongjh.albumcamerarecorder.album.widget.MediaGrid;

/** Binding for "media_grid_item_zjh". */
public final class MediaGridItemZjhBinding implements ViewBinding {
  @NonNull
  private final MediaGrid rootView;

  private MediaGridItemZjhBinding(@NonNull MediaGrid rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MediaGrid getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaGridItemZjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaGridItemZjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_grid_item_zjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws a NullPointerException with the message "rootView". A root that is not a
   * MediaGrid fails at the cast with a ClassCastException instead of a missing-ID message.
   */
  @NonNull
  public static MediaGridItemZjhBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MediaGridItemZjhBinding((MediaGrid) rootView);
  }
}
