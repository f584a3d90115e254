/*
 * Holds the single message text view of the sent-text chat row. inflate loads the layout and hands
 * its root to bind, which looks up that one view and fails if it is absent.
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

import com.telratec.R;

public final class ItemChatSendTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatMessageText;

  private ItemChatSendTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatMessageText) {
    this.rootView = rootView;
    this.chatMessageText = chatMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSendTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row itself. Attaching then depends
    // only on attachToParent.
    View root = inflater.inflate(R.layout.item_chat_send_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendTextBinding bind(@NonNull View rootView) {
    // With only one view to check, no labelled block or id variable is used, and the failure
    // message spells the field name directly.
    TextView chatMessageText = (TextView) rootView.findViewById(R.id.chat_message_text);
    if (chatMessageText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("chatMessageText"));
    }

    // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new ItemChatSendTextBinding((LinearLayout) rootView, chatMessageText);
  }
}
