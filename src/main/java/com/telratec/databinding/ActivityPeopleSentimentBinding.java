/*
 * Binds the activity_people_sentiment layout, a LinearLayout root that holds a TextView and an
 * EditText, and exposes both as final fields. Either inflate overload inflates the layout and
 * passes it to bind, which looks up the two children and builds the instance only when both exist.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ActivityPeopleSentimentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSumbit;

  @NonNull
  public final EditText etInputPeopleSentiment;

  private ActivityPeopleSentimentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSumbit, @NonNull EditText etInputPeopleSentiment) {
    this.rootView = rootView;
    this.btnSumbit = btnSumbit;
    this.etInputPeopleSentiment = etInputPeopleSentiment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleSentimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleSentimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root. A parent, if present, only shapes its
    // layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_people_sentiment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleSentimentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    int id;
    String idName;
    missingId: {
      id = R.id.btn_sumbit;
      idName = "btnSumbit";
      // btnSumbit is declared as a TextView, so the view under this ID may be any TextView
      // subclass such as Button; an unrelated type throws ClassCastException here.
      TextView btnSumbit = rootView.findViewById(id);
      if (btnSumbit == null) {
        break missingId;
      }

      id = R.id.et_inputPeopleSentiment;
      idName = "etInputPeopleSentiment";
      EditText etInputPeopleSentiment = rootView.findViewById(id);
      if (etInputPeopleSentiment == null) {
        break missingId;
      }

      return new ActivityPeopleSentimentBinding((LinearLayout) rootView, btnSumbit,
          etInputPeopleSentiment);
    }
    // If btn_sumbit is missing, the message names btnSumbit and etInputPeopleSentiment is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
