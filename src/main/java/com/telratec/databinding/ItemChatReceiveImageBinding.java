/*
 * Holds direct references to the views of the received-image chat row: a card, an image and a
 * description text. Both inflate overloads load the layout and pass its root to bind. bind looks
 * up each child by id once and throws if any is missing. bind can also be called on a row view
 * that was inflated elsewhere.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ItemChatReceiveImageBinding implements ViewBinding {
  /**
   * Root of the row layout. bind casts the view it is given to LinearLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgAi;

  @NonNull
  public final TextView tvDesc;

  private ItemChatReceiveImageBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgAi, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgAi = imgAi;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceiveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the row itself rather than the parent. Attaching, when asked, is done on the
    // next lines.
    View root = inflater.inflate(R.layout.item_chat_receive_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveImageBinding bind(@NonNull View rootView) {
    String id;
    // id is set just before each lookup, so a break out of this labelled block carries the name of
    // the first missing view to the throw below.
    missingId: {
      id = "cardView";
      CardView cardView = (CardView) rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = "imgAi";
      ImageView imgAi = (ImageView) rootView.findViewById(R.id.imgAi);
      if (imgAi == null) {
        break missingId;
      }

      id = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemChatReceiveImageBinding((LinearLayout) rootView, cardView, imgAi, tvDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
