/*
 * Opens a screen that hosts PocketMyListRecycViewFragment with no arguments, using the same layout
 * as PocketAllListActivity. Before adding the fragment, initData looks it up by its class-name
 * tag, so a recreated activity does not stack a duplicate list. No Dagger component is built, and
 * the bundle is passed to the base class unchanged.
 */
package com.telratec.mvp.ui.user.activity;

import android.os.Bundle;
import android.view.View;

import com.telratec.R;
import com.telratec.mvp.ui.user.fragment.PocketMyListRecycViewFragment;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

public class PocketMyListActivity extends HBaseTitleActivity {

    @Override
    protected boolean initBundle(Bundle bundle) {
        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mTitleBar.setTitle(R.string.page_title_my_pocket);
        setBackButton(true);
        mViewDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The class name serves as both the lookup tag and the tag given to addFragment, so the
        // two must stay the same.
        mFragment = findFragment(PocketMyListRecycViewFragment.class.getName());
        if (mFragment == null) {
            addFragment(R.id.rlContentRoot, PocketMyListRecycViewFragment.newInstance(), PocketMyListRecycViewFragment.class.getName());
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
