/*
 * Fills a route table with the five hpservice screens. Each entry maps a path to a RouteMeta of
 * type ACTIVITY that holds the target class, a lower-cased copy of the path and the group name
 * hpservice. The root table maps the name hpservice to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telratec.mvp.ui.hpservice.activity.FindSearchActivity;
import com.telratec.mvp.ui.hpservice.activity.HpServiceActivity;
import com.telratec.mvp.ui.hpservice.activity.MapPointsActivity;
import com.telratec.mvp.ui.hpservice.activity.QrScanActivity;
import com.telratec.mvp.ui.news.activity.DigitalActivity;

import java.util.Map;

public class ARouter$$Group$$hpservice implements IRouteGroup {
  /**
   * Each map key keeps the mixed case of its path, while the path stored inside the RouteMeta is
   * lower-cased. String keys compare exactly, so a lookup in the atlas must use the key as it is
   * written here.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The target is DigitalActivity from the news package, so this group holds a screen whose
    // class lives outside its own package.
    atlas.put("/hpservice/epaperActivity", RouteMeta.build(RouteType.ACTIVITY, DigitalActivity.class, "/hpservice/epaperactivity", "hpservice", null, -1, -2147483648));
    atlas.put("/hpservice/findServiceActivity", RouteMeta.build(RouteType.ACTIVITY, HpServiceActivity.class, "/hpservice/findserviceactivity", "hpservice", null, -1, -2147483648));
    // This key leads to FindSearchActivity, while /search/FindSearchActivity leads to
    // NewSearchAct.
    atlas.put("/hpservice/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, FindSearchActivity.class, "/hpservice/searchactivity", "hpservice", null, -1, -2147483648));
    atlas.put("/hpservice/AMapActivity", RouteMeta.build(RouteType.ACTIVITY, MapPointsActivity.class, "/hpservice/amapactivity", "hpservice", null, -1, -2147483648));
    atlas.put("/hpservice/qrScanActivity", RouteMeta.build(RouteType.ACTIVITY, QrScanActivity.class, "/hpservice/qrscanactivity", "hpservice", null, -1, -2147483648));
  }
}
