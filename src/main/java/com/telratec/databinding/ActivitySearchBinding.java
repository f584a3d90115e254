/*
 * Gives typed access to the fourteen views of the activity_search layout, built on a LinearLayout
 * root. inflate creates the view tree and passes its root to bind, and bind may also be called on
 * a tree inflated elsewhere. bind searches the ids in declaration order. Only if every one
 * resolves does it cast the root and call the private constructor, so a finished instance never
 * holds a null field.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchBox;

  @NonNull
  public final FrameLayout flSearchContent;

  @NonNull
  public final RecyclerView hotSearch;

  @NonNull
  public final ImageView imgClearText;

  /**
   * Declared as plain View, so whatever class the layout uses under line_hot satisfies the lookup;
   * only a null result fails it.
   */
  @NonNull
  public final View lineHot;

  @NonNull
  public final LinearLayout llHistoryWrapper;

  @NonNull
  public final LinearLayout llHotWrapper;

  @NonNull
  public final LinearLayout llSearchBefore;

  @NonNull
  public final RecyclerView lvSearchHistory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearSearchHistory;

  @NonNull
  public final TextView tvHotSearchHint;

  /**
   * Typed as View like lineHot, so any view class under tv_showHistory_line_tag is accepted.
   */
  @NonNull
  public final View tvShowHistoryLineTag;

  @NonNull
  public final TextView tvShowHistoryTag;

  /**
   * Two RecyclerViews, three LinearLayouts and four TextViews are passed by position here, so
   * their order must match the field assignments; the compiler cannot catch a swap between views
   * of the same type.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchBox,
      @NonNull FrameLayout flSearchContent, @NonNull RecyclerView hotSearch,
      @NonNull ImageView imgClearText, @NonNull View lineHot,
      @NonNull LinearLayout llHistoryWrapper, @NonNull LinearLayout llHotWrapper,
      @NonNull LinearLayout llSearchBefore, @NonNull RecyclerView lvSearchHistory,
      @NonNull TextView tvCancel, @NonNull TextView tvClearSearchHistory,
      @NonNull TextView tvHotSearchHint, @NonNull View tvShowHistoryLineTag,
      @NonNull TextView tvShowHistoryTag) {
    this.rootView = rootView;
    this.etSearchBox = etSearchBox;
    this.flSearchContent = flSearchContent;
    this.hotSearch = hotSearch;
    this.imgClearText = imgClearText;
    this.lineHot = lineHot;
    this.llHistoryWrapper = llHistoryWrapper;
    this.llHotWrapper = llHotWrapper;
    this.llSearchBefore = llSearchBefore;
    this.lvSearchHistory = lvSearchHistory;
    this.tvCancel = tvCancel;
    this.tvClearSearchHistory = tvClearSearchHistory;
    this.tvHotSearchHint = tvHotSearchHint;
    this.tvShowHistoryLineTag = tvShowHistoryLineTag;
    this.tvShowHistoryTag = tvShowHistoryTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attachment; the returned root carries no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout root rather than the
    // parent; any requested attachment is done by addView below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    int id;
    // Updated before each lookup so that, at a break, it names the view that was not found.
    String missingId;
    missingId: {
      id = R.id.et_searchBox;
      missingId = "etSearchBox";
      EditText etSearchBox = rootView.findViewById(id);
      if (etSearchBox == null) {
        break missingId;
      }

      id = R.id.fl_search_content;
      missingId = "flSearchContent";
      FrameLayout flSearchContent = rootView.findViewById(id);
      if (flSearchContent == null) {
        break missingId;
      }

      id = R.id.hotSearch;
      missingId = "hotSearch";
      // If the layout repeats an id, findViewById returns whichever match it reaches first and
      // only that view is bound.
      RecyclerView hotSearch = rootView.findViewById(id);
      if (hotSearch == null) {
        break missingId;
      }

      id = R.id.img_clearText;
      missingId = "imgClearText";
      ImageView imgClearText = rootView.findViewById(id);
      if (imgClearText == null) {
        break missingId;
      }

      id = R.id.line_hot;
      missingId = "lineHot";
      View lineHot = rootView.findViewById(id);
      if (lineHot == null) {
        break missingId;
      }

      id = R.id.llHistoryWrapper;
      missingId = "llHistoryWrapper";
      LinearLayout llHistoryWrapper = rootView.findViewById(id);
      if (llHistoryWrapper == null) {
        break missingId;
      }

      id = R.id.llHotWrapper;
      missingId = "llHotWrapper";
      LinearLayout llHotWrapper = rootView.findViewById(id);
      if (llHotWrapper == null) {
        break missingId;
      }

      id = R.id.llSearchBefore;
      missingId = "llSearchBefore";
      LinearLayout llSearchBefore = rootView.findViewById(id);
      if (llSearchBefore == null) {
        break missingId;
      }

      id = R.id.lv_searchHistory;
      missingId = "lvSearchHistory";
      RecyclerView lvSearchHistory = rootView.findViewById(id);
      if (lvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clearSearchHistory;
      missingId = "tvClearSearchHistory";
      TextView tvClearSearchHistory = rootView.findViewById(id);
      if (tvClearSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_hotSearchHint;
      missingId = "tvHotSearchHint";
      TextView tvHotSearchHint = rootView.findViewById(id);
      if (tvHotSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_showHistory_line_tag;
      missingId = "tvShowHistoryLineTag";
      View tvShowHistoryLineTag = rootView.findViewById(id);
      if (tvShowHistoryLineTag == null) {
        break missingId;
      }

      id = R.id.tv_showHistory_tag;
      missingId = "tvShowHistoryTag";
      TextView tvShowHistoryTag = rootView.findViewById(id);
      if (tvShowHistoryTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another class passes every lookup
      // and then fails with ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearchBox, flSearchContent,
          hotSearch, imgClearText, lineHot, llHistoryWrapper, llHotWrapper, llSearchBefore,
          lvSearchHistory, tvCancel, tvClearSearchHistory, tvHotSearchHint, tvShowHistoryLineTag,
          tvShowHistoryTag);
    }
    // Reached only through a break. Example: if et_searchBox and fl_search_content are present but
    // hotSearch is absent, the message ends in hotSearch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
