/*
 * Gives typed access to the views of the activity_logout layout: a button, an edit field, two text
 * views and a nested LinearLayout. Either inflate overload builds the layout and passes its root
 * to bind. bind looks up each of the five children in a fixed order and creates an instance only
 * if every one is found; otherwise it throws. getRoot returns the top LinearLayout that bind
 * received.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final TextView edPhone;

  @NonNull
  public final LinearLayout lineLogin;

  @NonNull
  public final TextView tvSureCode;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ActivityLogoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText edCode, @NonNull TextView edPhone, @NonNull LinearLayout lineLogin,
      @NonNull TextView tvSureCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.lineLogin = lineLogin;
    this.tvSureCode = tvSureCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and false keeps it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching happens
    // separately with addView, so the root is added at most once. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is not found, used in the exception message
    String missingId;
    // Each step sets id and missingId before it searches, so a break leaves missingId naming the
    // first view not found. For example, if btnNext is found but edCode is not, the message reads
    // "Missing required view with ID: edCode".
    missingId: {
      id = R.id.btnNext;
      missingId = "btnNext";
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edCode;
      missingId = "edCode";
      EditText edCode = (EditText) rootView.findViewById(id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.edPhone;
      missingId = "edPhone";
      TextView edPhone = (TextView) rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.lineLogin;
      missingId = "lineLogin";
      LinearLayout lineLogin = (LinearLayout) rootView.findViewById(id);
      if (lineLogin == null) {
        break missingId;
      }

      id = R.id.tvSureCode;
      missingId = "tvSureCode";
      TextView tvSureCode = (TextView) rootView.findViewById(id);
      if (tvSureCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails with ClassCastException
      // even when all five children exist.
      return new ActivityLogoutBinding((LinearLayout) rootView, btnNext, edCode, edPhone, lineLogin,
          tvSureCode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
