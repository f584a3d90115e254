/*
 * A bottom popup (XPopup) that lists comments for one object and lets the user post a new one. On
 * creation it binds the list and empty-state views, then requests page 1 of comments and fills the
 * adapter or shows the empty state. Tapping the input prompt opens a separately managed input
 * dialog. A successful send posts the comment with the same object id and type "2", then closes
 * this popup and requests a score increment.
 */
package com.telratec.mvp.ui.yunweihangzhou.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwner;

import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.ClassToMap;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.model.api.CommentService;
import com.telratec.mvp.model.api.UserService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.user.param.CommentParam;
import com.telratec.mvp.model.entity.yunweihangzhou.params.YunWeiHangzhouCommentListParam;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.dialog.CommentAddTransDialog;
import com.telratec.mvp.ui.widget.hpempty.HpEmptyLayout;
import com.telratec.mvp.ui.yunweihangzhou.UserModel;
import com.telratec.mvp.ui.yunweihangzhou.adapter.CommentAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class YunWeiHangzhouCommentListDialog extends BottomPopupView {
    /**
     * Id of the commented object; it is sent as the news id when listing and as the object id when
     * posting.
     */
    private String objectId;
    private com.telratec.mvp.ui.yunweihangzhou.adapter.CommentAdapter commonAdapter;
    VerticalRecyclerView recyclerView;
    HpEmptyLayout mHpEmptyLayout;
    /**
     * The id is only stored here; loading waits until onCreate, when the views exist.
     */
    public YunWeiHangzhouCommentListDialog(Context context, String objectId) {
        super(context);
        this.objectId = objectId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_yunweihangzhou_comment_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        mHpEmptyLayout = findViewById(R.id.hpEmptyLayout);
          // The input dialog opens whether or not the user is logged in; login is checked only
          // when sending.
          findViewById(R.id.tv_temp).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditInpunt();
            }
        });


        commonAdapter = new CommentAdapter(getContext());
        recyclerView.setAdapter(commonAdapter);

        // This runs before the empty layout is configured, so the type-2 setting below replaces
        // the type 4 set inside the request method until the login branch sets a type again.
        getCommentList(objectId);

        // 设置提示图类型
        mHpEmptyLayout.setErrorType(2);
        mHpEmptyLayout.noDataImg(R.mipmap.ic_comment_null);
        mHpEmptyLayout.noDataTip("暂无评论");

        // Tapping the empty or error layout retries the same request for the same object.
        mHpEmptyLayout.setOnLayoutClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getCommentList(objectId);
            }
        });

        // When logged in the list is requested a second time; otherwise the layout is switched to
        // type 6, although the request started above can still fill the adapter or set type 3 when
        // it returns.
        if (HPUtils.isLogin(getContext(), false))
            getCommentList(objectId);
        else
            mHpEmptyLayout.setErrorType(6);




    }

    //获取评论列表
    private void getCommentList(String newsId) {
        // The type is set before the request starts, so every call, including retries from the
        // layout click, first puts the layout into this state.
        mHpEmptyLayout.setErrorType(4);

        // The list is always requested from page 1 only; no later page is requested.
        YunWeiHangzhouCommentListParam param = new YunWeiHangzhouCommentListParam(HJApp.getInstance(), 1);
        param.setNewsId(newsId);
        param.setObjectType("2");

        // Failed requests are retried up to two times, one second apart. Results are delivered on
        // the main thread, so the adapter and layout can be updated directly.
        HJApp.getInstance().getAppComponent()
                .repositoryManager()
                .obtainRetrofitService(CommentService.class).list(
                ClassToMap.objectToMap(param))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<BaseResult<List<CommentEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResult<List<CommentEntity>> result) {
                        // Results that are not successful, and any errors, leave the layout in
                        // whatever state it was in before the request.
                        if (result.isSuccess()) {
                            // A null or empty list is treated the same way and shows the "no
                            // comments" state configured in onCreate.
                            if (result.getData() == null || result.getData().size() == 0) {
                                mHpEmptyLayout.setErrorType(3);
                            } else {
                                commonAdapter.setNewData(result.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Created lazily on the first tap and then reused, so typed text survives unless it is cleared
     * by the close button.
     */
    CommentAddTransDialog mCommentInpuntView;
    //发布评论
    private void sendComment(String objectId, String content) {
        // The object type "2" matches the one used when listing, so a new comment belongs to the
        // same list.
        CommentParam param = new CommentParam(HJApp.getInstance());
        param.setObjectId(objectId);
        param.setObjectType("2");
        param.setContent(content);


        HJApp.getInstance().getAppComponent()
                .repositoryManager()
                .obtainRetrofitService(UserService.class)
                .comment(ClassToMap.objectToMap(param))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.isSuccess()) {
                            // Only a successful result closes the whole popup; failures and errors
                            // leave it open with no message.
                            dismiss();
                            //评论成功加积分
                            UserModel.INSTANCE.scoreIncrementTrigger((LifecycleOwner) getContext(),4);


                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "知乎评论 onShow");
    }

    @Override
    protected void onDismiss() {
        Log.e("tag", "知乎评论 onDismiss");
    }

    @Override
    protected int getMaxHeight() {
        // Limits the popup to 70% of the screen; for example, a 2000 px tall screen gives 1400 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    /**
     * Returning true marks the back press as handled after closing the popup.
     */
    @Override
    protected boolean onBackPressed() {

        dismiss();
        return true;
    }


    private void showEditInpunt() {
        // Window setup and the content filter are applied only once, when the dialog is first
        // created.
        if (mCommentInpuntView == null) {
            mCommentInpuntView = new CommentAddTransDialog(getContext());

            // Pins the input to the bottom of the screen and stretches it to the full screen
            // width.
            mCommentInpuntView.getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = mCommentInpuntView.getWindow().getAttributes();
            lp.width = (int) DeviceUtils.getScreenWidth(getContext());
            mCommentInpuntView.getWindow().setAttributes(lp);
            mCommentInpuntView.setContentFilter(1, 100);
        }

        // The listeners are set again on every call, replacing the previous ones.
        mCommentInpuntView.setOnCloseListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommentInpuntView.dismiss();
                mCommentInpuntView.setDefaultText("");
            }
        });

        mCommentInpuntView.setOnSendListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in gets no comment sent, and the input dialog stays
                // open.
                if (HPUtils.isLogin(getContext(), true)) {
                    String content = mCommentInpuntView.getEditTextContent();
                    // Empty text shows a toast and returns early, keeping the input dialog open so
                    // the user can type.
                    if (TextUtils.isEmpty(content)) {
                        FontSongToast.showShort("请先输入评论内容");
                        return;
                    }
                    // The input closes before the request starts; if the send fails, the typed
                    // text is not restored to it.
                    mCommentInpuntView.dismiss();
                    sendComment(objectId, content);
                }
            }
        });
        mCommentInpuntView.setInputHint("添加评论...");
        mCommentInpuntView.show();
    }
}
