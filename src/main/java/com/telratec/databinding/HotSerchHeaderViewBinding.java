/*
 * Gives typed handles to the hot_serch_header_view layout: a FrameLayout flContent, an ImageView
 * and two TextViews, under a ConstraintLayout root. inflate creates the tree and hands the root to
 * bind, which looks up the four views by ID in a fixed order. The constructor is private, so bind
 * is the only way a binding is made, and every field it sets is final and non-null.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

/**
 * A view binding for {@code R.layout.hot_serch_header_view}.
 *
 */
public final class HotSerchHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgHotSearch;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTop;

  private HotSerchHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView imgHotSearch, @NonNull TextView tvBottom,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.imgHotSearch = imgHotSearch;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotSerchHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSerchHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hot_serch_header_view, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation finished with attachToRoot false, so it is not added
      // twice; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSerchHeaderViewBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Checks run in the order flContent, imgHotSearch, tvBottom, tvTop; if imgHotSearch and
      // tvTop are both missing, the exception names imgHotSearch.
      id = R.id.flContent;
      missingId = "flContent";
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.imgHotSearch;
      missingId = "imgHotSearch";
      ImageView imgHotSearch = rootView.findViewById(id);
      if (imgHotSearch == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      missingId = "tvBottom";
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvTop;
      missingId = "tvTop";
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new HotSerchHeaderViewBinding((ConstraintLayout) rootView, flContent, imgHotSearch,
          tvBottom, tvTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
