/*
 * Binds a LinearLayout root and ten views below it: an EditText, a FrameLayout, an ImageView,
 * three LinearLayouts, two RecyclerViews and two TextViews. Instances are built only by bind,
 * which the inflate overloads call after inflating the layout. bind looks the views up in a fixed
 * order and throws on the first one it cannot find, so every field of a returned instance refers
 * to a found view.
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

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; read through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchBox;

  @NonNull
  public final FrameLayout flSearchContent;

  @NonNull
  public final ImageView imgClearText;

  @NonNull
  public final LinearLayout llHistoryWrapper;

  @NonNull
  public final LinearLayout llHotWrapper;

  @NonNull
  public final LinearLayout llSearchBefore;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearHistory;

  /**
   * Private, so callers go through bind or inflate, where each argument has already been
   * null-checked.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchBox,
      @NonNull FrameLayout flSearchContent, @NonNull ImageView imgClearText,
      @NonNull LinearLayout llHistoryWrapper, @NonNull LinearLayout llHotWrapper,
      @NonNull LinearLayout llSearchBefore, @NonNull RecyclerView rvHotSearch,
      @NonNull RecyclerView rvSearchHistory, @NonNull TextView tvCancel,
      @NonNull TextView tvClearHistory) {
    this.rootView = rootView;
    this.etSearchBox = etSearchBox;
    this.flSearchContent = flSearchContent;
    this.imgClearText = imgClearText;
    this.llHistoryWrapper = llHistoryWrapper;
    this.llHotWrapper = llHotWrapper;
    this.llSearchBefore = llSearchBefore;
    this.rvHotSearch = rvHotSearch;
    this.rvSearchHistory = rvSearchHistory;
    this.tvCancel = tvCancel;
    this.tvClearHistory = tvClearHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and attachToParent false, so the root is returned
   * unattached.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching. Attachment, if requested, is the addView
    // below, and parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks etSearchBox, flSearchContent, imgClearText, the three LinearLayouts, the two
   * RecyclerViews and the two TextViews in that order. The label is updated before each lookup, so
   * a break always reports the view just tried.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.etSearchBox;
      missingId = "etSearchBox";
      EditText etSearchBox = rootView.findViewById(id);
      if (etSearchBox == null) {
        break missingId;
      }

      id = R.id.flSearchContent;
      missingId = "flSearchContent";
      FrameLayout flSearchContent = rootView.findViewById(id);
      if (flSearchContent == null) {
        break missingId;
      }

      id = R.id.imgClearText;
      missingId = "imgClearText";
      ImageView imgClearText = rootView.findViewById(id);
      if (imgClearText == null) {
        break missingId;
      }

      id = R.id.llHistoryWrapper;
      missingId = "llHistoryWrapper";
      // Each lookup's result is cast to its declared type, so a view with this id that is not a
      // LinearLayout throws ClassCastException rather than being reported as missing.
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

      id = R.id.rvHotSearch;
      missingId = "rvHotSearch";
      RecyclerView rvHotSearch = rootView.findViewById(id);
      if (rvHotSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchHistory;
      missingId = "rvSearchHistory";
      RecyclerView rvSearchHistory = rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClearHistory;
      missingId = "tvClearHistory";
      TextView tvClearHistory = rootView.findViewById(id);
      if (tvClearHistory == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a root of another type fails here even after all lookups
      // have passed.
      return new FragmentSearchBinding((LinearLayout) rootView, etSearchBox, flSearchContent,
          imgClearText, llHistoryWrapper, llHotWrapper, llSearchBefore, rvHotSearch,
          rvSearchHistory, tvCancel, tvClearHistory);
    }
    // With rvHotSearch missing, six lookups succeed, the seventh breaks, and the message is
    // "Missing required view with ID: rvHotSearch".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
