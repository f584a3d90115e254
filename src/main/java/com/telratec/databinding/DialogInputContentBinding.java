/*
 * Binds dialog_input_content, which has a FrameLayout root, one EditText and two text views. Both
 * inflate overloads inflate detached, attach only when asked, and pass the root to bind. bind
 * finds etContent, tvCancel and tvSubmit in turn. The binding is built only when all three exist.
 * Otherwise a NullPointerException names the first one that is absent.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class DialogInputContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  private DialogInputContentBinding(@NonNull FrameLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the attach branch is skipped and the null
    // parent is never used to add the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "etContent";
      // Each cast assumes the layout declares this class for the ID. A mismatch throws
      // ClassCastException, not the NullPointerException below.
      EditText etContent = (EditText) rootView.findViewById(R.id.etContent);
      if (etContent == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = (TextView) rootView.findViewById(R.id.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      // The layout's top element must be a FrameLayout for this root cast to succeed.
      return new DialogInputContentBinding((FrameLayout) rootView, etContent, tvCancel, tvSubmit);
    }
    // For example, with etContent present but tvCancel absent, the message names "tvCancel" and
    // tvSubmit is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
