/*
 * Adds the single qa route, /qa/QADetailActivity, which opens QADetailActivity as an ACTIVITY in
 * group qa.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telratec.mvp.ui.qa.activity.QADetailActivity;

import java.util.Map;

public class ARouter$$Group$$qa implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/qa/QADetailActivity", RouteMeta.build(RouteType.ACTIVITY, QADetailActivity.class, "/qa/qadetailactivity", "qa", null, -1, -2147483648));
  }
}
