/*
 * Robolectric tests open the older app's pages under NewsPaperApp and check them against records
 * read from NewsBackend's store. They cover the stored ad on a second launch, an album opened from
 * the news list and swiped, favouriting an album, the image viewer, and the youth edition's list.
 * Each test builds activities, waits on the main looper for asynchronous loads, then asserts on
 * shown text, visibility or store rows. Tests that need a news module write ShareData's static id
 * and title before they build the activity.
 */
package com.dorvilio.android.cst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.telratec.R;
import com.telratec.host.Ui;

import java.time.Duration;

import backend.NewsBackend;
import logic.bean.NewsBean;
import logic.cache.thread.ThreadPool;
import logic.shared.date.ShareData;
import logic.util.PhotoUtil;
import logic.util.Utils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The older generation's pages: the second start's ad, albums and their parts, the image viewer, the youth edition. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewsPaperApp.class, instrumentedPackages = {"com.umeng.analytics", "com.umeng.commonsdk"})
public class OldPagesTest extends Ui {

    // Runs after every test. The regex must match ThreadPool's whole info text. For example, "Task
    // Queue Size:0" followed by "Worker 1 is Waiting." and "Worker 2 is Waiting." matches. A
    // non-zero queue size, or any worker line that doesn't read Waiting, fails, so settle keeps
    // waiting until nothing is queued or running.
    @After
    public void imageDownloadsEnd() {
        settle(() -> ThreadPool.getInstance().getInfo().matches("\\s*Task Queue Size:0(\\s*Worker \\d+ is Waiting\\.)+"));
        // Activities are closed only after that wait, so no download is still running when they
        // go.
        closeAll();
    }

