/*
 * Gives typed access to a Button and an EditText in the custom_edittext_bottom_popup layout, under
 * a LinearLayout root. inflate creates the tree and calls bind, which looks up btn_finish and then
 * et_comment. bind throws a NullPointerException naming the first field whose view is absent; only
 * when both are present does the private constructor run.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class CustomEdittextBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final EditText etComment;

  private CustomEdittextBottomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFinish, @NonNull EditText etComment) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.etComment = etComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root, not the parent, reaches bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_edittext_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "btnFinish";
      // The resource ids btn_finish and et_comment map to the fields btnFinish and etComment, and
      // any error message uses those field names.
      Button btnFinish = rootView.findViewById(R.id.btn_finish);
      if (btnFinish == null) {
        break missingId;
      }

      missingId = "etComment";
      EditText etComment = rootView.findViewById(R.id.et_comment);
      if (etComment == null) {
        break missingId;
      }

      // The cast requires the popup layout's root to be a LinearLayout.
      return new CustomEdittextBottomPopupBinding((LinearLayout) rootView, btnFinish, etComment);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
