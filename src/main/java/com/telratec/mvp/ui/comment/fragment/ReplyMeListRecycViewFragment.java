/*
 * Shows the paged list of replies for the logged-in user and lets the user answer any reply
 * through a bottom input dialog. Without a login, the empty layout is put in state 6 with a login
 * prompt. onResume watches for that state and loads the list once a login has happened, and a tap
 * on the empty layout either asks for a login or runs the base class's empty-layout click. Refresh
 * and load-more both send replyMeList with mPage, and handleReplyMeList, hideLoading and
 * showMessage read the inherited isRefresh flag to replace or append rows.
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.di.component.comment.DaggerReplyMeComponent;
import com.telratec.di.module.comment.ReplyMeModule;
import com.telratec.mvp.contract.comment.ReplyMeContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.user.param.CommentParam;
import com.telratec.mvp.presenter.comment.ReplyMePresenter;
import com.telratec.mvp.ui.comment.adapter.CommentReplyMeAdapter;
import com.telratec.mvp.ui.tools.ColorUtil;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.dialog.CommentAddTransDialog;
import com.telratec.mvp.ui.widget.hpempty.HpEmptyLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;

import java.util.List;

/**
 * @Description 评论回复我的列表
 */
public class ReplyMeListRecycViewFragment extends HBaseRecyclerViewFragment<ReplyMePresenter> implements
        ReplyMeContract.View {

    /**
     * Input dialog, null until the first showEditInpunt call builds it, then reused.
     */
    protected CommentAddTransDialog mCommentView;
    /**
     * Bound by ReplyMeListRecycViewFragment_ViewBinding. All empty, error and login states of this
     * fragment are shown here, not in the inherited mEmptyLayout that the comment list uses.
     */
    @BindView(R.id.hpEmptyLayout)
    HpEmptyLayout mHpEmptyLayout;

    /**
     * Takes no arguments, since the request carries only the context and the page.
     */
    public static ReplyMeListRecycViewFragment newInstance() {
        ReplyMeListRecycViewFragment replyMeListRecycViewFragment = new ReplyMeListRecycViewFragment();
        return replyMeListRecycViewFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerReplyMeComponent
                .builder()
                .appComponent(appComponent)
                .replyMeModule(new ReplyMeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_comment_reply_me_list;
    }

    /**
     * Sets the no-data image and text and the logged-out text. That text's format argument is a
     * word wrapped in an HTML font tag coloured with R.color.main_color. Any tap on the empty
     * layout goes to onHpEmptyViewClick.
     */
    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mHpEmptyLayout.noDataImg(R.mipmap.ic_comment_null);
        mHpEmptyLayout.noDataTip(getString(R.string.no_data_reply_me));
        mHpEmptyLayout.noLoginTip(String.format(getString(R.string.no_data_reply_me_unlogin), "<font color='" + ColorUtil.getStringColorByRes(mContext, R.color.main_color) + "'>登录</font>"));
        mHpEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onHpEmptyViewClick();
            }
        });
    }

    /**
     * Loads at once when logged in. Otherwise it sets state 6, which onResume and
     * onHpEmptyViewClick check for.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (HPUtils.isLogin(mContext, false)) {
            mRefreshLayout.autoRefresh();
        } else {
            mHpEmptyLayout.setErrorType(6);
        }
    }

    /**
     * Coming back with state 6 still shown and a login now present sets state 2 and requests the
     * list straight from the presenter, without the refresh layout's auto-refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mHpEmptyLayout.getErrorState() == 6) {
            if (HPUtils.isLogin(mContext, false)) {
                mHpEmptyLayout.setErrorType(2);
                mPresenter.replyMeList(mContext, mPage);
            }
        }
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
     * one is given. With rows shown, the layout gets type 4 and the message is toasted instead,
     * using the network-error text when it is null.
     */
    @Override
    public void showMessage(String message) {
        if (mAdapter.getItemCount() == 0) {
            mHpEmptyLayout.setErrorType(1);
            if (!TextUtils.isEmpty(message))
                mHpEmptyLayout.showErrMsg(message);
        } else {
            mHpEmptyLayout.setErrorType(4);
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

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        return new CommentReplyMeAdapter(mContext);
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    /**
     * Refresh and load-more send the same request; only the state from the super call differs, and
     * handleReplyMeList reads it through isRefresh.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        mPresenter.replyMeList(mContext, mPage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        mPresenter.replyMeList(mContext, mPage);
    }

    /**
     * Type 4 is set first. An empty refresh sets type 5 only when no rows are shown, and an empty
     * load-more toasts no-more-data. Items replace all rows on refresh and are appended on
     * load-more. Example: a load-more that returns 10 items while 20 are shown leaves 30 rows.
     */
    @Override
    public void handleReplyMeList(List<CommentEntity> list) {
        mHpEmptyLayout.setErrorType(4);
        if (list == null || list.size() == 0) {
            if (isRefresh) {
                if (mAdapter.getItemCount() == 0) {
                    mHpEmptyLayout.setErrorType(5);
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

    /**
     * On success the dialog text is emptied so the next opening starts blank. This callback
     * follows send, which runs only from the dialog, so mCommentView is already set.
     */
    @Override
    public void handleAnswer2Other(BaseResult result) {
        if (result.isSuccess()) {
            FontSongToast.showShort(R.string.comment_answer_others_succ);
            mCommentView.setDefaultText("");
        }
    }

    /**
     * The answer's object id comes from the tapped entry's own news id, since this fragment holds
     * no news item.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommentEntity commentEntity = (CommentEntity) adapter.getItem(position);
        if (commentEntity == null) return;
        String commentId = commentEntity.getId();
        String nickName = commentEntity.getNickName();
        String commentUserId = commentEntity.getUserID();
        showEditInpunt(commentId, nickName, commentUserId, commentEntity.getNewsId());
    }

    /**
     * With a login, as checked by HPUtils with true passed through, the base class's empty-layout
     * click runs. Otherwise state 6 is set again.
     */
    protected void onHpEmptyViewClick() {
        if (HPUtils.isLogin(mContext, true)) {
            super.onClickEmptyLayout();
        } else {
            mHpEmptyLayout.setErrorType(6);
        }
    }

    /**
     * Built once, placed at the bottom at full screen width, with a content filter of 1 and 100.
     * The listeners are set again on each call so that the send handler uses this call's comment,
     * user and news ids.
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
                        FontSongToast.showShort("请先输入评论内容");
                        return;
                    }
                    // The dialog closes but keeps its text until handleAnswer2Other reports
                    // success, so a failed send leaves it for another try.
                    mCommentView.dismiss();
                    send(beCommentId, content, commentUserId, usernick, newsId);
                }
            }
        });
        // A reply to a named user gets a hint built around the nickname; otherwise a fixed prompt
        // is shown.
        if (!TextUtils.isEmpty(usernick))
            mCommentView.setInputHint("回复" + usernick + "：");
        else
            mCommentView.setInputHint("添加评论...");
        mCommentView.show();
    }

    /**
     * Null comment and user ids go out as empty strings; the object id is the news id passed in.
     */
    private void send(String commentId, String content, String commentUserId, String nickName, String newsId) {
        CommentParam param = new CommentParam(mContext);
        param.setContent(content);
        param.setCommentId(commentId == null ? "" : commentId);
        param.setCommentUserId(commentUserId == null ? "" : commentUserId);
        param.setObjectId(newsId);
        mPresenter.answer2Others(mContext, param);
    }

}
