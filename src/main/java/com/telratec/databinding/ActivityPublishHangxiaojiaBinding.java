/*
 * Gives typed access to the seven named child views of the activity_publish_hangxiaojia layout,
 * which has a NestedScrollView root. Callers either inflate the layout or pass an existing tree to
 * bind. Either way, bind resolves the children in field order and throws on the first one not
 * found, so no instance exists with a null field.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ActivityPublishHangxiaojiaBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, typed as NestedScrollView rather than
   * View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clPublishTo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPublishTo;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Plain assignment, because the null checks happen in bind before this is called.
   */
  private ActivityPublishHangxiaojiaBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clPublishTo, @NonNull EditText etContent,
      @NonNull RecyclerView rvImage, @NonNull TextView tvCancel, @NonNull TextView tvChange,
      @NonNull TextView tvPublishTo, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.clPublishTo = clPublishTo;
    this.etContent = etContent;
    this.rvImage = rvImage;
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
    this.tvPublishTo = tvPublishTo;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityPublishHangxiaojiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater keeps the returned view the layout root; with true it would
   * return parent, which bind would then search and cast instead. A null parent is allowed only
   * when attachToParent is false.
   */
  @NonNull
  public static ActivityPublishHangxiaojiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_hangxiaojia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from any source, such as setContentView. If tvChange is missing, the four
   * earlier lookups succeed and the error names tvChange; tvPublishTo and tvSubmit are never
   * looked up.
   */
  @NonNull
  public static ActivityPublishHangxiaojiaBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "clPublishTo";
      ConstraintLayout clPublishTo = rootView.findViewById(R.id.clPublishTo);
      if (clPublishTo == null) {
        break missingId;
      }

      missingId = "etContent";
      EditText etContent = rootView.findViewById(R.id.etContent);
      if (etContent == null) {
        break missingId;
      }

      missingId = "rvImage";
      RecyclerView rvImage = rootView.findViewById(R.id.rvImage);
      if (rvImage == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvChange";
      TextView tvChange = rootView.findViewById(R.id.tvChange);
      if (tvChange == null) {
        break missingId;
      }

      missingId = "tvPublishTo";
      TextView tvPublishTo = rootView.findViewById(R.id.tvPublishTo);
      if (tvPublishTo == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed to bind is not a NestedScrollView.
      return new ActivityPublishHangxiaojiaBinding((NestedScrollView) rootView, clPublishTo,
          etContent, rvImage, tvCancel, tvChange, tvPublishTo, tvSubmit);
    }
    // Only reached by a break, with missingId naming the failed field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
