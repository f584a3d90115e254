/*
 * Fills a route table with the three ic_setting screens. Each path maps to an ACTIVITY RouteMeta
 * whose group string matches the name the root table uses for this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telratec.mvp.ui.setting.activity.AboutUsActivity;
import com.telratec.mvp.ui.setting.activity.FeedBackActivity;
import com.telratec.mvp.ui.setting.activity.SettingActivity;

import java.util.Map;

public class ARouter$$Group$$ic_setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name and the first path segment are both ic_setting, and each entry in this file
    // keeps that match.
    atlas.put("/ic_setting/aboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/ic_setting/aboutusactivity", "ic_setting", null, -1, -2147483648));
    atlas.put("/ic_setting/feedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/ic_setting/feedbackactivity", "ic_setting", null, -1, -2147483648));
    atlas.put("/ic_setting/settingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/ic_setting/settingactivity", "ic_setting", null, -1, -2147483648));
  }
}
