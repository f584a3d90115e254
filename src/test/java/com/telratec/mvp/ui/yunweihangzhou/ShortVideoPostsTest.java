/*
 * Opens short posts through MainActivity deep links and checks what the started screens do. link
 * builds MainActivity with an ACTION_VIEW intent for the uri and returns the activity of the
 * requested type that it started. follows queries the follows rows directly. Before each test,
 * user 1002 is logged in and all follows and thumbs rows are removed. Every like count and follow
 * check therefore starts from zero, and the store can be compared with the screen. Ui.closeAll
 * runs after each test.
 */
package com.telratec.mvp.ui.yunweihangzhou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;
import com.telratec.host.Ui;
import com.telratec.mvp.ui.MainActivity;
import com.telratec.mvp.ui.yunweihangzhou.activity.ShareYunweiHangzhouDetailActivity;
import com.telratec.mvp.ui.yunweihangzhou.activity.UserListActivity;
import com.telratec.mvp.ui.yunweihangzhou.activity.UserPageActivity;
import com.telratec.mvp.ui.yunweihangzhou.activity.UserVideoDetailActivity;

import java.util.ArrayList;
import java.util.List;

import backend.NewsBackend;
import io.reactivex.plugins.RxJavaPlugins;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Short posts as the main screen's deep links open them: a shared post (or none for an unknown id), a user page with its posts and fans, my page's fans list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ShortVideoPostsTest extends Ui {

    @After
    public void close() {
        Ui.closeAll();
    }

    @Before
    public void loginUser() {
        logIn("1002", 0);
        // The removal predicates match every row, so earlier tests or fixtures leave no likes or
        // follows behind.
        NewsBackend.store().remove("follows", f -> true);
        NewsBackend.store().remove("thumbs", t -> true);
    }

    /**
     * True when at least one follows row has userId equal to user and followedId equal to
     * followed; the order matters, so follows("1002", "1001") means 1002 follows 1001.
     */
    private static boolean follows(String user, String followed) {
        return !NewsBackend.store().where("follows", f -> user.equals(f.get("userId").getAsString())
                && followed.equals(f.get("followedId").getAsString())).isEmpty();
    }

    private static <T extends Activity> T link(String uri, Class<T> type) {
        return started(setUp(Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)))).get(), type);
    }

    @Test
    public void sharedPostLikesAndUnlikesAndOpensTheAuthorPage() {
        // Errors reaching RxJava's global handler are collected instead of being thrown while the
        // unknown id 9999 is loaded.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        ShareYunweiHangzhouDetailActivity unknown = link("hangplus://app/ywhz?id=9999", ShareYunweiHangzhouDetailActivity.class);
        // The condition only holds if an error arrives; the assertion that follows expects the
        // list to stay empty, so here the wait serves as a grace period for late errors.
        settle(() -> !crashes.isEmpty());
        // Comparing against "[]" puts any collected errors into the failure message.
        assertEquals("[]", crashes.toString());
        assertEquals("", ((TextView) unknown.findViewById(R.id.tvName)).getText().toString());
        // Restores the default handler so later steps and tests are not affected.
        RxJavaPlugins.setErrorHandler(null);

        ShareYunweiHangzhouDetailActivity detail = link("hangplus://app/ywhz?id=1302", ShareYunweiHangzhouDetailActivity.class);
        TextView likes = detail.findViewById(R.id.tvLikeNum);
        waitFor(() -> "小杭".equals(((TextView) detail.findViewById(R.id.tvName)).getText().toString()));
        detail.findViewById(R.id.imgLike).performClick();
        // One tap must move the count to "1" and add exactly one thumbs row for post 1302; the
        // second tap below must take both back to zero.
        waitFor(() -> "1".equals(likes.getText().toString()) && NewsBackend.store().count("thumbs", "targetId", "1302") == 1);
        detail.findViewById(R.id.imgLike).performClick();
        waitFor(() -> "0".equals(likes.getText().toString()) && NewsBackend.store().count("thumbs", "targetId", "1302") == 0);
        detail.findViewById(R.id.imgAvatar).performClick();
        // The author page for this post is user 1001.
        assertEquals("1001", started(UserPageActivity.class).getIntent().getStringExtra("userId"));
    }

    @Test
    public void userPageFollowsAndOpensThePostPager() {
        UserPageActivity page = link("hangplus://app/ywhz/user?id=1001", UserPageActivity.class);
        waitFor(() -> "小杭".equals(((TextView) page.findViewById(R.id.tvNickname)).getText().toString()));
        ImageView focus = page.findViewById(R.id.imgFocus);
        focus.performClick();
        // A follows row from 1002 to 1001 must exist and the button must switch to the
        // user_page_focused_ic drawable.
        waitFor(() -> follows("1002", "1001") && shadowOf(focus.getDrawable()).getCreatedFromResId() == R.drawable.user_page_focused_ic);
        page.findViewById(R.id.tvFans).performClick();
        UserListActivity fans = started(page, UserListActivity.class);
        waitFor(() -> row(fans.getWindow().getDecorView(), "Alice") != null);
        // The follow button on the user page is tapped again while the fans list is open, and that
        // must remove the follows row.
        focus.performClick();
        waitFor(() -> !follows("1002", "1001"));
        waitFor(() -> row(page.getWindow().getDecorView(), "拱宸桥的夜晚") != null);
        row(page.getWindow().getDecorView(), "拱宸桥的夜晚").performClick();
        started(UserVideoDetailActivity.class);
    }

    @Test
    public void myNewPostShowsNoSharesAsZero() {
        // The new post has no share count field; its row must still show the share count, and show
        // it as "0".
        NewsBackend.store().add("shorts", com.google.gson.JsonParser.parseString("{creatorId: '1002', summary: '苏堤春晓', contentType: 1, state: '1', createTime: "
                + System.currentTimeMillis() + "}").getAsJsonObject());
        UserPageActivity mine = link("hangplus://app/ywhz/user?id=1002", UserPageActivity.class);
        waitFor(() -> row(mine.getWindow().getDecorView(), "苏堤春晓") != null);
        TextView shares = row(mine.getWindow().getDecorView(), "苏堤春晓").findViewById(R.id.tvShareNum);
        assertTrue(drawn(shares));
        assertEquals("0", shares.getText().toString());
    }

    @Test
    public void myPageListsMyFansWhoCanBeFollowedBack() {
        // User 1001 follows user 1002 beforehand, giving 1002's page one fan.
        NewsBackend.store().add("follows", com.google.gson.JsonParser.parseString("{userId: '1001', followedId: '1002'}").getAsJsonObject());
        UserPageActivity mine = link("hangplus://app/ywhz/user?id=1002", UserPageActivity.class);
        waitFor(() -> "Alice".equals(((TextView) mine.findViewById(R.id.tvNickname)).getText().toString()));
        // The fans label puts the word and the count on separate lines.
        assertEquals("粉丝\n1", ((TextView) mine.findViewById(R.id.tvFans)).getText().toString());
        mine.findViewById(R.id.tvFans).performClick();
        UserListActivity fans = started(UserListActivity.class);
        waitFor(() -> row(fans.getWindow().getDecorView(), "小杭") != null);
        // Following the fan back from the list must add the 1002-to-1001 row and leave the
        // original 1001-to-1002 row in place.
        row(fans.getWindow().getDecorView(), "小杭").findViewById(R.id.imgFocus).performClick();
        waitFor(() -> follows("1002", "1001"));
        assertTrue(follows("1001", "1002"));
    }
}
