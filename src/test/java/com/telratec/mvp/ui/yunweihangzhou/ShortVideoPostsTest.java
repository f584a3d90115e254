package com.telratec.mvp.ui.yunweihangzhou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.telratec.R;
import com.telratec.host.Ui;
import com.telratec.mvp.ui.main.fragment.TabYunWeiHangZhouFragment;
import com.telratec.mvp.ui.news.activity.YunWeiHangZhouActivity;
import com.telratec.mvp.ui.yunweihangzhou.activity.ShareYunweiHangzhouDetailActivity;
import com.telratec.mvp.ui.yunweihangzhou.activity.UserListActivity;
import com.telratec.mvp.ui.yunweihangzhou.activity.UserPageActivity;
import com.telratec.mvp.ui.yunweihangzhou.activity.UserVideoDetailActivity;

import backend.NewsBackend;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Short posts: the feeds of the tab, the full-screen pager, a shared post, user pages, my page, follow and fans lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ShortVideoPostsTest extends Ui {

    @Before
    public void loginUser() {
        logIn("1002", 0);
        NewsBackend.store().remove("follows", f -> true);
        NewsBackend.store().remove("thumbs", t -> true);
    }

    private static boolean follows(String user, String followed) {
        return !NewsBackend.store().where("follows", f -> user.equals(f.get("userId").getAsString())
                && followed.equals(f.get("followedId").getAsString())).isEmpty();
    }

    private static FragmentActivity tab(int page, String shows) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TabYunWeiHangZhouFragment()).commitNow();
        waitFor(() -> host.findViewById(R.id.pager_home_news) != null);
        ((ViewPager) host.findViewById(R.id.pager_home_news)).setCurrentItem(page);
        waitFor(() -> row(host.getWindow().getDecorView(), shows) != null);
        return host;
    }

    private static <T extends android.app.Activity> T post(Class<T> type, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("shortsId", id);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void recommendFeedFollowsTheCreatorAndTheFollowFeedThenShowsThePost() {
        FragmentActivity host = tab(1, "拱宸桥的夜晚");
        row(host.getWindow().getDecorView(), "拱宸桥的夜晚").findViewById(R.id.imgFocus).performClick();
        waitFor(() -> follows("1002", "1001"));
        tab(0, "拱宸桥的夜晚");
    }

    @Test
    public void pagerOpensOnTheTappedPostAndLikesIt() {
        FragmentActivity host = tab(1, "早上六点的西湖");
        row(host.getWindow().getDecorView(), "早上六点的西湖").performClick();
        YunWeiHangZhouActivity pager = started(YunWeiHangZhouActivity.class);
        waitFor(() -> pager.findViewById(R.id.imgLike) != null);
        assertEquals("Alice", ((TextView) pager.findViewById(R.id.tvName)).getText().toString());
        pager.findViewById(R.id.imgLike).performClick();
        waitFor(() -> "1".equals(((TextView) pager.findViewById(R.id.tvLikeNum)).getText().toString()));
        assertEquals("1301", NewsBackend.store().where("thumbs", "userId", "1002").get(0).get("targetId").getAsString());
    }

    @Test
    public void sharedPostLikesAndUnlikesAndOpensTheAuthorPage() {
        ShareYunweiHangzhouDetailActivity detail = post(ShareYunweiHangzhouDetailActivity.class, "1302");
        TextView likes = detail.findViewById(R.id.tvLikeNum);
        waitFor(() -> "小杭".equals(((TextView) detail.findViewById(R.id.tvName)).getText().toString()));
        detail.findViewById(R.id.imgLike).performClick();
        waitFor(() -> "1".equals(likes.getText().toString()) && NewsBackend.store().count("thumbs", "targetId", "1302") == 1);
        detail.findViewById(R.id.imgLike).performClick();
        waitFor(() -> "0".equals(likes.getText().toString()) && NewsBackend.store().count("thumbs", "targetId", "1302") == 0);
        detail.findViewById(R.id.imgAvatar).performClick();
        assertEquals("1001", started(UserPageActivity.class).getIntent().getStringExtra("userId"));
    }

    @Test
    public void userPageFollowsAndOpensThePostPager() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPageActivity.class).putExtra("userId", "1001");
        UserPageActivity page = Robolectric.buildActivity(UserPageActivity.class, intent).setup().get();
        waitFor(() -> "小杭".equals(((TextView) page.findViewById(R.id.tvNickname)).getText().toString()));
        ImageView focus = page.findViewById(R.id.imgFocus);
        focus.performClick();
        waitFor(() -> follows("1002", "1001") && shadowOf(focus.getDrawable()).getCreatedFromResId() == R.drawable.user_page_focused_ic);
        focus.performClick();
        waitFor(() -> !follows("1002", "1001"));
        waitFor(() -> row(page.getWindow().getDecorView(), "拱宸桥的夜晚") != null);
        row(page.getWindow().getDecorView(), "拱宸桥的夜晚").performClick();
        started(UserVideoDetailActivity.class);
    }

    @Test
    public void myPageListsMyFansWhoCanBeFollowedBack() {
        NewsBackend.store().add("follows", com.google.gson.JsonParser.parseString("{userId: '1001', followedId: '1002'}").getAsJsonObject());
        FragmentActivity host = tab(3, "Alice");
        host.findViewById(R.id.tvFans).performClick();
        UserListActivity fans = started(UserListActivity.class);
        waitFor(() -> row(fans.getWindow().getDecorView(), "小杭") != null);
        row(fans.getWindow().getDecorView(), "小杭").findViewById(R.id.imgFocus).performClick();
        waitFor(() -> follows("1002", "1001"));
        assertTrue(follows("1001", "1002"));
    }
}
