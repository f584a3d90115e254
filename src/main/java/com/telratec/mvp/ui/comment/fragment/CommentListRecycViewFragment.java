/*
 * Shows the paged comments of one news item and lets the user like a comment, reply to one, or add
 * a new top-level comment. Pull-to-refresh and load-more both send the presenter's list request
 * with the news id and the inherited mPage. The presenter answers through handleList, hideLoading
 * and showMessage, which read the inherited isRefresh flag to choose between replacing and
 * appending rows. A like arrives as an AddLoveEvent on the event bus and is cached in
 * mLoveEventCache until handleAddLove reports success; its raised count then goes into mLovedMap,
 * the map the adapter also holds. Replies and new comments share one bottom input dialog that is
 * built on first use and reused.
 */
package com.telratec.mvp.ui.comment.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.di.component.comment.DaggerCommentListComponent;
import com.telratec.di.module.comment.CommentListModule;
import com.telratec.event.AddLoveEvent;
import com.telratec.mvp.contract.comment.CommentListContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.user.param.CommentParam;
import com.telratec.mvp.presenter.comment.CommentListPresenter;
import com.telratec.mvp.ui.comment.adapter.CommentListAdapter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.dialog.CommentAddTransDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * @Description 评论列表
 */

public class CommentListRecycViewFragment extends HBaseRecyclerViewFragment<CommentListPresenter> implements
        CommentListContract.View {
    /**
     * News item whose comments are listed, read from the arguments in initBundle. When it is null,
     * refresh and load-more send nothing and new comments carry an empty object id.
     */
    private SimpleNews mSimpleNews;
    /**
     * Input dialog, null until the first showEditInpunt call builds it, then reused.
     */
    protected CommentAddTransDialog mCommentView;
    /**
     * Maps a comment id to the like count to display, and is filled by handleAddLove.
     * getRecyclerAdapter hands this same map object to the adapter, so a put here shows after
     * notifyDataSetChanged.
     */
    private Map<String, Integer> mLovedMap;
    /**
     * Like request whose result is pending: set in onEventBus and cleared after a successful
     * handleAddLove. A second event before the reply overwrites it.
     */
    private AddLoveEvent mLoveEventCache;

    /**
     * Stores the news item under the key that initBundle reads back. A null item leaves the bundle
     * empty, so mSimpleNews stays null.
     */
    public static CommentListRecycViewFragment newInstance(SimpleNews simpleNews) {
        CommentListRecycViewFragment commentListRecycViewFragment = new CommentListRecycViewFragment();
        Bundle args = new Bundle();
        if (simpleNews != null)
            args.putSerializable("simpleNews", simpleNews);
        commentListRecycViewFragment.setArguments(args);
        return commentListRecycViewFragment;
    }

    /**
     * Builds the component with this fragment as the module's view, then injects the presenter
     * into mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommentListComponent
                .builder()
                .appComponent(appComponent)
                .commentListModule(new CommentListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_comment_list;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            mSimpleNews = (SimpleNews) bundle.getSerializable("simpleNews");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starting the refresh through the layout runs onRefresh, so the first page loads the same
        // way as a pull-to-refresh.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Closes the indicator the current request opened, picked by the inherited isRefresh flag.
     */
    @Override
    public void hideLoading() {
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * With no rows shown, the error goes into the empty layout as type 1, with the message when
     * one is given. With rows already shown, the empty layout gets type 4 and the message is
     * toasted instead, falling back to the network-error text when it is null.
     */
    @Override
    public void showMessage(String message) {
        if (mAdapter.getItemCount() == 0) {
            mEmptyLayout.setErrorType(1);
            if (!TextUtils.isEmpty(message))
                mEmptyLayout.setErrorMessage(message);
        } else {
            mEmptyLayout.setErrorType(4);
            FontSongToast.showShort(message == null ? mContext.getString(R.string.tips_net_error) : message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * A new map is created together with the adapter, so the adapter and mLovedMap always hold the
     * same object.
     */
    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        mLovedMap = new HashMap<>();
        return new CommentListAdapter(mContext, mLovedMap);
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        if (mSimpleNews == null) return;
        // Sends the page number held in mPage after the inherited handling has run. onLoadMore
        // sends the same request, and handleList tells the two apart by isRefresh.
        mPresenter.list(mContext, mSimpleNews.getId(), mPage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        if (mSimpleNews == null) return;
        mPresenter.list(mContext, mSimpleNews.getId(), mPage);
    }

    /**
     * Type 4 is set first. An empty result on refresh then sets type 5 only when the adapter holds
     * no rows, and an empty result on load-more shows the no-more-data toast. A non-empty result
     * replaces all rows on refresh and appends them on load-more. Example: a refresh that returns
     * 0 items while 20 rows are shown keeps those 20 rows and leaves type 4.
     */
    @Override
    public void handleList(List<CommentEntity> list) {
        mEmptyLayout.setErrorType(4);
        if (list == null || list.size() == 0) {
            if (isRefresh) {
                if (mAdapter.getItemCount() == 0) {
                    mEmptyLayout.setErrorType(5);
                }
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }
        } else {
            if (isRefresh) {
                mAdapter.replaceData(list);
            } else {
                mAdapter.addData(list);
            }
        }
    }

    @Override
    public void handleAddLove(BaseResult result) {
        if (result.isSuccess()) {
            FontSongToast.showShort(R.string.comment_addLove_succ);
            // Example: an event for comment c7 with a love count of 3 stores c7 → 4, and the full
            // redraw lets the adapter read the new count.
            if (mLoveEventCache != null) {
                // show the liked comment with its count raised by one
                mLovedMap.put(mLoveEventCache.getCommentId(), mLoveEventCache.getLoveCount() + 1);
                mAdapter.notifyDataSetChanged();
                // Cleared so that a later success with no new event cannot count the same like
                // twice.
                mLoveEventCache = null;
            }
        }
    }

    @Override
    public void handleAnswer2Other(BaseResult result, boolean isAnswerOther) {
        // isAnswerOther picks the toast text. On success the dialog text is emptied so the next
        // opening starts blank. This callback follows send, which runs only from the dialog, so
        // mCommentView is already set.
        if (result.isSuccess()) {
            FontSongToast.showShort(isAnswerOther ? R.string.comment_answer_others_succ : R.string.comment_add_succ);
            mCommentView.setDefaultText("");
        }
    }

    /**
     * Fills in the news id ("0" without a news item), keeps the event for handleAddLove, and asks
     * the presenter to like the comment.
     */
    @Subscriber
    public void onEventBus(AddLoveEvent addLoveEvent) {
        if (addLoveEvent != null) {
            addLoveEvent.setNewsId(mSimpleNews == null ? "0" : mSimpleNews.getId());
            mLoveEventCache = addLoveEvent;
            mPresenter.addLove(mContext, addLoveEvent.getNewsId(), addLoveEvent.getCommentId());
        }
    }

    /**
     * Opens the dialog either as a reply to one comment (beCommentId, usernick and commentUserId
     * set) or as a new comment (all three null). The dialog is built once, placed at the bottom at
     * full screen width, with a content filter of 1 and 100. The listeners are set again on every
     * call so that the send handler uses this call's arguments.
     */
    public void showEditInpunt(String beCommentId, String usernick, String commentUserId, String newsId) {
        if (mCommentView == null) {
            mCommentView = new CommentAddTransDialog(mContext);
            mCommentView.getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = mCommentView.getWindow().getAttributes();
            params.width = (int) DeviceUtils.getScreenWidth(mContext);
            mCommentView.getWindow().setAttributes(params);
            mCommentView.setContentFilter(1, 100);
        }
        mCommentView.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommentView.dismiss();
                mCommentView.setDefaultText("");
            }
        });
        mCommentView.setOnSendListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sending needs a login; without one, the tap sends nothing here and the dialog
                // stays open.
                if (HPUtils.isLogin(mContext)) {
                    String content = mCommentView.getEditTextContent();
                    if (TextUtils.isEmpty(content)) {
                        FontSongToast.showShort(R.string.comment_add_empty_tips);
                        return;
                    }
                    // The dialog closes but keeps its text until handleAnswer2Other reports
                    // success, so a failed send leaves the text in place for another try.
                    mCommentView.dismiss();
                    send(beCommentId, content, commentUserId, usernick, newsId);
                }
            }
        });
        // A reply gets a hint built around the nickname; a new comment gets the standard prompt.
        if (!TextUtils.isEmpty(usernick)) {
            mCommentView.setInputHint("回复" + usernick + "：");
        } else {
            mCommentView.setInputHint(getString(R.string.comment_add_tips));
        }
        mCommentView.show();
    }

    /**
     * Null comment and user ids go out as empty strings. So a new comment is sent with both empty
     * and the news id as its object id.
     */
    private void send(String commentId, String content, String commentUserId, String nickName, String newsId) {
        CommentParam param = new CommentParam(mContext);
        param.setContent(content);
        param.setCommentId(commentId == null ? "" : commentId);
        param.setCommentUserId(commentUserId == null ? "" : commentUserId);
        param.setObjectId(newsId);
        mPresenter.answer2Others(mContext, param);
    }

    /**
     * Tapping a row opens the dialog as a reply to that comment. A null item from the adapter is
     * ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        CommentEntity commentEntity = (CommentEntity) adapter.getItem(position);
        if (commentEntity == null) return;
        String commentId = commentEntity.getId();
        String nickName = commentEntity.getNickName();
        String commentUserId = commentEntity.getUserID();
        showEditInpunt(commentId, nickName, commentUserId, mSimpleNews == null ? "" : mSimpleNews.getId());
    }

    /**
     * The bottom bar opens the dialog for a new comment, with no target comment or user.
     */
    @OnClick(R.id.rlBottomComment)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlBottomComment:
                showEditInpunt(null, null, null, mSimpleNews == null ? "" : mSimpleNews.getId());
                break;
            default:
                break;
        }
    }
}
