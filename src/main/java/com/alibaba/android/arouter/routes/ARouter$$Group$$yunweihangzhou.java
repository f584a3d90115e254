/*
 * Adds the single yunweihangzhou route, which opens UserVideoDetailActivity as an ACTIVITY whose
 * group name matches the root table key for this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telratec.mvp.ui.yunweihangzhou.activity.UserVideoDetailActivity;

import java.util.Map;

public class ARouter$$Group$$yunweihangzhou implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/yunweihangzhou/UserVideoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, UserVideoDetailActivity.class, "/yunweihangzhou/uservideodetailactivity", "yunweihangzhou", null, -1, -2147483648));
  }
}
