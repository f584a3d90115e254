/*
 * Binds the views of layout item_new_sub_column_one_half_9_16 to typed final fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds four required children in a
 * fixed order and calls the private constructor only when all of them exist; otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.HorizontalChildRecyclerView;

public final class ItemNewSubColumnOneHalf916Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llRootLayout;

  @NonNull
  public final HorizontalChildRecyclerView rvNews;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemNewSubColumnOneHalf916Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llRootLayout, @NonNull HorizontalChildRecyclerView rvNews,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.llRootLayout = llRootLayout;
    this.rvNews = rvNews;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static ItemNewSubColumnOneHalf916Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSubColumnOneHalf916Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent, when given, only supplies the root's layout params;
    // attaching happens below.
    View root = inflater.inflate(R.layout.item_new_sub_column_one_half_9_16, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSubColumnOneHalf916Binding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    String missingId;
    // A break skips the return and lands on the throw while missingId still names the failed
    // lookup; for example, a missing tvTitle yields "Missing required view with ID: tvTitle".
    missingId: {
      missingId = "llRootLayout";
      ConstraintLayout llRootLayout = rootView.findViewById(R.id.llRootLayout);
      if (llRootLayout == null) {
        break missingId;
      }

      missingId = "rvNews";
      HorizontalChildRecyclerView rvNews = rootView.findViewById(R.id.rvNews);
      if (rvNews == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemNewSubColumnOneHalf916Binding((ConstraintLayout) rootView, llRootLayout,
          rvNews, tvTitle, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
