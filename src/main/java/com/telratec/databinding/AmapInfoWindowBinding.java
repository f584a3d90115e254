/*
 * Exposes the five TextViews of an info-window layout through a holder, with getRoot returning the
 * LinearLayout root. Instances come only from bind, which is called either directly or through
 * inflate. bind resolves each TextView by its resource ID and calls the private constructor only
 * once all five are non-null.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class AmapInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrLab;

  @NonNull
  public final TextView addrTv;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView title;

  private AmapInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView addrLab,
      @NonNull TextView addrTv, @NonNull TextView feeTv, @NonNull TextView stateTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addrLab = addrLab;
    this.addrTv = addrTv;
    this.feeTv = feeTv;
    this.stateTv = stateTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only shapes LayoutParams, then adds the view itself when
    // attachToParent is true. A null parent with that flag set throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.amap_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmapInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup sets missingId before searching, so whichever findViewById returns null first
    // decides the message. With feeTv absent, addrLab and addrTv resolve, the block breaks, and
    // the message ends in feeTv.
    missingId: {
      id = R.id.addrLab;
      missingId = "addrLab";
      TextView addrLab = rootView.findViewById(id);
      if (addrLab == null) {
        break missingId;
      }

      id = R.id.addrTv;
      missingId = "addrTv";
      TextView addrTv = rootView.findViewById(id);
      if (addrTv == null) {
        break missingId;
      }

      id = R.id.feeTv;
      missingId = "feeTv";
      TextView feeTv = rootView.findViewById(id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.stateTv;
      missingId = "stateTv";
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      // The title field uses the plain ID title. It is checked last, so it is reported only when
      // the other four are all present.
      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new AmapInfoWindowBinding((LinearLayout) rootView, addrLab, addrTv, feeTv, stateTv,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
