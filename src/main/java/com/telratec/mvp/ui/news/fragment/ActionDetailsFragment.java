/*
 * Shows a paged list of report items for one action id, using ActionDetailsAdapter inside the
 * video list base fragment. initData requests the first page, and pull-to-refresh and load-more
 * each call the presenter with the action id and current page. The presenter answers through
 * handleActionFragmentData, which replaces or appends rows according to isRefresh. It can also
 * answer through showNoData, which chooses between the empty layout and a toast. hideLoading then
 * closes whichever refresh indicator is running.
 */
package com.telratec.mvp.ui.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.di.component.news.DaggerActionFragmentComponent;
import com.telratec.di.module.news.ActionFragmentModule;
import com.telratec.mvp.contract.news.ActionFragmentContract;
import com.telratec.mvp.model.entity.news.ReportItemBean;
import com.telratec.mvp.presenter.news.ActionFragmentPresenter;
import com.telratec.mvp.ui.news.adapter.ActionDetailsAdapter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.di.component.AppComponent;

import java.util.List;
import java.util.Map;

public class ActionDetailsFragment extends VideoListHelpFragment<ActionFragmentPresenter> implements View.OnClickListener, ActionFragmentContract.View {

    ActionDetailsAdapter mAdapter;
    private Map<String, String> queryMap = null;
    private String actionId;


    /**
     * The action id travels in the arguments under "actionId", so it survives re-creation of the
     * fragment, and initBundle reads it back.
     */
    public static ActionDetailsFragment newInstance(String actionId) {
        ActionDetailsFragment fragment = new ActionDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("actionId", actionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        // The typed adapter is kept in mAdapter so the data callbacks can call replaceData and
        // addData on it.
        mAdapter = new ActionDetailsAdapter();
        return mAdapter;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerActionFragmentComponent.builder()
                .appComponent(appComponent)
                .actionFragmentModule(new ActionFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        if(bundle !=null){
            // A missing key gives an empty id, while a null bundle leaves actionId null. Either
            // way the id is set before super.initBundle runs.
            actionId = bundle.getString("actionId","");
        }
        super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The empty layout starts visible with error type 2 until the first response sets another
        // type.
        mEmptyLayout.setVisibility(View.VISIBLE);
        mEmptyLayout.setErrorImag(R.mipmap.ic_page_empty);
        mEmptyLayout.setDrawableNoData(R.mipmap.ic_page_empty);
        mEmptyLayout.setNoDataContent("暂无报道");
        mEmptyLayout.setErrorType(2);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Requests the first page directly rather than through the refresh layout.
        mPresenter.getActionFragmentData(actionId, mPage);
    }

    @Override
    protected String playTag() {
        return null;
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // super runs first, so the request uses mPage as the base class leaves it. onLoadMore
        // follows the same order.
        super.onRefresh(refreshlayout);
        mPresenter.getActionFragmentData(actionId, mPage);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        mPresenter.getActionFragmentData(actionId, mPage);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void handleActionFragmentData(List<ReportItemBean> homePageBeanList) {
        // Type 4 is set on every response before the list is examined. Only an empty refresh with
        // no rows switches it to type 5.
        mEmptyLayout.setErrorType(4);
        if (homePageBeanList != null && homePageBeanList.size() != 0) {
            if (isRefresh) {
                mAdapter.replaceData(homePageBeanList);
            } else {
                mAdapter.addData(homePageBeanList);
            }
        } else {
            if (isRefresh) {
                // An empty refresh keeps any rows already shown, and an empty load-more only shows
                // the no-more-data toast.
                if (mAdapter.getItemCount() == 0) {
                    mEmptyLayout.setErrorType(5);
                }
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }
        }
    }

    @Override
    public void showMessage(String s) {

    }

    @Override
    public void showNoData(String type) {
        // With no rows the message goes on the empty layout, and an empty message keeps the
        // layout's own text. With rows the list stays and a toast shows the message, or the
        // network-error string when it is null.
        if (mAdapter.getItemCount() == 0) {
            mEmptyLayout.setErrorType(5);
            if (!TextUtils.isEmpty(type)) {
                mEmptyLayout.setErrorMessage(type);
            }
        } else {
            mEmptyLayout.setErrorType(4);
            FontSongToast.showShort(type == null ? mContext.getString(R.string.tips_net_error) : type);
        }
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Uses the same isRefresh flag as the data callback to close either the refresh indicator
        // or the load-more indicator.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void killMyself() {

    }

}
