/*
 * Adds the two search-group screens. Each path maps to an ACTIVITY RouteMeta in group search.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telratec.mvp.ui.search.activity.NewSearchAct;
import com.telratec.mvp.ui.search.activity.SearchActivity;

import java.util.Map;

public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // FindSearchActivity here opens NewSearchAct, and OldSearchActivity opens SearchActivity. The
    // paths do not follow the class names.
    atlas.put("/search/FindSearchActivity", RouteMeta.build(RouteType.ACTIVITY, NewSearchAct.class, "/search/findsearchactivity", "search", null, -1, -2147483648));
    atlas.put("/search/OldSearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/search/oldsearchactivity", "search", null, -1, -2147483648));
  }
}
