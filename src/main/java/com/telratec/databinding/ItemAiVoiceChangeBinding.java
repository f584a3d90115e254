/*
 * Inflates or binds item_ai_voice_change and holds its ConstraintLayout root with two image views
 * and two text views. Callers reach a binding only through inflate or bind. bind looks up the four
 * views in order and builds the instance only when all of them exist; otherwise it throws naming
 * the first one missing.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ItemAiVoiceChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvVoice;

  private ItemAiVoiceChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgSelect, @NonNull TextView tvDesc,
      @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgSelect = imgSelect;
    this.tvDesc = tvDesc;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiVoiceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiVoiceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation. The optional attach step below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_voice_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiVoiceChangeBinding bind(@NonNull View rootView) {
    String id;
    // The checks run in the order imgAvatar, imgSelect, tvDesc, tvVoice. If imgSelect and tvVoice
    // are both absent, the loop stops at imgSelect and the message names imgSelect.
    missingId: {
      ImageView imgAvatar = rootView.findViewById(R.id.imgAvatar);
      if (imgAvatar == null) {
        id = "imgAvatar";
        break missingId;
      }
      ImageView imgSelect = rootView.findViewById(R.id.imgSelect);
      if (imgSelect == null) {
        id = "imgSelect";
        break missingId;
      }
      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        id = "tvDesc";
        break missingId;
      }
      TextView tvVoice = rootView.findViewById(R.id.tvVoice);
      if (tvVoice == null) {
        id = "tvVoice";
        break missingId;
      }
      // Every argument here has already passed a null check, which is what makes the @NonNull
      // fields hold. The cast requires a ConstraintLayout root.
      return new ItemAiVoiceChangeBinding((ConstraintLayout) rootView, imgAvatar, imgSelect, tvDesc,
          tvVoice);
    }
    // Reached only through a break, so id is always set by the time the message is built.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
