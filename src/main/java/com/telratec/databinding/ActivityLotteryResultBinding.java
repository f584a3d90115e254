/*
 * Gives typed access to the views of the activity_lottery_result layout: two text views, a button
 * and two RelativeLayouts. The inflate overloads build the layout and pass its root to bind. bind
 * resolves the five children in declaration order and throws on the first one it cannot find. An
 * instance exists only when every field is non-null, and getRoot returns the RelativeLayout that
 * bind was given.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ActivityLotteryResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView failTextView;

  @NonNull
  public final TextView giftTextView;

  @NonNull
  public final RelativeLayout lotteryRL;

  @NonNull
  public final Button resultBtn;

  @NonNull
  public final RelativeLayout rootRL;

  private ActivityLotteryResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView failTextView, @NonNull TextView giftTextView,
      @NonNull RelativeLayout lotteryRL, @NonNull Button resultBtn,
      @NonNull RelativeLayout rootRL) {
    this.rootView = rootView;
    this.failTextView = failTextView;
    this.giftTextView = giftTextView;
    this.lotteryRL = lotteryRL;
    this.resultBtn = resultBtn;
    this.rootRL = rootRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params only. Attaching is a separate addView
    // call, so the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryResultBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is not found, used in the exception message
    String missingId;
    // The first failed lookup breaks out of this block with missingId still set to that field's
    // name. That name becomes the text of the NullPointerException below.
    missingId: {
      id = R.id.failTextView;
      missingId = "failTextView";
      TextView failTextView = (TextView) rootView.findViewById(id);
      if (failTextView == null) {
        break missingId;
      }

      id = R.id.giftTextView;
      missingId = "giftTextView";
      TextView giftTextView = (TextView) rootView.findViewById(id);
      if (giftTextView == null) {
        break missingId;
      }

      id = R.id.lotteryRL;
      missingId = "lotteryRL";
      RelativeLayout lotteryRL = (RelativeLayout) rootView.findViewById(id);
      if (lotteryRL == null) {
        break missingId;
      }

      id = R.id.resultBtn;
      missingId = "resultBtn";
      Button resultBtn = (Button) rootView.findViewById(id);
      if (resultBtn == null) {
        break missingId;
      }

      id = R.id.rootRL;
      missingId = "rootRL";
      // findViewById tests the view it is called on before its descendants. If the root itself
      // carries the rootRL id, this returns rootView, and both fields refer to the same view.
      RelativeLayout rootRL = (RelativeLayout) rootView.findViewById(id);
      if (rootRL == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new ActivityLotteryResultBinding((RelativeLayout) rootView, failTextView, giftTextView,
          lotteryRL, resultBtn, rootRL);
    }
    // Reached only through a break, so missingId always holds the name set by the failed step,
    // e.g. "Missing required view with ID: resultBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
