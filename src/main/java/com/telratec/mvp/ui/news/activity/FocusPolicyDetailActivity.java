/*
 * Hosts a FocusPolicyDetailRecycViewFragment under a title bar and passes it the FocusTag read
 * from the launch bundle. The title is the tag's title, or a default string when no tag was given.
 * The fragment is added only when none with its class name is found, so a recreated activity keeps
 * the one the fragment manager restored.
 */
package com.telratec.mvp.ui.news.activity;

import android.os.Bundle;

import com.telratec.R;
import com.telratec.mvp.model.entity.main.FocusTag;
import com.telratec.mvp.ui.news.fragment.FocusPolicyDetailRecycViewFragment;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

public class FocusPolicyDetailActivity extends HBaseTitleActivity {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_comment_list;
    }
    FocusTag mFocusTag;
    @Override
    protected boolean initBundle(Bundle bundle) {
        // With a null bundle, or one without focusTag, mFocusTag stays null. Both the title and
        // the fragment factory then receive that null.
        if(bundle!=null){
            mFocusTag=(FocusTag) bundle.getSerializable("focusTag");
        }
        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setBackButton(true);
        mTitleBar.setTitle(mFocusTag==null?getString(R.string.page_title_focus_policy_detail):mFocusTag.getTitle());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mFragment = findFragment(FocusPolicyDetailRecycViewFragment.class.getName());
        if (mFragment == null) {
            addFragment(R.id.rlContentRoot, FocusPolicyDetailRecycViewFragment.newInstance(mFocusTag), FocusPolicyDetailRecycViewFragment.class.getName());
        }

    }

}
