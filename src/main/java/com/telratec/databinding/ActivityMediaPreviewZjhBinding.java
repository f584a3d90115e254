/*
 * Gives typed access to the ten children of the activity_media_preview_zjh layout. These include a
 * PreviewViewPager, a CheckView and a CheckRadioView from the albumcamerarecorder widget package,
 * alongside standard toolbar, button, text and progress views. The inflate overloads build the
 * layout and hand the root to bind. bind checks each child in declaration order and builds the
 * instance only when all ten are present. A single missing view ends the lookup with an exception
 * naming it, and getRoot returns the RelativeLayout passed to bind.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.zhongjh.albumcamerarecorder.album.widget.CheckRadioView;
import com.zhongjh.albumcamerarecorder.album.widget.CheckView;
import com.zhongjh.albumcamerarecorder.album.widget.PreviewViewPager;

public final class ActivityMediaPreviewZjhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final CheckView checkView;

  @NonNull
  public final ImageButton ibtnBack;

  @NonNull
  public final CheckRadioView original;

  @NonNull
  public final LinearLayout originalLayout;

  @NonNull
  public final PreviewViewPager pager;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees every
   * argument is non-null.
   */
  private ActivityMediaPreviewZjhBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomToolbar, @NonNull TextView buttonApply,
      @NonNull CheckView checkView, @NonNull ImageButton ibtnBack,
      @NonNull CheckRadioView original, @NonNull LinearLayout originalLayout,
      @NonNull PreviewViewPager pager, @NonNull ProgressBar pbLoading, @NonNull TextView size,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.buttonApply = buttonApply;
    this.checkView = checkView;
    this.ibtnBack = ibtnBack;
    this.original = original;
    this.originalLayout = originalLayout;
    this.pager = pager;
    this.pbLoading = pbLoading;
    this.size = size;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPreviewZjhBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPreviewZjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to compute layout params while attachment stays false. The root is added
    // afterwards only if attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_media_preview_zjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPreviewZjhBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is not found, used in the exception message
    String missingId;
    // Lookups run from bottomToolbar to tvEdit, and the first null breaks out with missingId set.
    // For example, if pbLoading is missing, size and tvEdit are never searched and the message
    // names pbLoading.
    missingId: {
      id = R.id.bottomToolbar;
      missingId = "bottomToolbar";
      FrameLayout bottomToolbar = (FrameLayout) rootView.findViewById(id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      missingId = "buttonApply";
      TextView buttonApply = (TextView) rootView.findViewById(id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.checkView;
      missingId = "checkView";
      // Casting to the library CheckView means a view of another class under this id fails with
      // ClassCastException, not with the missing-view message.
      CheckView checkView = (CheckView) rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.ibtnBack;
      missingId = "ibtnBack";
      ImageButton ibtnBack = (ImageButton) rootView.findViewById(id);
      if (ibtnBack == null) {
        break missingId;
      }

      id = R.id.original;
      missingId = "original";
      // The field name is simply original, so a failure here produces "Missing required view with
      // ID: original".
      CheckRadioView original = (CheckRadioView) rootView.findViewById(id);
      if (original == null) {
        break missingId;
      }

      id = R.id.originalLayout;
      missingId = "originalLayout";
      LinearLayout originalLayout = (LinearLayout) rootView.findViewById(id);
      if (originalLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      missingId = "pager";
      // The pager must be the library PreviewViewPager type; a plain pager under this id would
      // fail the cast.
      PreviewViewPager pager = (PreviewViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      missingId = "pbLoading";
      ProgressBar pbLoading = (ProgressBar) rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      // The field is named size, so a miss here is reported as "Missing required view with ID:
      // size".
      id = R.id.size;
      missingId = "size";
      TextView size = (TextView) rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      missingId = "tvEdit";
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is cast to RelativeLayout, which must
      // match the layout's top element.
      return new ActivityMediaPreviewZjhBinding((RelativeLayout) rootView, bottomToolbar,
          buttonApply, checkView, ibtnBack, original, originalLayout, pager, pbLoading, size,
          tvEdit);
    }
    // Reached only by a break, so missingId always names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
