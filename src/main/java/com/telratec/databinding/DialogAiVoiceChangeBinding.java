/*
 * Gives typed access to the dialog_ai_voice_change layout, under a ConstraintLayout root: a
 * RecyclerView, a TextView, and an included section exposed as a nested MenuLayoutBinding. inflate
 * builds the tree and calls bind. bind checks rvVoice, then title, then tvCurrentVoice, and turns
 * the title view into its own binding before the last check. The first missing id ends binding
 * with a NullPointerException naming that field.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class DialogAiVoiceChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVoice;

  /**
   * Held as a binding rather than a View, so callers reach the views inside the included section
   * through this object; the section's root is reached through its getRoot.
   */
  @NonNull
  public final MenuLayoutBinding title;

  @NonNull
  public final TextView tvCurrentVoice;

  private DialogAiVoiceChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVoice, @NonNull MenuLayoutBinding title,
      @NonNull TextView tvCurrentVoice) {
    this.rootView = rootView;
    this.rvVoice = rvVoice;
    this.title = title;
    this.tvCurrentVoice = tvCurrentVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiVoiceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiVoiceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; it is attached below on request and must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_ai_voice_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiVoiceChangeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "rvVoice";
      RecyclerView rvVoice = rootView.findViewById(R.id.rvVoice);
      if (rvVoice == null) {
        break missingId;
      }

      missingId = "title";
      // Looked up as a plain View because it is only the root that MenuLayoutBinding.bind takes;
      // the null check here covers just that root.
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // Built before tvCurrentVoice is checked, so if tvCurrentVoice turns out to be missing, this
      // nested binding is discarded along with everything else.
      MenuLayoutBinding binding_title = MenuLayoutBinding.bind(title);

      missingId = "tvCurrentVoice";
      TextView tvCurrentVoice = rootView.findViewById(R.id.tvCurrentVoice);
      if (tvCurrentVoice == null) {
        break missingId;
      }

      // Reached only after all three checks pass; the cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogAiVoiceChangeBinding((ConstraintLayout) rootView, rvVoice, binding_title,
          tvCurrentVoice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
