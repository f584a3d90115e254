/*
 * Opens a screen that hosts PocketDetailFragment for the id passed under the "pid" key. The id is
 * read in initBundle, and initData adds the fragment only when no fragment with its class-name tag
 * exists yet. Unlike PocketAllListActivity, the base initBundle runs even when no bundle is given.
 */
package com.telratec.mvp.ui.user.activity;

import android.os.Bundle;
import android.view.View;

import com.telratec.R;
import com.telratec.mvp.ui.user.fragment.PocketDetailFragment;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

public class PocketDetailActivity extends HBaseTitleActivity {

    private String mPid;

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (bundle != null) {
            // A missing "pid" becomes an empty string, and a null bundle leaves mPid null.
            mPid = bundle.getString("pid", "");
        }
        return super.initBundle(bundle);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pocket_detail;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mTitleBar.setTitle(R.string.page_title_pocket_detail);
        setBackButton(true);
        mViewDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mFragment = findFragment(PocketDetailFragment.class.getName());
        if (mFragment == null) {
            // The fragment gets mPid as read in initBundle, which runs before this step.
            addFragment(R.id.rlContentRoot, PocketDetailFragment.newInstance(mPid), PocketDetailFragment.class.getName());
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

}
