/*
 * Hosts LotteryRecordsRecycViewFragment inside a titled screen with a back button and a visible
 * divider. It reuses the comment-list content layout. initData creates the fragment without
 * arguments and adds it only when none is already registered under its class-name tag, so a
 * fragment the fragment manager has restored is not added twice.
 */
package com.telratec.mvp.ui.user.activity;

import android.os.Bundle;
import android.view.View;

import com.telratec.R;
import com.telratec.mvp.ui.user.fragment.LotteryRecordsRecycViewFragment;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

/**
 * 摇奖记录
 */
public class LotteryRecordsActivity extends HBaseTitleActivity {
    @Override
    protected boolean initBundle(Bundle bundle) {
        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle rootView) {
        super.initWidget(rootView);

        mTitleBar.setTitle(R.string.page_title_lottery_records);
        setBackButton(true);

        mViewDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(Bundle rootView) {
        super.initData(rootView);

        mFragment = findFragment(LotteryRecordsRecycViewFragment.class.getName());

        if (mFragment == null) {
            addFragment(R.id.rlContentRoot, LotteryRecordsRecycViewFragment.newInstance(), LotteryRecordsRecycViewFragment.class.getName());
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
