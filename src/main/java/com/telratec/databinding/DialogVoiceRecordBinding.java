/*
 * Binds dialog_voice_record, giving typed fields for two images, two text views and three plain
 * views under a FrameLayout root. Both inflate overloads inflate detached, add the root to the
 * parent only when asked, and then rely on bind. bind performs seven lookups in field order, and
 * each must succeed before the next runs. The binding is built only when all seven succeed.
 * Otherwise a NullPointerException names the first one that failed.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class DialogVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivRecordBtn;

  @NonNull
  public final TextView tvRecordResult;

  @NonNull
  public final TextView tvRecordTip;

  /**
   * The three vRipple fields are plain Views, so any view class with these IDs is accepted and
   * their lookups need no cast.
   */
  @NonNull
  public final View vRipple1;

  @NonNull
  public final View vRipple2;

  @NonNull
  public final View vRipple3;

  /**
   * Three parameters share the type View, two are ImageViews and two are TextViews. Swapping
   * same-typed arguments would compile but bind the wrong views.
   */
  private DialogVoiceRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivKeyboard,
      @NonNull ImageView ivRecordBtn, @NonNull TextView tvRecordResult,
      @NonNull TextView tvRecordTip, @NonNull View vRipple1, @NonNull View vRipple2,
      @NonNull View vRipple3) {
    this.rootView = rootView;
    this.ivKeyboard = ivKeyboard;
    this.ivRecordBtn = ivRecordBtn;
    this.tvRecordResult = tvRecordResult;
    this.tvRecordTip = tvRecordTip;
    this.vRipple1 = vRipple1;
    this.vRipple2 = vRipple2;
    this.vRipple3 = vRipple3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, which is what bind and
    // getRoot expect.
    View root = inflater.inflate(R.layout.dialog_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "ivKeyboard";
      // Typed lookups like this one throw ClassCastException if the view with the ID is of another
      // class.
      ImageView ivKeyboard = (ImageView) rootView.findViewById(R.id.ivKeyboard);
      if (ivKeyboard == null) {
        break missingId;
      }

      missingId = "ivRecordBtn";
      ImageView ivRecordBtn = (ImageView) rootView.findViewById(R.id.ivRecordBtn);
      if (ivRecordBtn == null) {
        break missingId;
      }

      missingId = "tvRecordResult";
      TextView tvRecordResult = (TextView) rootView.findViewById(R.id.tvRecordResult);
      if (tvRecordResult == null) {
        break missingId;
      }

      missingId = "tvRecordTip";
      TextView tvRecordTip = (TextView) rootView.findViewById(R.id.tvRecordTip);
      if (tvRecordTip == null) {
        break missingId;
      }

      missingId = "vRipple1";
      // Uncast lookup: only absence, not the view's class, can fail here.
      View vRipple1 = rootView.findViewById(R.id.vRipple1);
      if (vRipple1 == null) {
        break missingId;
      }

      missingId = "vRipple2";
      View vRipple2 = rootView.findViewById(R.id.vRipple2);
      if (vRipple2 == null) {
        break missingId;
      }

      missingId = "vRipple3";
      View vRipple3 = rootView.findViewById(R.id.vRipple3);
      if (vRipple3 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The root must be a FrameLayout for this
      // cast to succeed.
      return new DialogVoiceRecordBinding((FrameLayout) rootView, ivKeyboard, ivRecordBtn,
          tvRecordResult, tvRecordTip, vRipple1, vRipple2, vRipple3);
    }
    // For example, with vRipple1 present but vRipple2 absent, the message names "vRipple2" and
    // vRipple3 is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
