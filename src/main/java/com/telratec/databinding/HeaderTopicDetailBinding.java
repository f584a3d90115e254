/*
 * Exposes the AspectRatioImageView and the tvTitle TextView of the header_topic_detail layout
 * through final fields. inflate creates the view tree and calls bind. bind looks the two views up
 * by ID in that order under the LinearLayout root and builds the binding only when both are found.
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
import com.telratec.mvp.ui.widget.AspectRatioImageView;

/**
 * A view binding for {@code R.layout.header_topic_detail}.
 *
 */
public final class HeaderTopicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioImageView aspectRatioImageView;

  @NonNull
  public final TextView tvTitle;

  private HeaderTopicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioImageView aspectRatioImageView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aspectRatioImageView = aspectRatioImageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_topic_detail, parent, false);
    if (attachToParent) {
      // Runs only after inflation with attachToRoot false, so the root is added exactly once; a
      // null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTopicDetailBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.aspectRatioImageView;
      missingId = "aspectRatioImageView";
      AspectRatioImageView aspectRatioImageView = rootView.findViewById(id);
      if (aspectRatioImageView == null) {
        break missingId;
      }

      // Checked only after aspectRatioImageView is found; with both views absent the message names
      // aspectRatioImageView, not tvTitle.
      id = R.id.tvTitle;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeaderTopicDetailBinding((LinearLayout) rootView, aspectRatioImageView, tvTitle);
    }
    // Reached only through a break: a root holding aspectRatioImageView but no tvTitle gives
    // "Missing required view with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
