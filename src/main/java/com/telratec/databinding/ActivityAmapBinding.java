/*
 * Holds typed references to the views of the activity_amap layout: its LinearLayout root and the
 * MapView with id mapView. Both inflate overloads build the tree and hand it to bind, which throws
 * if the map view is absent, so a returned instance always has both references set.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.telratec.R;

public final class ActivityAmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView mapView;

  /**
   * Private, so every instance comes from bind after the lookup has succeeded.
   */
  private ActivityAmapBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout parameters be resolved against it;
    // attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_amap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmapBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "mapView";
      MapView mapView = (MapView) rootView.findViewById(R.id.mapView);
      if (mapView == null) {
        break missingId;
      }

      return new ActivityAmapBinding((LinearLayout) rootView, mapView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
