package com.telratec.mvp.ui.main.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.telratec.R;

import java.util.function.BooleanSupplier;

import backend.NewsBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The special topics tab (hosted by no screen of the app, so in a bare activity): it lists the topics. */
@RunWith(RobolectricTestRunner.class)
public class TabSpecialFragmentTest {

    @BeforeClass
    public static void startBackend() {
        NewsBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        NewsBackend.stop();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void listsTheSpecialTopics() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabSpecialFragment tab = new TabSpecialFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        await(() -> new Gson().toJson(((BaseQuickAdapter) list.getAdapter()).getData()).contains("专题：城市更新进行时"));
    }
}
