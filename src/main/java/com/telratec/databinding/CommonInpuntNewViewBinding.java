/*
 * Gives typed access to an EditText, a LinearLayout and a TextView in the common_inpunt_new_view
 * layout, under a RelativeLayout root. inflate builds the view tree, adds it to a parent only on
 * request, and then calls bind. bind checks edInpunt, lineBg and tvSend in that order. The first
 * null result ends the search with a NullPointerException naming that field; otherwise the private
 * constructor stores all three views.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class CommonInpuntNewViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edInpunt;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final TextView tvSend;

  /**
   * Only bind calls this, and only after all three lookups have succeeded.
   */
  private CommonInpuntNewViewBinding(@NonNull RelativeLayout rootView, @NonNull EditText edInpunt,
      @NonNull LinearLayout lineBg, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edInpunt = edInpunt;
    this.lineBg = lineBg;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInpuntNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInpuntNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given. attachToRoot stays false so the
    // returned view is the inflated root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.common_inpunt_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInpuntNewViewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "edInpunt";
      EditText edInpunt = rootView.findViewById(R.id.edInpunt);
      if (edInpunt == null) {
        break missingId;
      }

      missingId = "lineBg";
      // The resource id is line_bg but the field is lineBg, and the error message uses the field
      // spelling.
      LinearLayout lineBg = rootView.findViewById(R.id.line_bg);
      if (lineBg == null) {
        break missingId;
      }

      missingId = "tvSend";
      TextView tvSend = rootView.findViewById(R.id.tvSend);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new CommonInpuntNewViewBinding((RelativeLayout) rootView, edInpunt, lineBg, tvSend);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
