/*
 * Sets up a list screen on the base recycler-view activity. initWidget gives the list a
 * three-column grid and shows a white title bar. getRecyclerAdapter supplies null as the adapter,
 * and onRefresh only forwards to the base class. Dependency injection is a no-op here.
 */
package com.telratec.mvp.ui.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.mvp.ui.main.adapter.AllGovernmentAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

/**
 * <p>描述：头像列表</p>
 */
public class AvatorActivity extends HBaseRecyclerViewActivity {

    private AllGovernmentAdapter mAdapter;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
    }

    @Override
    protected void initWidget(Bundle rootView) {
        super.initWidget(rootView);
        GridLayoutManager layoutManager;
        // The span count 3 places three items in each grid row.
        layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        // The title bar is made visible explicitly after setting its title and background.
        mTitleBar.setTitle("头像列表");
        mTitleBar.setTitleBackgroundColor(Color.parseColor("#ffffff"));
        mTitleBar.setVisibility(View.VISIBLE);

    }


    private void getAvator() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        return null;
    }
}
