/*
 * Shows a URL in a WapFragment below a title bar that has an empty title, no divider and a back
 * button. actionStart builds the intent, carrying the URL in the "url" extra, and starts this
 * activity; onCreate then reads that extra and places the fragment in flContainer.
 */
package com.telratec.mvp.ui.setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telratec.R;
import com.telratec.mvp.ui.news.fragment.WapFragment;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

public class WebActivity extends HBaseTitleActivity {

    public static void actionStart(Activity mContext, String mUrl) {
        Intent starter = new Intent(mContext, WebActivity.class);
        starter.putExtra("url", mUrl);
        mContext.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is placed after super.onCreate has run; because initFragment uses replace,
        // a recreated activity swaps out any fragment already in the container.
        initFragment();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mTitleBar.setTitle("");
        mViewDivider.setVisibility(View.GONE);

        setBackButton(true);
    }

    private void initFragment() {
        // A missing "url" extra passes null to newInstance.
        WapFragment wapFragment = WapFragment.newInstance(getIntent().getStringExtra("url"), true);
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, wapFragment).commit();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
