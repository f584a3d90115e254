/*
 * Gives typed access to the seventeen child views of the banner_main_header_view layout, whose
 * root is a ConstraintLayout. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up every child id in a fixed order and calls the private constructor only after
 * all of them are found. At the first id that is absent, the search stops and a
 * NullPointerException naming that field is thrown, so no binding exists with a null field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telratec.R;
import com.telratec.mvp.ui.widget.BoldTextView;
import com.telratec.mvp.ui.widget.QuickNewsThreeLineView;

public final class BannerMainHeaderViewBinding implements ViewBinding {
  /**
   * The inflated root is private and read through getRoot, whose ConstraintLayout return type
   * spares callers a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final LinearLayout clHotSearch;

  @NonNull
  public final ConstraintLayout clLeader;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgHotSearch;

  /**
   * Declared as a plain View, so whatever View subclass the layout places under this id is
   * accepted.
   */
  @NonNull
  public final View ivExample;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout linQuickNews;

  @NonNull
  public final QuickNewsThreeLineView quickNewsView;

  @NonNull
  public final BoldTextView tvBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final BoldTextView tvTop;

  @NonNull
  public final View vLeaderLine;

  /**
   * Private, so bind is the only way to get an instance; every argument comes from a lookup
   * already checked against null, which is what keeps the NonNull markings on the public fields
   * true.
   */
  private BannerMainHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBanner, @NonNull LinearLayout clHotSearch,
      @NonNull ConstraintLayout clLeader, @NonNull ConvenientBanner convenientBanner,
      @NonNull FrameLayout flContent, @NonNull ImageView imgBg, @NonNull ImageView imgHotSearch,
      @NonNull View ivExample, @NonNull ImageView ivTitle, @NonNull LinearLayout linQuickNews,
      @NonNull QuickNewsThreeLineView quickNewsView, @NonNull BoldTextView tvBottom,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTwo,
      @NonNull BoldTextView tvTop, @NonNull View vLeaderLine) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
    this.clHotSearch = clHotSearch;
    this.clLeader = clLeader;
    this.convenientBanner = convenientBanner;
    this.flContent = flContent;
    this.imgBg = imgBg;
    this.imgHotSearch = imgHotSearch;
    this.ivExample = ivExample;
    this.ivTitle = ivTitle;
    this.linQuickNews = linQuickNews;
    this.quickNewsView = quickNewsView;
    this.tvBottom = tvBottom;
    this.tvTitle = tvTitle;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
    this.tvTop = tvTop;
    this.vLeaderLine = vLeaderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerMainHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerMainHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can still build layout params
    // from it. Attaching is left to the addView below, because with attachToRoot true inflate
    // would return the parent, and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.banner_main_header_view, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerMainHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view reports that name.
    String missingId;
    missingId: {
      missingId = "cardBanner";
      // findViewById searches the root itself and its descendants. The result type is taken from
      // the variable, so a view with this id but of another class fails with ClassCastException
      // here rather than yielding null.
      CardView cardBanner = rootView.findViewById(R.id.cardBanner);
      if (cardBanner == null) {
        break missingId;
      }

      missingId = "clHotSearch";
      LinearLayout clHotSearch = rootView.findViewById(R.id.clHotSearch);
      if (clHotSearch == null) {
        break missingId;
      }

      missingId = "clLeader";
      ConstraintLayout clLeader = rootView.findViewById(R.id.clLeader);
      if (clLeader == null) {
        break missingId;
      }

      missingId = "convenientBanner";
      ConvenientBanner convenientBanner = rootView.findViewById(R.id.convenientBanner);
      if (convenientBanner == null) {
        break missingId;
      }

      missingId = "flContent";
      FrameLayout flContent = rootView.findViewById(R.id.flContent);
      if (flContent == null) {
        break missingId;
      }

      missingId = "imgBg";
      ImageView imgBg = rootView.findViewById(R.id.imgBg);
      if (imgBg == null) {
        break missingId;
      }

      missingId = "imgHotSearch";
      ImageView imgHotSearch = rootView.findViewById(R.id.imgHotSearch);
      if (imgHotSearch == null) {
        break missingId;
      }

      missingId = "ivExample";
      View ivExample = rootView.findViewById(R.id.ivExample);
      if (ivExample == null) {
        break missingId;
      }

      missingId = "ivTitle";
      ImageView ivTitle = rootView.findViewById(R.id.ivTitle);
      if (ivTitle == null) {
        break missingId;
      }

      missingId = "linQuickNews";
      LinearLayout linQuickNews = rootView.findViewById(R.id.linQuickNews);
      if (linQuickNews == null) {
        break missingId;
      }

      missingId = "quickNewsView";
      QuickNewsThreeLineView quickNewsView = rootView.findViewById(R.id.quickNewsView);
      if (quickNewsView == null) {
        break missingId;
      }

      // Lookups run in field order, so when several ids are missing only the first is reported:
      // with both tvBottom and tvTop absent, the message names tvBottom.
      missingId = "tvBottom";
      BoldTextView tvBottom = rootView.findViewById(R.id.tvBottom);
      if (tvBottom == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTitleOne";
      TextView tvTitleOne = rootView.findViewById(R.id.tvTitleOne);
      if (tvTitleOne == null) {
        break missingId;
      }

      missingId = "tvTitleTwo";
      TextView tvTitleTwo = rootView.findViewById(R.id.tvTitleTwo);
      if (tvTitleTwo == null) {
        break missingId;
      }

      missingId = "tvTop";
      BoldTextView tvTop = rootView.findViewById(R.id.tvTop);
      if (tvTop == null) {
        break missingId;
      }

      missingId = "vLeaderLine";
      View vLeaderLine = rootView.findViewById(R.id.vLeaderLine);
      if (vLeaderLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new BannerMainHeaderViewBinding((ConstraintLayout) rootView, cardBanner, clHotSearch,
          clLeader, convenientBanner, flContent, imgBg, imgHotSearch, ivExample, ivTitle,
          linQuickNews, quickNewsView, tvBottom, tvTitle, tvTitleOne, tvTitleTwo, tvTop, vLeaderLine);
    }
    // Reached only through a break, so missingId holds the name set just before the failed lookup.
    // For example, a null cardBanner gives "Missing required view with ID: cardBanner".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
