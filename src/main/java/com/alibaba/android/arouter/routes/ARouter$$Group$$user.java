/*
 * Adds the nine user-group screens, covering pockets, discounts, lottery records, orders, messages
 * and profile info. Each path maps to an ACTIVITY RouteMeta whose group is user and whose stored
 * path is the key lower-cased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telratec.mvp.ui.user.activity.DiscountDetailActivity;
import com.telratec.mvp.ui.user.activity.DiscountMyListActivity;
import com.telratec.mvp.ui.user.activity.LotteryRecordsActivity;
import com.telratec.mvp.ui.user.activity.MineOrderActivity;
import com.telratec.mvp.ui.user.activity.MsgCenterActivity;
import com.telratec.mvp.ui.user.activity.MyInfoActivity;
import com.telratec.mvp.ui.user.activity.PocketAllListActivity;
import com.telratec.mvp.ui.user.activity.PocketDetailActivity;
import com.telratec.mvp.ui.user.activity.PocketMyListActivity;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This path has no Activity suffix, so /user/PocketDetail is the exact key to look up.
    atlas.put("/user/PocketDetail", RouteMeta.build(RouteType.ACTIVITY, PocketDetailActivity.class, "/user/pocketdetail", "user", null, -1, -2147483648));
    // allPocketsActivity opens PocketMyListActivity, and myPocketsActivity opens
    // PocketAllListActivity. The words all and my are crossed between path and class, so check the
    // class before changing either.
    atlas.put("/user/allPocketsActivity", RouteMeta.build(RouteType.ACTIVITY, PocketMyListActivity.class, "/user/allpocketsactivity", "user", null, -1, -2147483648));
    atlas.put("/user/discountDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DiscountDetailActivity.class, "/user/discountdetailactivity", "user", null, -1, -2147483648));
    atlas.put("/user/discountMyListActivity", RouteMeta.build(RouteType.ACTIVITY, DiscountMyListActivity.class, "/user/discountmylistactivity", "user", null, -1, -2147483648));
    // The path says lucky, but the target is LotteryRecordsActivity.
    atlas.put("/user/luckyRecordsActivity", RouteMeta.build(RouteType.ACTIVITY, LotteryRecordsActivity.class, "/user/luckyrecordsactivity", "user", null, -1, -2147483648));
    atlas.put("/user/mineOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MineOrderActivity.class, "/user/mineorderactivity", "user", null, -1, -2147483648));
    atlas.put("/user/msgCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MsgCenterActivity.class, "/user/msgcenteractivity", "user", null, -1, -2147483648));
    atlas.put("/user/myInfoActivity", RouteMeta.build(RouteType.ACTIVITY, MyInfoActivity.class, "/user/myinfoactivity", "user", null, -1, -2147483648));
    // This is the other half of the crossed pair: the myPockets path leads to
    // PocketAllListActivity.
    atlas.put("/user/myPocketsActivity", RouteMeta.build(RouteType.ACTIVITY, PocketAllListActivity.class, "/user/mypocketsactivity", "user", null, -1, -2147483648));
  }
}
