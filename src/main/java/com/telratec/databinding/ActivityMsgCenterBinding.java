/*
 * Gives typed access to the activity_msg_center layout. Its children include an EmptyLayout and a
 * FixedViewPager from the xinhuasdk widget package, a SlidingTabLayout, and back, title, menu and
 * top views. The inflate overloads build the layout and call bind. bind looks up the seven
 * children in order and creates an instance only if every one is present, otherwise throwing with
 * the first missing field's name. getRoot returns the RelativeLayout given to bind.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.telratec.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

public final class ActivityMsgCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorEmptyLayout;

  @NonNull
  public final FixedViewPager fixedViewPager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final View topView;

  private ActivityMsgCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorEmptyLayout, @NonNull FixedViewPager fixedViewPager,
      @NonNull ImageView ivBack, @NonNull LinearLayout linTitle, @NonNull RelativeLayout rlMenu,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull View topView) {
    this.rootView = rootView;
    this.errorEmptyLayout = errorEmptyLayout;
    this.fixedViewPager = fixedViewPager;
    this.ivBack = ivBack;
    this.linTitle = linTitle;
    this.rlMenu = rlMenu;
    this.slidingTabLayout = slidingTabLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is a separate addView that runs when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgCenterBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is not found, used in the exception message
    String missingId;
    // A null from any lookup breaks out here, so later views are not searched. Only the first
    // absent view appears in the message.
    missingId: {
      // The id error_empty_layout is reported under the field name errorEmptyLayout if missing.
      // The cast needs the library EmptyLayout type.
      id = R.id.error_empty_layout;
      missingId = "errorEmptyLayout";
      EmptyLayout errorEmptyLayout = (EmptyLayout) rootView.findViewById(id);
      if (errorEmptyLayout == null) {
        break missingId;
      }

      id = R.id.fixedViewPager;
      missingId = "fixedViewPager";
      FixedViewPager fixedViewPager = (FixedViewPager) rootView.findViewById(id);
      if (fixedViewPager == null) {
        break missingId;
      }

      id = R.id.ivBack;
      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Snake case ids such as lin_title and rl_menu are reported by their camelCase field names,
      // linTitle and rlMenu.
      id = R.id.lin_title;
      missingId = "linTitle";
      LinearLayout linTitle = (LinearLayout) rootView.findViewById(id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      missingId = "rlMenu";
      RelativeLayout rlMenu = (RelativeLayout) rootView.findViewById(id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      missingId = "slidingTabLayout";
      SlidingTabLayout slidingTabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      missingId = "topView";
      // No cast is applied, so any view class under the top_view id is accepted. Only its absence
      // can fail this step.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new ActivityMsgCenterBinding((RelativeLayout) rootView, errorEmptyLayout,
          fixedViewPager, ivBack, linTitle, rlMenu, slidingTabLayout, topView);
    }
    // Reached only via a break, e.g. "Missing required view with ID: topView" when that view is
    // the first one not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
