/*
 * Binds the widget_share layout to typed references for its FrameLayout root and thirteen required
 * children: two LinearLayouts, a nested FrameLayout and ten TextViews. Either inflate overload
 * builds the view tree without attaching it, optionally adds it to the parent, and hands it to
 * bind. bind resolves each child by ID in declaration order and stops at the first lookup that
 * returns null. It reports that child by field name in a NullPointerException, so a returned
 * binding always has every field set.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class WidgetShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linThirdShare;

  @NonNull
  public final TextView mChangeFontSize;

  @NonNull
  public final FrameLayout mShareBackground;

  @NonNull
  public final TextView mShareCircle;

  @NonNull
  public final TextView mShareCopy;

  @NonNull
  public final TextView mShareDing;

  @NonNull
  public final TextView mSharePoster;

  @NonNull
  public final TextView mShareQQ;

  @NonNull
  public final TextView mShareRefresh;

  @NonNull
  public final TextView mShareTitle;

  @NonNull
  public final TextView mShareWechat;

  @NonNull
  public final TextView mShareWeibo;

  @NonNull
  public final LinearLayout popupLayout;

  /**
   * Private, so the only way to obtain a binding is through inflate or bind, which ensure every
   * argument was found in the tree.
   */
  private WidgetShareBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linThirdShare, @NonNull TextView mChangeFontSize,
      @NonNull FrameLayout mShareBackground, @NonNull TextView mShareCircle,
      @NonNull TextView mShareCopy, @NonNull TextView mShareDing, @NonNull TextView mSharePoster,
      @NonNull TextView mShareQQ, @NonNull TextView mShareRefresh, @NonNull TextView mShareTitle,
      @NonNull TextView mShareWechat, @NonNull TextView mShareWeibo,
      @NonNull LinearLayout popupLayout) {
    this.rootView = rootView;
    this.linThirdShare = linThirdShare;
    this.mChangeFontSize = mChangeFontSize;
    this.mShareBackground = mShareBackground;
    this.mShareCircle = mShareCircle;
    this.mShareCopy = mShareCopy;
    this.mShareDing = mShareDing;
    this.mSharePoster = mSharePoster;
    this.mShareQQ = mShareQQ;
    this.mShareRefresh = mShareRefresh;
    this.mShareTitle = mShareTitle;
    this.mShareWechat = mShareWechat;
    this.mShareWeibo = mShareWeibo;
    this.popupLayout = popupLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and applied separately, so the root still
    // gets layout params generated from parent. If parent is null those params are not generated,
    // and attaching with a null parent throws at addView.
    @NonNull View root = inflater.inflate(R.layout.widget_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShareBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup below follows the same pattern: assign the ID, search the subtree under
    // rootView, and on null record the field name and leave this block.
    missingId: {
      id = R.id.lin_third_share;
      LinearLayout linThirdShare = rootView.findViewById(id);
      if (linThirdShare == null) {
        missingId = "linThirdShare";
        break missingId;
      }

      id = R.id.mChangeFontSize;
      TextView mChangeFontSize = rootView.findViewById(id);
      if (mChangeFontSize == null) {
        missingId = "mChangeFontSize";
        break missingId;
      }

      id = R.id.mShareBackground;
      FrameLayout mShareBackground = rootView.findViewById(id);
      if (mShareBackground == null) {
        missingId = "mShareBackground";
        break missingId;
      }

      id = R.id.mShareCircle;
      TextView mShareCircle = rootView.findViewById(id);
      if (mShareCircle == null) {
        missingId = "mShareCircle";
        break missingId;
      }

      id = R.id.mShareCopy;
      TextView mShareCopy = rootView.findViewById(id);
      if (mShareCopy == null) {
        missingId = "mShareCopy";
        break missingId;
      }

      id = R.id.mShareDing;
      TextView mShareDing = rootView.findViewById(id);
      if (mShareDing == null) {
        missingId = "mShareDing";
        break missingId;
      }

      id = R.id.mSharePoster;
      TextView mSharePoster = rootView.findViewById(id);
      if (mSharePoster == null) {
        missingId = "mSharePoster";
        break missingId;
      }

      id = R.id.mShareQQ;
      TextView mShareQQ = rootView.findViewById(id);
      if (mShareQQ == null) {
        missingId = "mShareQQ";
        break missingId;
      }

      id = R.id.mShareRefresh;
      TextView mShareRefresh = rootView.findViewById(id);
      if (mShareRefresh == null) {
        missingId = "mShareRefresh";
        break missingId;
      }

      id = R.id.mShareTitle;
      TextView mShareTitle = rootView.findViewById(id);
      if (mShareTitle == null) {
        missingId = "mShareTitle";
        break missingId;
      }

      id = R.id.mShareWechat;
      TextView mShareWechat = rootView.findViewById(id);
      if (mShareWechat == null) {
        missingId = "mShareWechat";
        break missingId;
      }

      id = R.id.mShareWeibo;
      TextView mShareWeibo = rootView.findViewById(id);
      if (mShareWeibo == null) {
        missingId = "mShareWeibo";
        break missingId;
      }

      // popupLayout is the last lookup, so its name appears in the error only when all twelve
      // earlier children were found.
      id = R.id.popup_layout;
      LinearLayout popupLayout = rootView.findViewById(id);
      if (popupLayout == null) {
        missingId = "popupLayout";
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The unchecked cast then requires the
      // layout root to be a FrameLayout; otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new WidgetShareBinding((FrameLayout) rootView, linThirdShare, mChangeFontSize,
          mShareBackground, mShareCircle, mShareCopy, mShareDing, mSharePoster, mShareQQ,
          mShareRefresh, mShareTitle, mShareWechat, mShareWeibo, popupLayout);
    }
    // Reached only through a break, so missingId is always assigned here; for example, a layout
    // lacking mShareQQ produces "Missing required view with ID: mShareQQ".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
