/*
 * Binds the five child views of the activity_publish_image layout, which has a NestedScrollView
 * root, to typed final fields. inflate builds the tree and hands it to bind. bind resolves the
 * children in field order and returns an instance only when none is missing; otherwise it throws a
 * NullPointerException with the field's name.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ActivityPublishImageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etSummary;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ActivityPublishImageBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etSummary, @NonNull RecyclerView rvImage, @NonNull RecyclerView rvTag,
      @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etSummary = etSummary;
    this.rvImage = rvImage;
    this.rvTag = rvTag;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the result is the layout root, then attaches by hand. A null
   * parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rvImage and rvTag share the RecyclerView type, so only their IDs tell them apart. A missing
   * rvImage stops the lookups before rvTag is tried.
   */
  @NonNull
  public static ActivityPublishImageBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "etSummary";
      EditText etSummary = rootView.findViewById(R.id.etSummary);
      if (etSummary == null) {
        break missingId;
      }

      missingId = "rvImage";
      RecyclerView rvImage = rootView.findViewById(R.id.rvImage);
      if (rvImage == null) {
        break missingId;
      }

      missingId = "rvTag";
      RecyclerView rvTag = rootView.findViewById(R.id.rvTag);
      if (rvTag == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new ActivityPublishImageBinding((NestedScrollView) rootView, etSummary, rvImage, rvTag,
          tvCancel, tvSubmit);
    }
    // missingId holds the field name set just before the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
