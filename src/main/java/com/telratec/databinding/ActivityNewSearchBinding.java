/*
 * Binds the activity_new_search layout, a LinearLayout root that holds two TextViews and a
 * ViewPager2. inflate passes the freshly inflated view to bind, which resolves the three children
 * by ID in declaration order and throws on the first one that is absent, so a returned instance
 * always has all three.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telratec.R;

public final class ActivityNewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabAiSearch;

  @NonNull
  public final TextView tabKeyword;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityNewSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tabAiSearch,
      @NonNull TextView tabKeyword, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabAiSearch = tabAiSearch;
    this.tabKeyword = tabKeyword;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is returned as-is because attachToRoot is false. The parent, when given,
    // only supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_new_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    int id;
    String idName;
    missingId: {
      id = R.id.tabAiSearch;
      idName = "tabAiSearch";
      TextView tabAiSearch = rootView.findViewById(id);
      if (tabAiSearch == null) {
        break missingId;
      }

      id = R.id.tabKeyword;
      idName = "tabKeyword";
      TextView tabKeyword = rootView.findViewById(id);
      if (tabKeyword == null) {
        break missingId;
      }

      id = R.id.viewPager;
      idName = "viewPager";
      // A view with ID viewPager that is not a ViewPager2 raises ClassCastException on this
      // assignment instead of the missing-view exception.
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityNewSearchBinding((LinearLayout) rootView, tabAiSearch, tabKeyword,
          viewPager);
    }
    // Reached only by a break; if tabKeyword is missing, the message ends in tabKeyword, since
    // idName was updated just before that lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
