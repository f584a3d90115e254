package com.dorvilio.android.cst;

import static com.dorvilio.android.cst.OldAccountTest.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telratec.R;

import java.util.ArrayList;
import java.util.List;

import backend.NewsBackend;
import logic.dao.extra.Message_Dao;
import logic.shared.date.ShareData;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The older generation's start: NewsPaperApp's bootstrap and the launcher with its pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewsPaperApp.class, instrumentedPackages = {"com.umeng.analytics", "com.umeng.commonsdk"})
public class OldStartTest {

    @BeforeClass
    public static void startBackend() {
        NewsBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        NewsBackend.stop();
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                out.append(texts(adapter.getView(i, null, (ViewGroup) view)));
            }
        } else {
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void bootstrapCopiesTheBusDatabaseAndSignalsNewMessagesOnlyToALoggedInUser() throws Exception {
        NewsPaperApp app = (NewsPaperApp) RuntimeEnvironment.getApplication();
        assertTrue(app.getDatabasePath("bus_and_bike.db").length() > 0);
        assertTrue(app.mAService != null);

        List<Integer> got = new ArrayList<>();
        app.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got.add(msg.what);
            }
        };
        ShareData.setUserId(-1);
        new Message_Dao(app).addNewsMessage(6, "停电通知", System.currentTimeMillis(), -1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(got.isEmpty());
        ShareData.setUserId(1001);
        new Message_Dao(app).addNewsMessage(7, "停水通知", System.currentTimeMillis(), 1001);
        await(() -> got.contains(155));
    }

    @Test
    public void launcherGuidesTheFirstRunIntoTheHomeModulesAndTabs() throws Exception {
        ShareData.setUserId(-1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager guide = main.findViewById(R.id.guide_vp);
        guide.setCurrentItem(guide.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.guide_page4_go_main_btn).performClick();
        String banner = NewsBackend.store().where("news", "isBanner", 1).get(0).get("title").getAsString();
        await(() -> texts(main.getWindow().getDecorView()).contains(banner));
        assertTrue(texts(main.getWindow().getDecorView()).contains("我的爆料"));

        main.findViewById(R.id.maintab_mine).performClick();
        await(() -> texts(main.getWindow().getDecorView()).contains("设置"));
        main.findViewById(R.id.maintab_recommend).performClick();
        await(() -> texts(main.getWindow().getDecorView()).contains("本地团队发布开源语音识别模型"));
    }
}
