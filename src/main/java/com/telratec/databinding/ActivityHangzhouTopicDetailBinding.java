/*
 * Wraps a layout rooted in a RelativeLayout and exposes a single child RelativeLayout,
 * rlContentRoot. The inflate overloads inflate the layout and pass it to bind, which looks up that
 * child and throws a NullPointerException naming it if it is absent.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ActivityHangzhouTopicDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContentRoot;

  /**
   * Called only from bind, after rlContentRoot has been found.
   */
  private ActivityHangzhouTopicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContentRoot) {
    this.rootView = rootView;
    this.rlContentRoot = rlContentRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHangzhouTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHangzhouTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get layout params and attaches by hand below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_hangzhou_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHangzhouTopicDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.rlContentRoot;
      missingId = "rlContentRoot";
      RelativeLayout rlContentRoot = rootView.findViewById(id);
      if (rlContentRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityHangzhouTopicDetailBinding((RelativeLayout) rootView, rlContentRoot);
    }
    // The only possible message here is "Missing required view with ID: rlContentRoot".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
