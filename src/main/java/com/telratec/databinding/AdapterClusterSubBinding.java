/*
 * Holds typed references to the views of the adapter_cluster_sub layout: a CardView root with a
 * banner image, a LinearLayout and a title text. The inflate methods build the layout and hand the
 * root to bind. bind searches cardView, imgBanner, linCluster and tvTitle in that order. It throws
 * a NullPointerException naming the first one missing, or builds an instance with all four set.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

/**
 * Class containing named references to the views in the associated layout.
 *
 */
public final class AdapterClusterSubBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to CardView, so a root of another type throws a
   * ClassCastException.
   */
  private final CardView rootView;

  /**
   * findViewById also matches the view it is called on, so this can be the root itself when the
   * root carries the cardView ID.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final LinearLayout linCluster;

  @NonNull
  public final TextView tvTitle;

  private AdapterClusterSubBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgBanner, @NonNull LinearLayout linCluster, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBanner = imgBanner;
    this.linCluster = linCluster;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClusterSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClusterSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; attaching is handled just below.
    View root = inflater.inflate(R.layout.adapter_cluster_sub, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClusterSubBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, for the error message.
    String missingId;
    // The first missing view in field order sets the message: with imgBanner and tvTitle both
    // absent, only "imgBanner" is reported.
    missingId: {
      missingId = "cardView";
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      missingId = "imgBanner";
      // Error names are field names, so a missing banner reports "imgBanner" although the ID
      // searched is img_banner.
      ImageView imgBanner = rootView.findViewById(R.id.img_banner);
      if (imgBanner == null) {
        break missingId;
      }

      missingId = "linCluster";
      LinearLayout linCluster = rootView.findViewById(R.id.lin_cluster);
      if (linCluster == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast comes after them.
      return new AdapterClusterSubBinding((CardView) rootView, cardView, imgBanner, linCluster,
          tvTitle);
    }
    // Only a break out of the block reaches this throw, with missingId naming the view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
