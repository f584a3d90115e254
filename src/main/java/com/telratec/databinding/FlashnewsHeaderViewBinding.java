/*
 * Wraps the flashnews_header_view layout, a ConstraintLayout root holding a TextBannerView and a
 * background image, in typed fields. inflate builds and optionally attaches the tree. Then bind
 * looks up flashTextsView before imgBg and creates the binding only when both exist.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.textbannerview.TextBannerView;

public final class FlashnewsHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's TextBannerView, so the view with that id must be of that class, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextBannerView flashTextsView;

  @NonNull
  public final ImageView imgBg;

  private FlashnewsHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextBannerView flashTextsView, @NonNull ImageView imgBg) {
    this.rootView = rootView;
    this.flashTextsView = flashTextsView;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashnewsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashnewsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flashnews_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashnewsHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup breaks out and reports it.
    String missingId;
    missingId: {
      missingId = "flashTextsView";
      TextBannerView flashTextsView = rootView.findViewById(R.id.flashTextsView);
      if (flashTextsView == null) {
        break missingId;
      }

      missingId = "imgBg";
      ImageView imgBg = rootView.findViewById(R.id.imgBg);
      if (imgBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a root of any other class throws a
      // ClassCastException.
      return new FlashnewsHeaderViewBinding((ConstraintLayout) rootView, flashTextsView, imgBg);
    }
    // If both views are missing, only flashTextsView is reported, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
