/*
 * Maps the activity_news_poster layout onto a LinearLayout root and seven typed children, among
 * them an AspectRatioImageView and a nested LinearLayout. Callers get an instance from either
 * inflate overload, which inflates the layout and then delegates to bind, or from bind on an
 * existing tree. bind resolves the children in declaration order and throws at the first absent
 * one, so a constructed instance never holds a null view.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;

public final class ActivityNewsPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flQrcode;

  @NonNull
  public final AspectRatioImageView imgBanner;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimeAndSource;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after every argument has been found non-null.
   */
  private ActivityNewsPosterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flQrcode, @NonNull AspectRatioImageView imgBanner,
      @NonNull ImageView imgQrcode, @NonNull LinearLayout linLayout, @NonNull TextView tvContent,
      @NonNull TextView tvTimeAndSource, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flQrcode = flQrcode;
    this.imgBanner = imgBanner;
    this.imgQrcode = imgQrcode;
    this.linLayout = linLayout;
    this.tvContent = tvContent;
    this.tvTimeAndSource = tvTimeAndSource;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects, and passing a parent still lets the root's layout attributes become layout params.
    View root = inflater.inflate(R.layout.activity_news_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsPosterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    int id;
    String idName;
    missingId: {
      // The resource IDs use mixed styles, so fl_qrcode is reported under the field name flQrcode
      // rather than its resource name.
      id = R.id.fl_qrcode;
      idName = "flQrcode";
      FrameLayout flQrcode = rootView.findViewById(id);
      if (flQrcode == null) {
        break missingId;
      }

      id = R.id.img_banner;
      idName = "imgBanner";
      AspectRatioImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      idName = "imgQrcode";
      ImageView imgQrcode = rootView.findViewById(id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.lin_layout;
      idName = "linLayout";
      // A view found under lin_layout must be a LinearLayout, or this assignment throws
      // ClassCastException.
      LinearLayout linLayout = rootView.findViewById(id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      idName = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTimeAndSource;
      idName = "tvTimeAndSource";
      TextView tvTimeAndSource = rootView.findViewById(id);
      if (tvTimeAndSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      idName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all seven lookups succeed, so a wrong
      // root type surfaces as ClassCastException, not as the missing-view message.
      return new ActivityNewsPosterBinding((LinearLayout) rootView, flQrcode, imgBanner, imgQrcode,
          linLayout, tvContent, tvTimeAndSource, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
