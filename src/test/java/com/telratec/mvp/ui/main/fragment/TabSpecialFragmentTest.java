package com.telratec.mvp.ui.main.fragment;


import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.telratec.R;
import com.telratec.host.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The special topics tab (hosted by no screen of the app, so in a bare activity): it lists the topics. */
@RunWith(RobolectricTestRunner.class)
public class TabSpecialFragmentTest extends Ui {

    @Test
    public void listsTheSpecialTopics() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabSpecialFragment tab = new TabSpecialFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        idleUntil(() -> new Gson().toJson(((BaseQuickAdapter) list.getAdapter()).getData()).contains("专题：城市更新进行时"));
    }
}
