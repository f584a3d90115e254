/*
 * Hosts a comment list fragment for one news item passed in the launch bundle. initBundle reads
 * the SimpleNews stored under the key "simpleNews", and initData hands that news to the fragment,
 * so it relies on initBundle having stored it first. The fragment is added only when none with its
 * class-name tag is already attached, so a restored screen keeps the existing fragment.
 */
package com.telratec.mvp.ui.comment.activity;

import android.os.Bundle;
import android.view.View;

import com.telratec.R;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.ui.comment.fragment.CommentListRecycViewFragment;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

public class CommentListActivity extends HBaseTitleActivity{

    private SimpleNews mSimpleNews;

    @Override
    protected boolean initBundle(Bundle bundle) {
        // A missing bundle or key leaves mSimpleNews null; the fragment is still created, just
        // with null.
        if (bundle != null)
            mSimpleNews = (SimpleNews) bundle.getSerializable("simpleNews");

        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mTitleBar.setTitle(R.string.page_title_comment_list);
        setBackButton(true);
        mViewDivider.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The lookup by tag keeps a recreated activity from stacking a second fragment over the
        // restored one.
        mFragment = findFragment(CommentListRecycViewFragment.class.getName());
        if (mFragment == null){
            CommentListRecycViewFragment commentListRecycViewFragment = CommentListRecycViewFragment.newInstance(mSimpleNews);
            addFragment(R.id.rlContentRoot, commentListRecycViewFragment, CommentListRecycViewFragment.class.getName());
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_comment_list;
    }

    /**
     * Left empty: this screen injects nothing.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
