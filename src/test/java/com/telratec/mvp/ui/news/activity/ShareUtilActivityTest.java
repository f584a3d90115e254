/*
 * Launches the share board and the news poster from a bare host activity and checks them. Sharing
 * is checked through the backend: a click on the first of the four platforms must add one
 * pointsLog row for the news id and raise the user's points. The board must also stay open
 * afterwards. The poster must show the news title and a QR code bitmap with a nonzero width.
 */
package com.telratec.mvp.ui.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telratec.R;
import com.telratec.host.Ui;
import com.telratec.mvp.model.entity.main.SimpleNews;

import backend.NewsBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sharing a news item: the share board (adds points for the user) and the news poster. */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilActivityTest extends Ui {

    @Test
    public void sharingToAPlatformAddsPoints() throws Exception {
        logIn("1001", 0);
        long before = NewsBackend.store().get("users", "1001").get("points").getAsLong();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleNews news = new SimpleNews();
        news.setId("101");
        news.setTitle("杭州亚运场馆全面向市民开放");
        news.setShareUrl("https://www.news.example/share/101");
        ShareUtilActivity.launcher(from, news, true);
        Activity board = started(from, ShareUtilActivity.class);
        RecyclerView platforms = board.findViewById(R.id.recyclerView);
        // Measuring and laying out by hand gives the list real child rows, and without them
        // getChildAt(0) may return null.
        platforms.measure(0, 0);
        platforms.layout(0, 0, 480, 400);
        assertEquals(4, platforms.getAdapter().getItemCount());
        platforms.getChildAt(0).performClick();
        // One share must produce exactly one pointsLog row for news 101.
        idleUntil(() -> NewsBackend.store().count("pointsLog", "newsId", "101") == 1);
        // The balance is compared with the value read before launch rather than with a fixed
        // amount, so the test does not depend on how many points a share gives.
        assertTrue(NewsBackend.store().get("users", "1001").get("points").getAsLong() > before);
        assertTrue(!board.isFinishing());
    }

    @Test
    public void posterShowsTheNewsAndAQrCodeOfItsLink() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleNews news = new SimpleNews();
        news.setId("103");
        news.setTitle("西湖景区推出夜游新线路");
        news.setShareUrl("https://www.news.example/share/103");
        NewsPosterActivity.actionStart(from, news);
        Activity poster = started(from, NewsPosterActivity.class);
        assertEquals("西湖景区推出夜游新线路", ((TextView) poster.findViewById(R.id.tv_title)).getText().toString());
        // The cast chain assumes the QR view holds a BitmapDrawable, and any other drawable fails
        // here with a ClassCastException.
        Bitmap code = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.img_qrcode)).getDrawable()).getBitmap();
        assertTrue(code.getWidth() > 0);
    }
}
