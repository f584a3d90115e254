/*
 * Binds the views of the activity_guidance layout. inflate produces the tree, and bind looks up
 * linePoint, nextBtn and viewPage by id in that order; the private constructor runs only when all
 * three are found. A missing view makes bind throw NullPointerException naming the first one not
 * found. The root must be a RelativeLayout for the cast in bind.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telratec.R;

/**
 * Contains all the views in the layout
 * {@code R.layout.activity_guidance} with each view exposed via a
 * {@code public final} field. Allows for direct view access without the
 * {@code findViewById()} method.
 */
public final class ActivityGuidanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linePoint;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ViewPager viewPage;

  private ActivityGuidanceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linePoint, @NonNull TextView nextBtn, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.linePoint = linePoint;
    this.nextBtn = nextBtn;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout attributes become its LayoutParams. Attaching happens through
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidanceBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingName;
    // Example: if R.id.nextBtn is absent, linePoint is found and missingName becomes "nextBtn".
    // The break skips viewPage and the constructor, and the message ends in nextBtn.
    missingId: {
      missingName = "linePoint";
      LinearLayout linePoint = rootView.findViewById(R.id.linePoint);
      if (linePoint == null) {
        break missingId;
      }

      missingName = "nextBtn";
      TextView nextBtn = rootView.findViewById(R.id.nextBtn);
      if (nextBtn == null) {
        break missingId;
      }

      missingName = "viewPage";
      ViewPager viewPage = rootView.findViewById(R.id.viewPage);
      if (viewPage == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivityGuidanceBinding((RelativeLayout) rootView, linePoint, nextBtn, viewPage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
