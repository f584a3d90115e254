/*
 * Finds the map view under the activity's root and stores it in mMapView; unbind clears the field,
 * and a second unbind throws.
 */
package com.telratec.mvp.ui.hpservice.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratec.R;
import com.amap.api.maps.MapView;

public class MapPointsActivity_ViewBinding implements Unbinder {
  private MapPointsActivity target;

  public MapPointsActivity_ViewBinding(MapPointsActivity target) {
    // The decor view is searched, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MapPointsActivity_ViewBinding(MapPointsActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    MapPointsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
