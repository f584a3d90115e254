/*
 * Maps each route group name to the class that fills that group's paths. The router can then load
 * a group's entries through its loadInto when a path in that group is needed. Each key must equal
 * the group string used inside that group's RouteMeta entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("hangzhou", ARouter$$Group$$hangzhou.class);
    routes.put("hpservice", ARouter$$Group$$hpservice.class);
    routes.put("ic_setting", ARouter$$Group$$ic_setting.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("news", ARouter$$Group$$news.class);
    routes.put("qa", ARouter$$Group$$qa.class);
    routes.put("search", ARouter$$Group$$search.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("yunweihangzhou", ARouter$$Group$$yunweihangzhou.class);
  }
}
