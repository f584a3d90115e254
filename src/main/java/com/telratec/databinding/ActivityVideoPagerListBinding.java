/*
 * Holds typed references to the views of the activity_video_pager_list layout, whose FrameLayout
 * root contains a back image and a ViewPager2. The inflate methods build the layout and pass its
 * root to bind. bind finds both views by ID and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telratec.R;

/**
 * Class containing named references to the views in the associated layout.
 *
 */
public final class ActivityVideoPagerListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to FrameLayout, so a root of another type
   * throws a ClassCastException.
   */
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityVideoPagerListBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that a given parent only supplies layout parameters; adding to it
    // happens below.
    View root = inflater.inflate(R.layout.activity_video_pager_list, parent, false);
    // True with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPagerListBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, for the error message.
    String missingId;
    // imgBack is searched before viewPager, so when both are missing the error names "imgBack".
    missingId: {
      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new ActivityVideoPagerListBinding((FrameLayout) rootView, imgBack, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
