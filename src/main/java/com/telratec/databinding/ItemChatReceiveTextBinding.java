/*
 * Holds the ten child views of the received-text chat row, including a MarkdownView, a news list,
 * three image views, a bottom bar and two divider views. inflate loads the layout and passes the
 * root to bind. bind resolves the children one by one in declaration order and stops at the first
 * that is absent. The NullPointerException it throws names that field, so a broken layout shows up
 * as soon as a row is bound, not later when a field is used.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

import us.feras.mdv.MarkdownView;

public final class ItemChatReceiveTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutNews;

  @NonNull
  public final TextView chatMessageText;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgPlay;

  /**
   * The bar that sits beside the image views in the layout. It is a LinearLayout of its own,
   * distinct from the root.
   */
  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final MarkdownView markdownView;

  @NonNull
  public final RecyclerView rvNews;

  /**
   * Typed as plain View, so any view class with this id is accepted without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBottom;

  private ItemChatReceiveTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutNews, @NonNull TextView chatMessageText, @NonNull ImageView imgCopy,
      @NonNull ImageView imgLike, @NonNull ImageView imgPlay, @NonNull LinearLayout linBottom,
      @NonNull MarkdownView markdownView, @NonNull RecyclerView rvNews, @NonNull View vLine,
      @NonNull View vLineBottom) {
    this.rootView = rootView;
    this.aboutNews = aboutNews;
    this.chatMessageText = chatMessageText;
    this.imgCopy = imgCopy;
    this.imgLike = imgLike;
    this.imgPlay = imgPlay;
    this.linBottom = linBottom;
    this.markdownView = markdownView;
    this.rvNews = rvNews;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceiveTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_receive_text, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly. The
    // one-argument inflate always passes false, so it never reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveTextBinding bind(@NonNull View rootView) {
    String id;
    // Each lookup records its field name in id before searching. The first null lookup breaks out
    // with that name still set, and the later lookups never run.
    missingId: {
      id = "aboutNews";
      TextView aboutNews = (TextView) rootView.findViewById(R.id.aboutNews);
      if (aboutNews == null) {
        break missingId;
      }

      id = "chatMessageText";
      // The field name and the resource name differ. If chat_message_text is absent, the message
      // reads "Missing required view with ID: chatMessageText", which uses the field name, not the
      // XML id.
      TextView chatMessageText = (TextView) rootView.findViewById(R.id.chat_message_text);
      if (chatMessageText == null) {
        break missingId;
      }

      id = "imgCopy";
      ImageView imgCopy = (ImageView) rootView.findViewById(R.id.imgCopy);
      if (imgCopy == null) {
        break missingId;
      }

      id = "imgLike";
      ImageView imgLike = (ImageView) rootView.findViewById(R.id.imgLike);
      if (imgLike == null) {
        break missingId;
      }

      id = "imgPlay";
      ImageView imgPlay = (ImageView) rootView.findViewById(R.id.imgPlay);
      if (imgPlay == null) {
        break missingId;
      }

      id = "linBottom";
      LinearLayout linBottom = (LinearLayout) rootView.findViewById(R.id.linBottom);
      if (linBottom == null) {
        break missingId;
      }

      id = "markdownView";
      // The cast to MarkdownView means a view with this id of another class throws
      // ClassCastException instead of the missing-view exception.
      MarkdownView markdownView = (MarkdownView) rootView.findViewById(R.id.markdownView);
      if (markdownView == null) {
        break missingId;
      }

      id = "rvNews";
      RecyclerView rvNews = (RecyclerView) rootView.findViewById(R.id.rvNews);
      if (rvNews == null) {
        break missingId;
      }

      id = "vLine";
      // Unlike the lookups above, this result is not cast, because the field accepts any View.
      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      id = "vLineBottom";
      View vLineBottom = rootView.findViewById(R.id.vLineBottom);
      if (vLineBottom == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views, which keeps every @NonNull
      // field true.
      return new ItemChatReceiveTextBinding((LinearLayout) rootView, aboutNews, chatMessageText,
          imgCopy, imgLike, imgPlay, linBottom, markdownView, rvNews, vLine, vLineBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
