/*
 * This search screen stacks a history list and a result list in one container and shows only one
 * of them at a time. launcher puts a find type and an object ID into the route bundle, initBundle
 * reads them back, and initData creates or reuses both fragments and starts on history. A search
 * word, typed or picked from history through onItemClick, goes through onClick's checks into
 * beginSearch. beginSearch posts two EventBus events, one to save the word and one that tells the
 * result page to run the query, and shows the result fragment between the two posts.
 */
package com.telratec.mvp.ui.hpservice.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telratec.R;
import com.telratec.app.util.PageSkip;
import com.telratec.event.HpSearchDispatchEvent;
import com.telratec.event.SaveWordEvent;
import com.telratec.mvp.ui.hpservice.fragment.SearchPointRetRecycViewFragment;
import com.telratec.mvp.ui.hpservice.fragment.SearchRecordsRecycViewFragment;
import com.telratec.mvp.ui.hpservice.listener.OnSearchHisItemClickListener;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

import org.simple.eventbus.EventBus;

@Route(path = "/hpservice/SearchActivity")
public class FindSearchActivity extends HBaseActivity implements OnSearchHisItemClickListener {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;

    Fragment mHistoryFragment, mResultFragment;

    /**
     * The find type is passed unchanged to the result fragment and falls back to 2 when the bundle
     * has no findType key.
     */
    private int mFindType = 2;
    private String mObjectId = "";

    /**
     * 启动搜索
     * @param context
     * @param findType
     * @param objectId
     */
    public static void launcher(Context context, int findType, String objectId) {
        Bundle bundle = new Bundle();
        bundle.putInt("findType", findType);
        bundle.putString("objectId", objectId);
        // This is this activity's own route, with the "findType" and "objectId" keys that
        // initBundle reads.
        PageSkip.startActivity(context, "/hpservice/SearchActivity", bundle);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (null != bundle) {
            mFindType = bundle.getInt("findType", 2);
            // Bundle.getString returns null when the key is absent, which replaces the
            // empty-string default of mObjectId.
            mObjectId = bundle.getString("objectId");
        }
        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_find_service_search;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // This looks for a fragment under the class-name tag that addFragment uses below and
        // creates a new one only when none is found, so repeated initData calls do not stack
        // copies in rlContentRoot.
        mHistoryFragment =
                findFragment(SearchRecordsRecycViewFragment.class.getName());
        if (mHistoryFragment == null) {
            mHistoryFragment = SearchRecordsRecycViewFragment.newInstance();
            addFragment(R.id.rlContentRoot, mHistoryFragment,
                    SearchRecordsRecycViewFragment.class.getName());
        }

        mResultFragment =
                findFragment(SearchPointRetRecycViewFragment.class.getName());
        if (mResultFragment == null) {
            mResultFragment = SearchPointRetRecycViewFragment
                    .newInstance(mFindType, mObjectId);
            addFragment(R.id.rlContentRoot, mResultFragment,
                    SearchPointRetRecycViewFragment.class.getName());
        }

        // Both fragments share rlContentRoot, so history starts visible and results stay hidden
        // until the first search.
        showResultFragment(false);
    }

    private void showResultFragment(boolean isShowResultFragment) {
        // The transaction hides both fragments first and then shows exactly one, so the outcome
        // does not depend on which fragment was visible before.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(mHistoryFragment).hide(
                mResultFragment);
        if (isShowResultFragment) {
            transaction.show(mResultFragment);
        } else {
            transaction.show(mHistoryFragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, so a late call does not throw.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 开始搜索的时间
     */
    long lastSearchClick = 0L;

    @OnClick({R.id.tvSearch, R.id.ivBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                // Searches are debounced against the last accepted one. For example, after a
                // search accepted at 5000 ms, a click at 5600 ms is dropped, while a click at 6100
                // ms passes.
                if (System.currentTimeMillis() - lastSearchClick < 1000) {
                    return;
                }
                String word = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(word)) {
                    FontSongToast.showShort(R.string.hp_find_search_key_error);
                    return;
                }
                beginSearch(word);
                // The timestamp moves only after a non-empty search, so an empty-input toast does
                // not start the 1000 ms cooldown.
                lastSearchClick = System.currentTimeMillis();
                break;
            case R.id.ivBack:
                scrollToFinishActivity();
                break;
        }
    }

    /**
     * The save event goes out first, then the result page is revealed, and then
     * HpSearchDispatchEvent carries the keyword to its subscribers. All posts use the default
     * EventBus instance.
     */
    private void beginSearch(String keyword) {
        //发送通知保存搜索词
        EventBus.getDefault().post(new SaveWordEvent(keyword));

        //开始搜索
        showResultFragment(true);

        //通知搜索结果页开始搜索
        EventBus.getDefault().post(new HpSearchDispatchEvent(keyword));
    }

    @Override
    public void onItemClick(int position, View view, String word) {
        // A picked history word is copied into the input with the cursor at its end, and
        // performClick sends it through onClick. History picks therefore get the same empty check
        // and cooldown as typed searches.
        if (TextUtils.isEmpty(word)) {
            return;
        }
        etSearch.setText(word);
        etSearch.setSelection(word.length());
        tvSearch.performClick();
    }
}
