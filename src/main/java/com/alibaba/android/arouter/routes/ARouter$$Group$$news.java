/*
 * Adds the eighteen news-group screens to the route table, one put per path. Most targets are in
 * the news activity package. CommentListActivity comes from the comment package and
 * LotteryResultActivity comes from the user package, yet both are reached under /news. Every entry
 * uses type ACTIVITY and group news.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telratec.mvp.ui.comment.activity.CommentListActivity;
import com.telratec.mvp.ui.news.activity.ActionDetailActivity;
import com.telratec.mvp.ui.news.activity.EnterNameActivity;
import com.telratec.mvp.ui.news.activity.FocusPolicyDetailActivity;
import com.telratec.mvp.ui.news.activity.GovernDetailActivity;
import com.telratec.mvp.ui.news.activity.H5VideoPlayActivity;
import com.telratec.mvp.ui.news.activity.LeaderSpecialAct;
import com.telratec.mvp.ui.news.activity.LiveDetailActivity;
import com.telratec.mvp.ui.news.activity.NewsDetailActivity;
import com.telratec.mvp.ui.news.activity.PeopleSentimentActivity;
import com.telratec.mvp.ui.news.activity.PhotoDetailActivity;
import com.telratec.mvp.ui.news.activity.ShareUtilActivity;
import com.telratec.mvp.ui.news.activity.SpecialDetailActivity;
import com.telratec.mvp.ui.news.activity.SpecialSubActivity;
import com.telratec.mvp.ui.news.activity.SubChannelDetailActivity;
import com.telratec.mvp.ui.news.activity.WapDetailActivity;
import com.telratec.mvp.ui.news.activity.YunWeiHangZhouActivity;
import com.telratec.mvp.ui.user.activity.LotteryResultActivity;

import java.util.Map;

public class ARouter$$Group$$news implements IRouteGroup {
  /**
   * The entries go into the supplied map in the order written. Since the keys are all distinct,
   * order does not change the final contents. A new path that repeats one of these keys would
   * replace the earlier entry without any error.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/news/SubChannelDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SubChannelDetailActivity.class, "/news/subchanneldetailactivity", "news", null, -1, -2147483648));
    atlas.put("/news/YunWeiHangZhouActivity", RouteMeta.build(RouteType.ACTIVITY, YunWeiHangZhouActivity.class, "/news/yunweihangzhouactivity", "news", null, -1, -2147483648));
    atlas.put("/news/actionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ActionDetailActivity.class, "/news/actiondetailactivity", "news", null, -1, -2147483648));
    // Comment screens are reached through the news group, so renaming this group would move their
    // path prefix too.
    atlas.put("/news/commentListActivity", RouteMeta.build(RouteType.ACTIVITY, CommentListActivity.class, "/news/commentlistactivity", "news", null, -1, -2147483648));
    atlas.put("/news/enterNameActivity", RouteMeta.build(RouteType.ACTIVITY, EnterNameActivity.class, "/news/enternameactivity", "news", null, -1, -2147483648));
    atlas.put("/news/focusPolicyDetailActivity", RouteMeta.build(RouteType.ACTIVITY, FocusPolicyDetailActivity.class, "/news/focuspolicydetailactivity", "news", null, -1, -2147483648));
    // This key and its stored path have no Activity suffix, unlike most paths here. Callers must
    // use /news/governDetail exactly.
    atlas.put("/news/governDetail", RouteMeta.build(RouteType.ACTIVITY, GovernDetailActivity.class, "/news/governdetail", "news", null, -1, -2147483648));
    atlas.put("/news/h5VideoPlayActivity", RouteMeta.build(RouteType.ACTIVITY, H5VideoPlayActivity.class, "/news/h5videoplayactivity", "news", null, -1, -2147483648));
    // The target class is named LeaderSpecialAct, while the path uses leaderSpecialActivity.
    atlas.put("/news/leaderSpecialActivity", RouteMeta.build(RouteType.ACTIVITY, LeaderSpecialAct.class, "/news/leaderspecialactivity", "news", null, -1, -2147483648));
    // LotteryResultActivity belongs to the user package but is registered under the news group,
    // not under /user.
    atlas.put("/news/lotteryResultActivity", RouteMeta.build(RouteType.ACTIVITY, LotteryResultActivity.class, "/news/lotteryresultactivity", "news", null, -1, -2147483648));
    // The path reads newDetailActivity, without the s, while the class is NewsDetailActivity.
    atlas.put("/news/newDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/news/newdetailactivity", "news", null, -1, -2147483648));
    // The path adds a news prefix that the class name LiveDetailActivity does not have.
    atlas.put("/news/newsLiveDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LiveDetailActivity.class, "/news/newslivedetailactivity", "news", null, -1, -2147483648));
    atlas.put("/news/peopleSentiment", RouteMeta.build(RouteType.ACTIVITY, PeopleSentimentActivity.class, "/news/peoplesentiment", "news", null, -1, -2147483648));
    atlas.put("/news/photoActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoDetailActivity.class, "/news/photoactivity", "news", null, -1, -2147483648));
    atlas.put("/news/shareActivity", RouteMeta.build(RouteType.ACTIVITY, ShareUtilActivity.class, "/news/shareactivity", "news", null, -1, -2147483648));
    atlas.put("/news/specialActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialDetailActivity.class, "/news/specialactivity", "news", null, -1, -2147483648));
    atlas.put("/news/specialsubActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialSubActivity.class, "/news/specialsubactivity", "news", null, -1, -2147483648));
    // Here the key is already all lower case except the leading group, so the stored path matches
    // it exactly.
    atlas.put("/news/wapdetailActivity", RouteMeta.build(RouteType.ACTIVITY, WapDetailActivity.class, "/news/wapdetailactivity", "news", null, -1, -2147483648));
  }
}
