/*
 * Lists search results for one find type and re-queries whenever a keyword arrives on the event
 * bus. newInstance stores the find type and object ID in the arguments; initBundle restores them
 * from saved state, and the adapter is built with the find type current at that moment. onEventBus
 * stores the keyword, passes it to the adapter and starts an automatic refresh; onRefresh then
 * asks the presenter for results, and handleGetRetClassify replaces the list on refresh or appends
 * on load-more. Tapping a result opens HpServiceActivity with the find type, object ID and the
 * item.
 */
package com.telratec.mvp.ui.hpservice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.di.module.comment.DaggerSearchPointRetComponent;
import com.telratec.di.module.hpservice.SearchPointRetModule;
import com.telratec.event.HpSearchDispatchEvent;
import com.telratec.mvp.contract.hpservice.SearchPointRetContract;
import com.telratec.mvp.model.entity.hpservice.SearchPointRetEntity;
import com.telratec.mvp.presenter.hpservice.SearchPointRetPresenter;
import com.telratec.mvp.ui.hpservice.activity.HpServiceActivity;
import com.telratec.mvp.ui.hpservice.adapter.HpSearchRetAdapter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class SearchPointRetRecycViewFragment extends HBaseRecyclerViewFragment<SearchPointRetPresenter> implements SearchPointRetContract.View {

    /**
     * Stores the values under the keys "findType" and "objectId", the same keys initBundle reads.
     */
    public static SearchPointRetRecycViewFragment newInstance(int findType,String objectId) {
        SearchPointRetRecycViewFragment fragment = new SearchPointRetRecycViewFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("findType",findType);
        bundle.putString("objectId",objectId);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * 查找类型
     */
    private int mFindType = 1;


    /**
     * 与查找类型对应的对象ID
     */
    private String mObjectId = "";
    /**
     * Stays null until the first HpSearchDispatchEvent, so a refresh before any event queries with
     * a null keyword.
     */
    private String mKeyword;



    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSearchPointRetComponent
                .builder()
                .appComponent(appComponent)
                .searchPointRetModule(new SearchPointRetModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        setRecylerMode(RecyclerMode.TOP);

        mEmptyLayout.setNoDataContent(getString(R.string.no_data_hp_search_result));
        mEmptyLayout.setDrawableNoData(R.mipmap.common_not_data);
        // Starts with type 4, the same type handleGetRetClassify sets before it looks at results;
        // type 5 is set only after a refresh that finds nothing.
        mEmptyLayout.setErrorType(4);
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        // The fields are reloaded only from saved state; getInt falls back to 1, like the field's
        // default, and getString returns null when the key is absent, so mObjectId can end up
        // null.
        if(null != savedInstanceState) {
            mFindType = savedInstanceState.getInt("findType",1);
            mObjectId = savedInstanceState.getString("objectId");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(String message) {
        // The error state replaces the list only when it has no items; otherwise the results stay
        // and the message is shown as a toast, with the network-error text when message is null.
        if (mAdapter.getItemCount() == 0) {
            mEmptyLayout.setErrorType(1);
            if (!TextUtils.isEmpty(message)) {
                mEmptyLayout.setErrorMessage(message);
            }
        } else {
            mEmptyLayout.setErrorType(4);
            FontSongToast.showShort(message == null ? mContext.getString(R.string.tips_net_error) : message);
        }
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        // The adapter keeps the find type as it stands at this call, so a later change to
        // mFindType does not reach it.
        return new HpSearchRetAdapter(mContext,mFindType);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);

        // Queries with the current mKeyword, which onEventBus sets before it starts the refresh.
        mPresenter.getRetClassify(mContext,mFindType,mKeyword);
    }

    @Override
    public void handleGetRetClassify(List<SearchPointRetEntity> data) {
        mEmptyLayout.setErrorType(4);
        // On refresh, the old results are cleared and the empty layout changes; on
        // load-more, a "no more data" toast.
        if(data == null || data.size() == 0){
            if(isRefresh){
                // An empty refresh empties the old results; e.g. eight results on screen followed
                // by an empty refresh leave zero items, so the check below switches to type 5.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                if(mAdapter.getItemCount() == 0){
                    mEmptyLayout.setErrorType(5);
                }
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }
        } else {
            // A refresh with five results shows exactly those five; a load-more with five adds
            // them after the existing ones.
            if (isRefresh){
                mAdapter.replaceData(data);
            } else {
                mAdapter.addData(data);
            }
        }
    }

    @Subscriber
    public void onEventBus(HpSearchDispatchEvent event){
        // A null event or a null word is ignored; an empty word is accepted and still starts a
        // search.
        if(event == null || event.word == null){
            return;
        }

        mKeyword = event.word;
        // The keyword is stored even when the adapter does not exist yet, so the next query still
        // uses it.
        if(mAdapter != null){
            ((HpSearchRetAdapter)mAdapter).setKeyword(mKeyword);
        }
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        SearchPointRetEntity item = (SearchPointRetEntity)adapter.getItem(position);

        // A position with no item is ignored.
        if(item == null){
            return;
        }
        HpServiceActivity.launcher(mContext,mFindType,mObjectId,item);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_hp_search_ret_group;
    }

}
