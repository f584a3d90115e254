/*
 * Hosts DiscountMyListRecycViewFragment inside a titled screen with a back button and a visible
 * divider. Unlike the detail screen, it reads no extras. The fragment is created without arguments
 * and is added only when none is already registered under its class-name tag.
 */
package com.telratec.mvp.ui.user.activity;

import android.os.Bundle;
import android.view.View;

import com.telratec.R;
import com.telratec.mvp.ui.user.fragment.DiscountMyListRecycViewFragment;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

/**
 * 领取优惠券列表
 */
public class DiscountMyListActivity extends HBaseTitleActivity {
    @Override
    protected boolean initBundle(Bundle bundle) {
        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle rootView) {
        super.initWidget(rootView);

        mTitleBar.setTitle(R.string.page_title_my_discounts);
        setBackButton(true);

        mViewDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(Bundle rootView) {
        super.initData(rootView);

        // The class name serves as the fragment tag both for lookup and for adding, so the two
        // must stay the same.
        mFragment = findFragment(DiscountMyListRecycViewFragment.class.getName());

        if (mFragment == null) {
            addFragment(R.id.rlContentRoot, DiscountMyListRecycViewFragment.newInstance(), DiscountMyListRecycViewFragment.class.getName());
        }

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_comment_list;
    }
}
