/*
 * Shows one topic's detail page: initBundle reads the serialized news item, initWidget titles the
 * page from it, and initData puts a TopicDetailRecycViewFragment built from the same item into
 * rlContentRoot. The order matters: the bundle must be read before the title is set and the
 * fragment is created.
 */
package com.telratec.mvp.ui.hangzhou.activity;

import android.os.Bundle;

import com.telratec.R;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.telratec.mvp.ui.hangzhou.fragment.TopicDetailRecycViewFragment;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

public class HangzhouTopicDetailActivity extends HBaseTitleActivity {

    HangzhouMainEntity.NewsListBean newsListBean;

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (bundle != null) {
            // If the key is absent or the bundle is null, newsListBean stays null, and the title
            // and fragment below must cope with that.
            newsListBean = (HangzhouMainEntity.NewsListBean) bundle.getSerializable("newsListBean");
        }
        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setBackButton(true);
        // With no item, a fixed page title string is used; otherwise the item's app name is used.
        mTitleBar.setTitle(newsListBean == null ? getString(R.string.page_title_index_policy) : newsListBean.getApp_name());
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The fragment is looked up by its class-name tag first so a recreated activity reuses the
        // restored fragment instead of stacking a second copy.
        mFragment = findFragment(TopicDetailRecycViewFragment.class.getName());
        if (mFragment == null) {
            addFragment(R.id.rlContentRoot, TopicDetailRecycViewFragment.newInstance(newsListBean), TopicDetailRecycViewFragment.class.getName());
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_hangzhou_topic_detail;
    }
}
