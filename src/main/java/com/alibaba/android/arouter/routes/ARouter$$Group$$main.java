/*
 * Adds the five main-group screens to the route table. Four of them come from the main and root ui
 * packages, and one comes from the news package. Every entry is an ACTIVITY route tagged with the
 * group main.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telratec.mvp.ui.MainActivity;
import com.telratec.mvp.ui.main.activity.BrowseModeActivity;
import com.telratec.mvp.ui.main.activity.BrowseModelDescActivity;
import com.telratec.mvp.ui.main.activity.GuidanceActivity;
import com.telratec.mvp.ui.news.activity.GovAccountsListActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/BrowseModeActivity", RouteMeta.build(RouteType.ACTIVITY, BrowseModeActivity.class, "/main/browsemodeactivity", "main", null, -1, -2147483648));
    atlas.put("/main/BrowseModelDescActivity", RouteMeta.build(RouteType.ACTIVITY, BrowseModelDescActivity.class, "/main/browsemodeldescactivity", "main", null, -1, -2147483648));
    atlas.put("/main/GuidanceActivity", RouteMeta.build(RouteType.ACTIVITY, GuidanceActivity.class, "/main/guidanceactivity", "main", null, -1, -2147483648));
    // This path opens GovAccountsListActivity from the news package, not a class named after
    // allgovern.
    atlas.put("/main/allgovernActivity", RouteMeta.build(RouteType.ACTIVITY, GovAccountsListActivity.class, "/main/allgovernactivity", "main", null, -1, -2147483648));
    // MainActivity is imported from the ui package itself rather than from ui.main.activity like
    // the other entries in this group.
    atlas.put("/main/mainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainactivity", "main", null, -1, -2147483648));
  }
}
