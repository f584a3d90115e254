/*
 * Collects eleven child views of the banner_header_view layout, under a ConstraintLayout root,
 * into one holder with a final public field per view. The children mix platform widgets, a
 * CardView, a ConvenientBanner and two custom widget types. Callers get a holder either by
 * inflating the layout or by passing an existing root to bind. Both routes resolve all eleven IDs
 * in bind, which either returns a fully populated holder or throws NullPointerException naming the
 * first missing view.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telratec.R;
import com.telratec.mvp.ui.widget.BoldTextView;
import com.telratec.mvp.ui.widget.QuickNewsThreeLineView;

public final class BannerHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final LinearLayout clHotSearch;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgHotSearch;

  @NonNull
  public final LinearLayout linQuickNews;

  @NonNull
  public final QuickNewsThreeLineView quickNewsView;

  /**
   * Three fields are typed BoldTextView rather than TextView. bind assigns findViewById's result
   * straight to that type, so an ID bound to a plain TextView raises ClassCastException at the
   * assignment instead of failing the null check.
   */
  @NonNull
  public final BoldTextView tvBottom;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final BoldTextView tvTop;

  /**
   * The constructor is private and called only from bind after all eleven lookups succeed, so no
   * holder exists with a null field.
   */
  private BannerHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBanner, @NonNull LinearLayout clHotSearch,
      @NonNull ConvenientBanner convenientBanner, @NonNull FrameLayout flContent,
      @NonNull ImageView imgBg, @NonNull ImageView imgHotSearch,
      @NonNull LinearLayout linQuickNews, @NonNull QuickNewsThreeLineView quickNewsView,
      @NonNull BoldTextView tvBottom, @NonNull BoldTextView tvTitle, @NonNull BoldTextView tvTop) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
    this.clHotSearch = clHotSearch;
    this.convenientBanner = convenientBanner;
    this.flContent = flContent;
    this.imgBg = imgBg;
    this.imgHotSearch = imgHotSearch;
    this.linQuickNews = linQuickNews;
    this.quickNewsView = quickNewsView;
    this.tvBottom = tvBottom;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the ConstraintLayout root's layout_* attributes are not
    // applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent by hand when requested. In that case parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.banner_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field-name order. For example, if flContent and tvTop are both absent, the
    // first three succeed, flContent fails, and the message ends in flContent while tvTop is never
    // searched.
    missingId: {
      id = R.id.cardBanner;
      missingId = "cardBanner";
      CardView cardBanner = rootView.findViewById(id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.clHotSearch;
      missingId = "clHotSearch";
      LinearLayout clHotSearch = rootView.findViewById(id);
      if (clHotSearch == null) {
        break missingId;
      }

      id = R.id.convenientBanner;
      missingId = "convenientBanner";
      ConvenientBanner convenientBanner = rootView.findViewById(id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.flContent;
      missingId = "flContent";
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.imgBg;
      missingId = "imgBg";
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgHotSearch;
      missingId = "imgHotSearch";
      ImageView imgHotSearch = rootView.findViewById(id);
      if (imgHotSearch == null) {
        break missingId;
      }

      id = R.id.linQuickNews;
      missingId = "linQuickNews";
      LinearLayout linQuickNews = rootView.findViewById(id);
      if (linQuickNews == null) {
        break missingId;
      }

      id = R.id.quickNewsView;
      missingId = "quickNewsView";
      // This is a custom widget type. As with every lookup here, a view of another class under
      // this ID fails the implicit cast with ClassCastException rather than reaching the null
      // check.
      QuickNewsThreeLineView quickNewsView = rootView.findViewById(id);
      if (quickNewsView == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      missingId = "tvBottom";
      BoldTextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTop;
      missingId = "tvTop";
      BoldTextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Every argument is non-null here. The root cast requires bind's argument to be a
      // ConstraintLayout.
      return new BannerHeaderViewBinding((ConstraintLayout) rootView, cardBanner, clHotSearch,
          convenientBanner, flContent, imgBg, imgHotSearch, linQuickNews, quickNewsView, tvBottom,
          tvTitle, tvTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
