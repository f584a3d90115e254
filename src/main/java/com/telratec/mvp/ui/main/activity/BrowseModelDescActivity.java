/*
 * Static page that describes browse mode. It uses a title bar with the browse_mode title, hides
 * the divider, shows a back button, and has a tvStandMode button that opens SplashActivity.
 */
package com.telratec.mvp.ui.main.activity;

import android.os.Bundle;
import android.view.View;

import com.telratec.R;
import com.telratec.mvp.ui.splash.SplashActivity;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

public class BrowseModelDescActivity extends HBaseTitleActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_browse_mode_desc;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        mTitleBar.setTitle(R.string.browse_mode);
        mViewDivider.setVisibility(View.GONE);
        setBackButton(true);
        // tvStandMode is found by id here, so the layout must contain it or findViewById returns
        // null and setting the listener throws.
        findViewById(R.id.tvStandMode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SplashActivity.actionStart(BrowseModelDescActivity.this);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
