/*
 * Holds the single AspectRatioImageView of the leader_detail_head layout, whose root is a
 * LinearLayout. inflate builds the tree and calls bind, which either returns a binding with that
 * view or throws when it is absent.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;

public final class LeaderDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioImageView ivImg;

  private LeaderDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects; addView below
    // attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.leader_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderDetailHeadBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found; reported in the exception.
    String missingId;
    // With one lookup, the only message this can produce names "ivImg".
    missingId: {
      missingId = "ivImg";
      AspectRatioImageView ivImg = rootView.findViewById(R.id.ivImg);
      if (ivImg == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LeaderDetailHeadBinding((LinearLayout) rootView, ivImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
