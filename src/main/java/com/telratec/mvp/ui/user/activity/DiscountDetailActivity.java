/*
 * Hosts DiscountDetailFragment under a titled screen with a back button. initBundle reads the
 * "pid" extra into mPid, and initData passes mPid to the fragment it creates. The fragment is
 * looked up by its class-name tag first, so an instance already registered is reused rather than
 * added again.
 */
package com.telratec.mvp.ui.user.activity;

import android.os.Bundle;
import android.view.View;

import com.telratec.R;
import com.telratec.mvp.ui.user.fragment.DiscountDetailFragment;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

/**
 * 优惠券详情
 */
public class DiscountDetailActivity extends HBaseTitleActivity {
    /**
     * Holds the "pid" extra. It is an empty string when the key is absent, and stays null if no
     * bundle arrives.
     */
    private String mPid;

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (bundle != null) {
            mPid = bundle.getString("pid", "");
        }
        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle rootView) {
        super.initWidget(rootView);

        mTitleBar.setTitle(R.string.page_title_detail_discounts);
        setBackButton(true);

        mViewDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(Bundle rootView) {
        super.initData(rootView);

        mFragment = findFragment(DiscountDetailFragment.class.getName());

        // Adds a new fragment only when none is registered under the tag, which avoids stacking a
        // second copy when the fragment manager has already restored one.
        if (mFragment == null) {
            addFragment(R.id.rlContentRoot, DiscountDetailFragment.newInstance(mPid), DiscountDetailFragment.class.getName());
        }

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pocket_detail;
    }
}
