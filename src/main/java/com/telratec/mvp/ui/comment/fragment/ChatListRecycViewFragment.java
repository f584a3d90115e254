/*
 * Paged list of chat comments for one news item, built on a recycler-view base that supplies the
 * refresh layout, adapter, empty layout, page counter and refresh flag. The news arrives as a
 * serializable argument. Pulling to refresh or loading more asks the injected presenter for that
 * news id at the base's current page. Results come back through handleChatList and messages
 * through showMessage. A refresh replaces the rows and a load more appends them, while the empty
 * layout switches between hidden, no-data and error states. When no news was passed, no request is
 * ever issued.
 */
package com.telratec.mvp.ui.comment.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.di.component.comment.DaggerChatListComponent;
import com.telratec.di.module.comment.ChatListModule;
import com.telratec.mvp.contract.comment.ChatListContract;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.presenter.comment.ChatListPresenter;
import com.telratec.mvp.ui.comment.adapter.ChatAdapter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;

import java.util.List;

public class ChatListRecycViewFragment extends HBaseRecyclerViewFragment<ChatListPresenter> implements ChatListContract.View{

    private SimpleNews mSimpleNews;

    /**
     * A null news leaves the key out, so initBundle reads null and every later request is skipped.
     */
    public static ChatListRecycViewFragment newInstance(SimpleNews simpleNews) {
        ChatListRecycViewFragment fragment = new ChatListRecycViewFragment();
        Bundle args = new Bundle();
        if (simpleNews != null){
            args.putSerializable("simpleNews",simpleNews);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view given to ChatListModule, then
        // injects mPresenter through the members injector.
        DaggerChatListComponent.builder()
                .appComponent(appComponent)
                .chatListModule(new ChatListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mEmptyLayout.setNoDataContent(getString(R.string.no_data_live_comment));
        mEmptyLayout.setDrawableNoData(R.mipmap.common_not_data);
    }



    @Override
    protected void initBundle(Bundle args) {
        super.initBundle(args);
        if (args != null){
            mSimpleNews = (SimpleNews) args.getSerializable("simpleNews");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starts the refresh indicator and triggers onRefresh, so the first load begins without
        // user action.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void hideLoading() {
        // Stops whichever indicator matches the request in flight, judged by the base's isRefresh
        // flag.
        if (isRefresh){
            mRefreshLayout.finishRefresh();
        }else {
            mRefreshLayout.finishLoadMore();
        }
    }


    @Override
    public void showMessage(String message) {
        // With no rows, the message goes to the error page; with rows, it becomes a toast, falling
        // back to the network-error string when it is null.
        if (mAdapter.getItemCount() == 0){
            // 1: error page
            mEmptyLayout.setErrorType(1);
            // An empty message keeps the error layout's own text.
            if (!TextUtils.isEmpty(message))mEmptyLayout.setErrorMessage(message);
        }else {
            // 4: hide the layout
            mEmptyLayout.setErrorType(4);
            FontSongToast.showShort(message == null ? mContext.getString(R.string.tips_net_error):message);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        return new ChatAdapter(mContext);
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }
    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }


    @Override
    public void showLoading() {

    }

    /**
     * Public way to restart the list; it calls onRefresh directly instead of going through the
     * refresh layout.
     */
    public void reload() {
        onRefresh(mRefreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // super runs before the request, so any paging state the base sets is in place when mPage
        // is read.
        super.onRefresh(refreshLayout);
        if (mSimpleNews == null)return;
        mPresenter.list(mContext,mSimpleNews.getId(),mPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        if (mSimpleNews == null)return;
        mPresenter.list(mContext,mSimpleNews.getId(),mPage);
    }

    /**
     * The empty layout is hidden first, then possibly switched to no-data. A null or empty page
     * shows no-data only on a refresh with no rows; a refresh with rows keeps the old rows, and a
     * load more toasts that there is no more data.
     */
    @Override
    public void handleChatList(List<CommentEntity> newses) {

        // 4: hide the layout
        mEmptyLayout.setErrorType(4);
        if (newses == null || newses.size() == 0){
            if (isRefresh){
                if (mAdapter.getItemCount() == 0){
                    // 5: no data
                    mEmptyLayout.setErrorType(5);
                }
            }else {
                FontSongToast.showShort(R.string.no_more_data);
            }
            return;
        }

        // A refresh replaces all rows, and a load more appends without filtering items repeated
        // across pages.
        if (isRefresh){
            mAdapter.replaceData(newses);
        }else {
            mAdapter.addData(newses);
        }
    }
}
