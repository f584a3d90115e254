/*
 * Gives typed access to the dialog_chat_menu layout's linVoice row and its two text views, so
 * callers do not look them up by ID again. Both inflate overloads end in bind. bind finds each
 * required child by ID and passes the root and the children to the private constructor. A binding
 * is built only after every child has been found, so its fields are never null afterwards.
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

public final class DialogChatMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linVoice;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final TextView tvVoiceStyle;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private DialogChatMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linVoice,
      @NonNull TextView tvTextSize, @NonNull TextView tvVoiceStyle) {
    this.rootView = rootView;
    this.linVoice = linVoice;
    this.tvTextSize = tvTextSize;
    this.tvVoiceStyle = tvVoiceStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params suited to the
    // parent without adding the view. Adding happens below only on request.
    View root = inflater.inflate(R.layout.dialog_chat_menu, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "linVoice";
      LinearLayout linVoice = (LinearLayout) rootView.findViewById(R.id.linVoice);
      if (linVoice == null) {
        break missingId;
      }

      missingId = "tvTextSize";
      TextView tvTextSize = (TextView) rootView.findViewById(R.id.tvTextSize);
      if (tvTextSize == null) {
        break missingId;
      }

      missingId = "tvVoiceStyle";
      TextView tvVoiceStyle = (TextView) rootView.findViewById(R.id.tvVoiceStyle);
      if (tvVoiceStyle == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a LinearLayout fails here
      // with ClassCastException.
      return new DialogChatMenuBinding((LinearLayout) rootView, linVoice, tvTextSize,
          tvVoiceStyle);
    }
    // Reached only through a break. For example, if tvTextSize is absent, the message ends in
    // "tvTextSize" and tvVoiceStyle is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
