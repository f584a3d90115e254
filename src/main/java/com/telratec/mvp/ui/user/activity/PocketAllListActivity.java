/*
 * Opens a screen that hosts PocketAllListRecycViewFragment for one news id. luncher packs the id
 * into a bundle and starts the route by path, and initBundle reads the id back before initData
 * builds the fragment. The fragment is looked up by its class-name tag first, so when the activity
 * is recreated and the fragment already exists, a second copy is not added.
 */
package com.telratec.mvp.ui.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.telratec.R;
import com.telratec.app.util.PageSkip;
import com.telratec.mvp.ui.user.fragment.PocketAllListRecycViewFragment;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

public class PocketAllListActivity extends HBaseTitleActivity {

    String mNewsId;

    private static final String BUNDLE_KEY_NEWSID = "newsId";

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (bundle != null) {
            // If the key is missing, the current mNewsId is kept as the default, which is null on
            // a fresh activity.
            mNewsId = bundle.getString(BUNDLE_KEY_NEWSID, mNewsId);
            return super.initBundle(bundle);
        }
        // Without a bundle the base initBundle is skipped and false is returned.
        return false;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mTitleBar.setTitle(R.string.page_title_all_pocket);
        setBackButton(true);
        mViewDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mFragment = findFragment(PocketAllListRecycViewFragment.class.getName());
        if (mFragment == null) {
            addFragment(R.id.rlContentRoot, PocketAllListRecycViewFragment.newInstance(mNewsId), PocketAllListRecycViewFragment.class.getName());
        }
    }

    public static void luncher(Context context, String newsId) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY_NEWSID, newsId);
        // The news id travels in the bundle under BUNDLE_KEY_NEWSID, the same key initBundle
        // reads.
        PageSkip.startActivity(context, "/user/myPocketsActivity", bundle);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_comment_list;
    }
}
