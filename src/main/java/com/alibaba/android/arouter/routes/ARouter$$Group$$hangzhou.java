/*
 * Fills a caller-supplied map with five activity routes of the "hangzhou" group. Each is keyed by
 * its mixed-case path and described by a RouteMeta built from the route type, target class,
 * lowercased path, group name, a null argument and two fixed numbers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telratec.mvp.ui.hangzhou.activity.HangzhouAccountDetailActivity;
import com.telratec.mvp.ui.hangzhou.activity.HangzhouAccountsListActivity;
import com.telratec.mvp.ui.hangzhou.activity.HangzhouTopicDetailActivity;
import com.telratec.mvp.ui.hangzhou.activity.MyOrderHangzhouNumberListActivity;
import com.telratec.mvp.ui.hotsearch.HotSearchActivity;

import java.util.Map;

/**
 * Routes of the "hangzhou" group. */
public class ARouter$$Group$$hangzhou implements IRouteGroup {
  /**
   * Map.put replaces any entry already under the same key, so a key repeated elsewhere keeps
   * whichever load ran last.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals while the stored path is lowercased, e.g.
    // "/hangzhou/HangzhouTopicDetailActivity" becomes "/hangzhou/hangzhoutopicdetailactivity".
    atlas.put("/hangzhou/HangzhouTopicDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HangzhouTopicDetailActivity.class, "/hangzhou/hangzhoutopicdetailactivity", "hangzhou", null, -1, -2147483648));
    // This key does not follow its class name: "/hangzhou/HotSearchList" opens HotSearchActivity
    // from the hotsearch package.
    atlas.put("/hangzhou/HotSearchList", RouteMeta.build(RouteType.ACTIVITY, HotSearchActivity.class, "/hangzhou/hotsearchlist", "hangzhou", null, -1, -2147483648));
    atlas.put("/hangzhou/hangzhouAccountDetail", RouteMeta.build(RouteType.ACTIVITY, HangzhouAccountDetailActivity.class, "/hangzhou/hangzhouaccountdetail", "hangzhou", null, -1, -2147483648));
    atlas.put("/hangzhou/hangzhouAccountsListActivity", RouteMeta.build(RouteType.ACTIVITY, HangzhouAccountsListActivity.class, "/hangzhou/hangzhouaccountslistactivity", "hangzhou", null, -1, -2147483648));
    atlas.put("/hangzhou/myOrderHangzhouNumberListActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderHangzhouNumberListActivity.class, "/hangzhou/myorderhangzhounumberlistactivity", "hangzhou", null, -1, -2147483648));
  }
}
