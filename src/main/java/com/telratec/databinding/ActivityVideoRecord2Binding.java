/*
 * Turns the activity_video_record2 layout into an object with typed fields for its camera button,
 * record button and RecordView. Both inflate overloads load the layout and then hand the root to
 * bind. A caller may also pass bind a root it inflated elsewhere. bind looks up each required
 * child by ID in a fixed order and stops at the first one that is absent. getRoot returns the same
 * root view that bind received.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.yunweihangzhou.activity.RecordView;

public final class ActivityVideoRecord2Binding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the root it receives to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mBtnCamera;

  @NonNull
  public final Button mBtnRecord;

  @NonNull
  public final RecordView recordView;

  private ActivityVideoRecord2Binding(@NonNull ConstraintLayout rootView, @NonNull Button mBtnCamera,
      @NonNull Button mBtnRecord, @NonNull RecordView recordView) {
    this.rootView = rootView;
    this.mBtnCamera = mBtnCamera;
    this.mBtnRecord = mBtnRecord;
    this.recordView = recordView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_video_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecord2Binding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still names the view that was not found.
    // For example, if mBtnCamera is found but mBtnRecord is not, the message ends in "mBtnRecord".
    String missingId;
    missingView: {
      missingId = "mBtnCamera";
      Button mBtnCamera = rootView.findViewById(R.id.mBtnCamera);
      if (mBtnCamera == null) {
        break missingView;
      }

      missingId = "mBtnRecord";
      Button mBtnRecord = rootView.findViewById(R.id.mBtnRecord);
      if (mBtnRecord == null) {
        break missingView;
      }

      missingId = "recordView";
      RecordView recordView = rootView.findViewById(R.id.recordView);
      if (recordView == null) {
        break missingView;
      }

      // Reached only when all three lookups returned non-null views.
      return new ActivityVideoRecord2Binding((ConstraintLayout) rootView, mBtnCamera, mBtnRecord,
          recordView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
