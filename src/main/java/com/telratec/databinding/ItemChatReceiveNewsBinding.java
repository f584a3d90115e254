/*
 * Holds the list and description views of the received-news chat row. inflate loads the layout and
 * defers to bind. bind checks both children in a fixed order before building the binding, so a
 * returned binding never has a null field.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ItemChatReceiveNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final TextView tvDesc;

  private ItemChatReceiveNewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNews, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.rvNews = rvNews;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceiveNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout_ attributes are not turned into LayoutParams,
    // and the row is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_receive_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveNewsBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      // The list is checked first, so if both children are missing the message names rvNews, not
      // tvDesc.
      id = "rvNews";
      RecyclerView rvNews = (RecyclerView) rootView.findViewById(R.id.rvNews);
      if (rvNews == null) {
        break missingId;
      }

      id = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the row's root to be a
      // LinearLayout.
      return new ItemChatReceiveNewsBinding((LinearLayout) rootView, rvNews, tvDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
