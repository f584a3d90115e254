/*
 * Binds layout item_quick_news_text, whose root is a BoldTextView, to a binding exposing that root
 * and a BoldTextView field tvNewsText. inflate builds the view, and bind resolves tvNewsText. bind
 * throws a NullPointerException if that view is absent.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.BoldTextView;

public final class ItemQuickNewsTextBinding implements ViewBinding {
  @NonNull
  private final BoldTextView rootView;

  @NonNull
  public final BoldTextView tvNewsText;

  /**
   * Private; only bind creates instances.
   */
  private ItemQuickNewsTextBinding(@NonNull BoldTextView rootView,
      @NonNull BoldTextView tvNewsText) {
    this.rootView = rootView;
    this.tvNewsText = tvNewsText;
  }

  @Override
  @NonNull
  public BoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickNewsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching is decided below.
    View root = inflater.inflate(R.layout.item_quick_news_text, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickNewsTextBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "tvNewsText";
      // findViewById also checks the view it is called on, so if the root carries this ID,
      // tvNewsText and rootView are the same object.
      BoldTextView tvNewsText = rootView.findViewById(R.id.tvNewsText);
      if (tvNewsText == null) {
        break missingId;
      }

      return new ItemQuickNewsTextBinding((BoldTextView) rootView, tvNewsText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
