/*
 * Collects the views of the fragment_ai_search layout into typed fields: a text input with a
 * FrameLayout wrapper, a voice image, a search text view, a results RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and bind resolves all six ids in field order,
 * stopping at the first one that is missing. If all are found, bind casts the root to LinearLayout
 * and creates the binding through the private constructor.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAiSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAiInput;

  @NonNull
  public final FrameLayout flAiInputWrapper;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private; the only caller is bind, which passes views it has already checked for null.
   */
  private FragmentAiSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etAiInput,
      @NonNull FrameLayout flAiInputWrapper, @NonNull ImageView ivVoice,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSearchResult,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etAiInput = etAiInput;
    this.flAiInputWrapper = flAiInputWrapper;
    this.ivVoice = ivVoice;
    this.refreshLayout = refreshLayout;
    this.rvSearchResult = rvSearchResult;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for that parent.
    // The addView below then attaches the root, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ai_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup breaks out and reports it.
    String missingId;
    // Six lookups run in field order, so the earliest absent one wins: with ivVoice and tvSearch
    // both missing, the message names ivVoice.
    missingId: {
      missingId = "etAiInput";
      EditText etAiInput = rootView.findViewById(R.id.etAiInput);
      if (etAiInput == null) {
        break missingId;
      }

      missingId = "flAiInputWrapper";
      FrameLayout flAiInputWrapper = rootView.findViewById(R.id.flAiInputWrapper);
      if (flAiInputWrapper == null) {
        break missingId;
      }

      missingId = "ivVoice";
      ImageView ivVoice = rootView.findViewById(R.id.ivVoice);
      if (ivVoice == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvSearchResult";
      RecyclerView rvSearchResult = rootView.findViewById(R.id.rvSearchResult);
      if (rvSearchResult == null) {
        break missingId;
      }

      missingId = "tvSearch";
      TextView tvSearch = rootView.findViewById(R.id.tvSearch);
      if (tvSearch == null) {
        break missingId;
      }

      // Every view is non-null at this point; the only failure left is a ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentAiSearchBinding((LinearLayout) rootView, etAiInput, flAiInputWrapper,
          ivVoice, refreshLayout, rvSearchResult, tvSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
