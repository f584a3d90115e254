/*
 * Binds the popup_create_question layout, whose root is a ConstraintLayout, to typed fields for
 * its EditText and two TextViews. Inflation through either inflate overload ends in bind. bind
 * resolves et_content, tv_create and tvtitle in order and throws on the first one it cannot find,
 * so a constructed object never holds a null child.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class PopupCreateQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvtitle;

  private PopupCreateQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull TextView tvCreate, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCreate = tvCreate;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only to build layout params; attachToParent is handled
    // separately below.
    View root = inflater.inflate(R.layout.popup_create_question, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, because parent is used here without a null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "etContent";
      // The ids looked up here match those in PopupCreateAnswerBinding. Only the root cast and
      // these lookups are checked, so either layout would pass bind if both roots are
      // ConstraintLayouts.
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      missingId = "tvCreate";
      TextView tvCreate = rootView.findViewById(R.id.tv_create);
      if (tvCreate == null) {
        break missingId;
      }

      missingId = "tvtitle";
      TextView tvtitle = rootView.findViewById(R.id.tvtitle);
      if (tvtitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new PopupCreateQuestionBinding((ConstraintLayout) rootView, etContent, tvCreate,
          tvtitle);
    }
    // Only the first missing field is reported, for example tvtitle when the other two were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