    @Test
    public void aSecondStartShowsTheStoredAdThenTheMainPage() throws Exception {
        NewsPaperApp app = (NewsPaperApp) RuntimeEnvironment.getApplication();
        // Finishing the launcher that went past the guide makes the next MainActivity a second
        // start.
        oldLauncherPastTheGuide().finish();
        // The expected ad is the first item of the stored clientAds record.
        JsonObject ad = NewsBackend.store().one("clientAds").getAsJsonArray("items").get(0).getAsJsonObject();
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class)).get();
        // Waits until the ad's image, looked up by its URL, is in the local photo database.
        idleUntil(200, () -> PhotoUtil.getPhotoFromDB(app.getContentResolver(), false, ad.get("ad_img_url").getAsString()) != null);
        View adPage = main.findViewById(R.id.page_ad);
        // The ad's text must be found on the ad page before the page is hidden, which shows the ad
        // was displayed and not skipped.
        tickUntil(() -> find(adPage, ad.get("ad_info").getAsString()) != null);
        tickUntil(() -> adPage.getVisibility() == View.GONE);
        idleUntil(200, () -> texts(main.findViewById(R.id.page_main)).contains("今日看点"));
    }

    @Test
    public void anAlbumFromTheNewsListShowsItsPartsAndPagesThroughThem() throws Exception {
        ShareData.newsModuleId = 1000;
        ShareData.newsModuleTitle = "今日看点";
        NewsBackend.store().get("news", "118").remove("newsDesc");
        NewsMainActivity news = setUp(Robolectric.buildActivity(NewsMainActivity.class)).get();
        // clickNews returns false while the row isn't listed or shown yet, so the wait retries
        // until the album can be clicked.
        idleUntil(200, () -> clickNews(news.getWindow().getDecorView(), "专辑：运河故事"));
        SerializeInfoActivity album = started(news, SerializeInfoActivity.class);
        idleUntil(200, () -> texts(album.getWindow().getDecorView()).contains("运河故事（二）：小河直街"));
        assertTrue(texts(album.getWindow().getDecorView()).contains("拱宸桥建于明代，横跨大运河。"));

        ViewGroup parts = album.findViewById(R.id.serialize_info_sv_ll);
        // Lets posted work due within the next 300 ms run before the swipe starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View pages = album.findViewById(R.id.serialize_info_sv);
        long t = SystemClock.uptimeMillis();
        // A synthetic upward drag on the scroll view, all at x=100: down at y=300, a move to y=200
        // after 50 ms, and up at y=150 after 100 ms, 150 px in all.
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 150, 0));
        // After the swipe the first part's cover is visible, while the second part's cover is
        // gone.
        assertEquals(View.VISIBLE, parts.getChildAt(0).findViewById(R.id.lian_zai_list_item_cover).getVisibility());
        assertEquals(View.GONE, parts.getChildAt(1).findViewById(R.id.lian_zai_list_item_cover).getVisibility());
    }

    @Test
    public void anAlbumIsFavouritedForTheUser() throws Exception {
        OldAccountTest.logIn("13800000001", "123456");
        SerializeInfoActivity album = Robolectric.buildActivity(SerializeInfoActivity.class,
                Utils.getNewsIntent(3, 118, "专辑：运河故事", 0, RuntimeEnvironment.getApplication())).setup().get();
        idleUntil(200, () -> texts(album.getWindow().getDecorView()).contains("运河故事（一）：拱宸桥"));
        album.findViewById(R.id.common_right_iv).performClick();
        idleUntil(200, () -> "添加关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one interests row for news 118, so a duplicate from the click would fail here.
        assertEquals(1, NewsBackend.store().where("interests", "newsId", "118").size());
    }

    @Test
    public void theImageViewerShowsAnAlbumPartsPicture() throws Exception {
        SerializeInfoActivity album = Robolectric.buildActivity(SerializeInfoActivity.class,
                Utils.getNewsIntent(3, 118, "专辑：运河故事", 0, RuntimeEnvironment.getApplication())).setup().get();
        idleUntil(200, () -> texts(album.getWindow().getDecorView()).contains("运河故事（一）：拱宸桥"));
        ((ViewGroup) album.findViewById(R.id.serialize_info_sv_ll)).getChildAt(0).findViewById(R.id.lian_zai_list_item_image).performClick();
        ImageInfoActivity viewer = started(album, ImageInfoActivity.class);
        ImageView image = viewer.findViewById(R.id.image_info_iv);
        // The viewer has its picture once the image view is shown and holds a BitmapDrawable.
        idleUntil(200, () -> image.isShown() && image.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, viewer.findViewById(R.id.newsinfo_wait_rl).getVisibility());
        image.performClick();
        assertEquals(View.GONE, viewer.findViewById(R.id.image_info_title_rl).getVisibility());
    }

    @Test
    public void theYouthEditionListsTheThreeNewestOnItsFrontPage() throws Exception {
        ShareData.newsModuleId = 1015;
        ShareData.newsModuleTitle = "青年版";
        NewsMainActivity youth = Robolectric.buildActivity(NewsMainActivity.class).setup().get();
        idleUntil(200, () -> texts(youth.getWindow().getDecorView()).contains("Zhejiang opens a new high-speed rail line"));
        assertTrue(texts(youth.getWindow().getDecorView()).contains("直播：西湖音乐节开幕"));
        assertEquals(View.GONE, youth.findViewById(R.id.news_mian_title_Layout).getVisibility());
        ListView list = youth.findViewById(R.id.news_list);
        // The list's adapter is wrapped in a HeaderViewListAdapter. The wrapped adapter counts
        // only the news items, so header or footer rows don't add to the 3.
        assertEquals(3, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
    }

    // Depth-first search of the view tree for a ListView whose items include a NewsBean with the
    // given title. At the first such ListView it selects the row and clicks it only if shows finds
    // the title there, returning that result without searching further. A tree without the bean
    // yields false.
    private static boolean clickNews(View view, String title) {
        for (int i = 0; view instanceof ListView && i < ((ListView) view).getCount(); i++) {
            Object item = ((ListView) view).getItemAtPosition(i);
            if (item instanceof NewsBean && title.equals(((NewsBean) item).title)) {
                ((ListView) view).setSelection(i);
                // The row handed to performItemClick is built fresh by the adapter with no
                // recycled view, and its position doubles as the id.
                return shows(view, title) && ((ListView) view).performItemClick(((ListView) view).getAdapter().getView(i, null, (ListView) view), i, i);
            }
        }
        // A ListView is also a ViewGroup, so a list without the bean still has its child rows
        // searched.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickNews(((ViewGroup) view).getChildAt(i), title)) {
                return true;
            }
        }
        return false;
    }
}
