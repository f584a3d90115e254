/*
 * Shows a paged list of push messages and opens a news page when a view inside a message is
 * tapped. Dagger injects the presenter. initData shows the loading page and requests page mPage,
 * and refresh and load-more each run the base handler before requesting mPage again. Results
 * arrive through the view callbacks: handlePushMsgList replaces or appends data, hideLoading
 * closes the matching indicator, and showMessage reports errors. The callbacks share the inherited
 * isRefresh, mPage, mAdapter, mEmptyLoad and mRefreshLayout state.
 */
package com.telratec.mvp.ui.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.di.component.user.DaggerMessageListComponent;
import com.telratec.di.module.user.MessageListModule;
import com.telratec.mvp.contract.user.MessageListContract;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.user.PushMsgEntity;
import com.telratec.mvp.model.entity.user.PushMsgItemEntity;
import com.telratec.mvp.presenter.user.MessageListPresenter;
import com.telratec.mvp.ui.tools.ShareUrlUtil;
import com.telratec.mvp.ui.user.adapter.MsgListAdapter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.empty.ErrorPageCallBack;
import com.telratec.mvp.ui.widget.empty.LoadingPageCallBack;
import com.telratec.mvp.ui.widget.empty.NetErrorPageCallBack;
import com.telratec.mvp.ui.widget.empty.NoDataPageCallBack;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad;

import java.util.List;

import timber.log.Timber;

public class MessageListFragment extends HBaseRecyclerViewFragment<MessageListPresenter> implements MessageListContract.View {

    public static MessageListFragment newInstance() {
        return new MessageListFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMessageListComponent
                .builder()
                .appComponent(appComponent)
                .messageListModule(new MessageListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_msg_list;
    }

    @Override
    protected void initWidget(Bundle state) {
        super.initWidget(state);

    }

    @Override
    protected void onClickEmptyLayout() {
        super.onClickEmptyLayout();
    // Reloads from any empty-state page also land here through the listener in getEmptyLoad. The
    // loading page is shown after the base handler has run.
    mEmptyLoad.showLoading();
    }

    @Override
    protected EmptyLoad getEmptyLoad() {
        // Builds the empty-state helper over mViewContent, with separate pages for loading, no
        // data, no network and error.
        return EmptyLoad.startBuilder()
                .bindTarget(mViewContent)
                .registerLoadingPageCallback(new LoadingPageCallBack())
                .registerNoDataPageCallback(new NoDataPageCallBack())
                .registerNoNetWorkPageCallback(new NetErrorPageCallBack())
                .registerErrorPageCallback(new ErrorPageCallBack())
                .registerReloadListener(new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View view) {
                        onClickEmptyLayout();
                    }
                })
                .build();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Shows loading before the first request, so the list stays covered until
        // handlePushMsgList calls showSuccess.
        mEmptyLoad.showLoading();
        mPresenter.msgList(mContext, mPage);

        // The cast inside relies on getRecyclerAdapter returning a MsgListAdapter.
        addChildRecycerItemListener();
    }

    /**
     * Handles taps on views inside an item through MsgListAdapter's own listener, not the plain
     * item click. It copies the tapped entry into a SimpleNews and hands it to NewsSkipUtils. The
     * adapter passed to the callback must hold PushMsgItemEntity items, or the cast throws.
     */
    private void addChildRecycerItemListener() {
        ((MsgListAdapter) mAdapter).setSubViewOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PushMsgItemEntity pushMsgEntity = (PushMsgItemEntity) adapter.getItem(position);
                // A position with no item is ignored, and nothing opens.
                if (pushMsgEntity == null) {
                    return;
                }
                SimpleNews simpleNews = new SimpleNews();
                simpleNews.setId(pushMsgEntity.getId());
                simpleNews.setListImg(pushMsgEntity.getListImg());
                simpleNews.setNewsType(pushMsgEntity.getNewsType());

                simpleNews.setLinkUrl(pushMsgEntity.getLinkUrl());
                simpleNews.setIsLink(pushMsgEntity.getIsLink());
                // The link URL is merged only when isLink is 1. For example, isLink 0 gives
                // mergePushUrl("", id, newsType), so the shared address is built from id and type
                // alone.
                String url = ShareUrlUtil.mergePushUrl(pushMsgEntity.getIsLink() == 1 ? pushMsgEntity.getLinkUrl() : "", pushMsgEntity.getId(), pushMsgEntity.getNewsType());
                Timber.i("组合后的分享地址==" + url);
                simpleNews.setShareUrl(url);
                // The count is turned into text by concatenation, because SimpleNews takes it as a
                // String.
                simpleNews.setCommentCount(pushMsgEntity.getCommentNum() + "");
                simpleNews.setTitle(pushMsgEntity.getTitle());
                simpleNews.setIsHeadImage(pushMsgEntity.getIsHeadImage());

                NewsSkipUtils.skipToNewsPage(mContext, simpleNews);
            }
        });
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        return new MsgListAdapter();
    }

    @Override
    public void showLoading() {
    }

    /**
     * Closes the indicator that matches the request kind: finishRefresh after a refresh,
     * finishLoadMore after a page append.
     */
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
        // With nothing on screen, errors replace the list with the no-network page and add the
        // message text only when it is non-empty. Otherwise they appear as a toast, and a null
        // message becomes tips_net_error. An empty string is toasted as is.
        if (mAdapter.getItemCount() == 0) {
            mEmptyLoad.showNoNetWork();
            if (!TextUtils.isEmpty(message)) {
                mEmptyLoad.showNoNetWork(message);
            }
        } else {
            if (message == null) {
                message = mContext.getString(R.string.tips_net_error);
            }
            FontSongToast.showShort(message);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void handlePushMsgList(List<PushMsgEntity> list) {
        // Shows the list first, so any of the branches below starts from the content view.
        mEmptyLoad.showSuccess();
        // An empty result during a refresh shows the no-data page only if the adapter is empty. If
        // rows are already shown, they stay unchanged. An empty result while loading more only
        // shows the no-more-data toast.
        if (list == null || list.size() == 0) {
            if (isRefresh) {
                if (mAdapter.getItemCount() == 0) {
                    mEmptyLoad.showDataEmpty(R.mipmap.common_not_data, getString(R.string.no_data_msg_list));
                }
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }
        } else {
            // A refresh discards the old rows. Loading more appends the new page after them.
            if (isRefresh) {
                mAdapter.replaceData(list);
            } else {
                mAdapter.addData(list);
            }
        }
    }

    /**
     * Requests whatever mPage the base handler leaves behind. The same holds for onLoadMore.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        mPresenter.msgList(mContext, mPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        mPresenter.msgList(mContext, mPage);
    }
}
