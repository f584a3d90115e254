/*
 * Links PeopleSentimentActivity's input field and submit button to their views by id, and clears
 * them again. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, and its message names
 * the field. unbind nulls both fields and drops the target, so the activity must not touch them
 * afterwards.
 */
package com.telratec.mvp.ui.news.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratec.R;

public class PeopleSentimentActivity_ViewBinding implements Unbinder {
  private PeopleSentimentActivity target;

  public PeopleSentimentActivity_ViewBinding(PeopleSentimentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeopleSentimentActivity_ViewBinding(PeopleSentimentActivity target, View source) {
    this.target = target;

    target.et_inputPeopleSentiment = Utils.findRequiredViewAsType(source, R.id.et_inputPeopleSentiment, "field 'et_inputPeopleSentiment'", EditText.class);
    target.btn_sumbit = Utils.findRequiredViewAsType(source, R.id.btn_sumbit, "field 'btn_sumbit'", TextView.class);
  }

  @Override
  public void unbind() {
    PeopleSentimentActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_inputPeopleSentiment = null;
    target.btn_sumbit = null;
  }
}
