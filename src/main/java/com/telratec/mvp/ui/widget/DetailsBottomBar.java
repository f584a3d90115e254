/*
 * A bottom action bar for a news detail screen. It inflates its own layout, wires the share,
 * comment, comment-input, live-back and like controls, and sends user actions to a
 * DetailBarPresenter built in the constructor, which answers through the DetailBarContract.View
 * callbacks. Callers must pass a story with setSimpleNews before likes, comments or score actions
 * run, because those paths read mNews. A like or a sent comment goes to the presenter; on success,
 * handleAddLike or handleCommentRet updates the count or clears the draft, logs a statistics event
 * and asks the presenter for a score award. The dark and light styles swap icons and colors, and
 * the like icon depends on both the style and the liked flag.
 */
package com.telratec.mvp.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.StatisticsUtil;
import com.telratec.mvp.contract.news.DetailBarContract;
import com.telratec.mvp.model.data.news.DetailBarModel;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.model.entity.user.param.CommentParam;
import com.telratec.mvp.presenter.news.DetailBarPresenter;
import com.telratec.mvp.ui.widget.dialog.CommentAddTransDialog;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.dravator.xinhuasdk.base.HBaseApplication;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.utils.HToast;
import com.dravator.xinhuasdk.widget.webview.X5AdvancedWebView;

import java.util.ArrayList;

public class DetailsBottomBar extends RelativeLayout implements View.OnClickListener, DetailBarContract.View {

    /**
     * Style codes for setBarStyle. Any other value changes no view but is still stored in
     * barStyleType.
     */
    public static final int BAR_STYLE_DARK = 0;
    public static final int BAR_STYLE_LIGHT = 1;

    /**
     * Starts as light, which initView applies. setLoveUi reads it to pick the unliked icon.
     */
    private int barStyleType = BAR_STYLE_LIGHT;

    protected RelativeLayout mRootContainer;
    private ImageView img_share;
    private TextView mTvAddComment;
    private LikeButton img_like;
    private ImageView iv_live_back;
    private View diverView;

    private int backGroundColor;

    private TextView tv_LikeNum;

    protected DetailBarPresenter mPresenter;

    /**
     * Stays null until setSimpleNews gets a non-null story. setLikeNums, handleAddLike,
     * handleCommentRet and sendComment read it directly, so they rely on it having been set.
     */
    protected SimpleNews mNews;//新闻对象
    /**
     * Optional. Only the share click reads it, to copy the page's current URL into the story's
     * share URL.
     */
    protected X5AdvancedWebView mDetailWebView;
    private Context mContext;
    protected HBaseApplication mApplication;

    protected View mRootView;

    /**
     * 是否可以取消点赞
     */
    protected boolean mLoveCancelable = false;

    /**
     * Mirror of the like state written by setLoveUi. setBarStyle reads it to choose the like
     * button's icon and enabled state.
     */
    private boolean isLike;

    /**
     * Created on the first showEditInpunt call and reused afterwards, so its listeners and hint
     * are replaced each time it opens.
     */
    CommentAddTransDialog mCommentInpuntView;

    private OnItemCallBackListener mItemListener;

    /**
     * Receives the tapped comment field itself. When it is set, ACTION_COMMENT_BOARD is not
     * reported to the item listener.
     */
    protected View.OnClickListener mPhotoDetailListener;

    protected InputViewStateListener mInputViewStateListener;

    public DetailsBottomBar(Context context) {
        this(context, null);
    }

    public DetailsBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The presenter is built from the application's component graph, so
     * HBaseApplication.getInstance must already be set up before this view is inflated. The styled
     * attributes are obtained and recycled without reading any value, and then initView builds the
     * child views.
     */
    public DetailsBottomBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        mApplication = HBaseApplication.getInstance();
        mPresenter = new DetailBarPresenter(new DetailBarModel(mApplication.getAppComponent().repositoryManager(), mApplication.getAppComponent().gson(), mApplication),
                DetailsBottomBar.this, mApplication.getAppComponent().rxErrorHandler(), mApplication, mApplication.getAppComponent().appManager());
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.DetailsBottomBar);
        a.recycle();
        initView();
    }

    private void initView() {
        // With attachToRoot true, the layout is added as a child of this bar and the bar itself is
        // returned, so the lookups below search its children.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.details_bottmo_bar, this, true);
        mRootContainer = mRootView.findViewById(R.id.rlRoot);
        img_share = mRootView.findViewById(R.id.ivShare);
        img_like = mRootView.findViewById(R.id.ivLikeButton);
        tv_LikeNum = mRootView.findViewById(R.id.tvLikeNum);

        mTvAddComment = mRootView.findViewById(R.id.tv_commentBoard);
        diverView = mRootView.findViewById(R.id.ivDivider);
        iv_live_back = mRootView.findViewById(R.id.iv_live_back);


        mRootView.findViewById(R.id.ivComment).setOnClickListener(this);
        img_share.setOnClickListener(this);
        mTvAddComment.setOnClickListener(this);
        iv_live_back.setOnClickListener(this);
        // A tap on the root container reaches onClick, passes the read-only check and matches no
        // case, so it goes no further.
        mRootContainer.setOnClickListener(this);

        // Applies the initial light style. isLike is still false here, so the like button starts
        // unliked and enabled.
        setBarStyle(barStyleType);

        img_like.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {//点赞
                // In read-only mode a toast is shown and no like request is sent.
                if (HPUtils.isOnlyReadMode(mContext)) {
                    ToastUtils.showShort(mContext.getString(R.string.feature_unavailable_toast));
                    return;
                }
                //点赞
                img_like.setClickable(false);
                // An empty id is sent when no story has been set. The result comes back in
                // handleAddLike.
                mPresenter.addLike(mContext, mNews == null ? "" : mNews.getId());
                // The button was made unclickable just before the request and becomes clickable
                // again 1000 ms later, which limits repeated taps.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        img_like.setClickable(true);
                    }
                }, 1000);
            }

            @Override
            public void unLiked(LikeButton likeButton) {//未点赞
                // Un-liking only checks for read-only mode; no request is sent for it.
                if (HPUtils.isOnlyReadMode(mContext)) {
                    ToastUtils.showShort(mContext.getString(R.string.feature_unavailable_toast));
                    return;
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        // The read-only check runs before the id is matched, so in that mode every click on the
        // bar, live back included, stops at the toast.
        if (HPUtils.isOnlyReadMode(mContext)) {
            ToastUtils.showShort(mContext.getString(R.string.feature_unavailable_toast));
            return;
        }
        switch (v.getId()) {
            // The story goes into the route as the "simpleNews" extra, and it is null if no story
            // has been set. The listener is notified after the navigation call.
            case R.id.ivComment://评论
                //跳转到评论列表
                ARouter.getInstance().build("/news/commentListActivity").withSerializable("simpleNews", mNews).navigation(mContext);
                if (mItemListener != null) {
                    mItemListener.onElementClick(ElementType.ACTION_COMMENT);
                }
                break;
            case R.id.ivShare://分享

                if (mItemListener != null) {
                    mItemListener.onElementClick(ElementType.ACTION_SHARE);
                }
                // The share URL is replaced only when the web view has navigated (canGoBack is
                // true) and a share URL is already stored. For example, if the user follows a link
                // inside the article, sharing then uses the page now shown.
                if (mNews != null && mDetailWebView != null && mDetailWebView.canGoBack()) {
                    if (mNews.getShareUrl() != null) {
                        if (!mNews.getShareUrl().equals(mDetailWebView.getUrl())) {//分享内容的更新
                            mNews.setShareUrl(mDetailWebView.getUrl());
                        }
                    }

                }

                // showShareBoard handles a null story itself by showing a toast.
                showShareBoard();
                break;
            case R.id.tv_commentBoard://评论输入框
                if (mPhotoDetailListener != null) {
                    mPhotoDetailListener.onClick(v);
                } else {
                    // With all arguments null, the dialog opens as a new top-level comment rather
                    // than a reply.
                    showEditInpunt(null, null, null);

                    if (mItemListener != null) {
                        mItemListener.onElementClick(ElementType.ACTION_COMMENT_BOARD);
                    }
                }
                break;

            case R.id.iv_live_back://手机直播返回
                if (mItemListener != null) {
                    mItemListener.onElementClick(ElementType.ACTION_LIVE_BACK);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Receives the font sizes picked inside the share popup and is forwarded to from
     * showShareBoard.
     */
    private AdjustNewsDetailTextSizePopup.OnSizeChangeListener onSizeChangeListener;

    /**
     * 设置字号变化监听
     *
     * @param onSizeChangeListener
     */
    public void setOnSizeChangeListener(AdjustNewsDetailTextSizePopup.OnSizeChangeListener onSizeChangeListener) {
        this.onSizeChangeListener = onSizeChangeListener;

    }

    /**
     * 显示分享窗口
     */
    private void showShareBoard() {
        if (mNews == null) {
            HToast.showShort(R.string.null_news_cannot_share);
            return;
        }
        // The cast requires this bar to be created with an AppCompatActivity context; any other
        // context throws ClassCastException here.
        SharePopupWindow sharePopupWindow = new SharePopupWindow((AppCompatActivity) mContext, false, true, null);
        sharePopupWindow.setOnTextSizeChangeListener(new AdjustNewsDetailTextSizePopup.OnSizeChangeListener() {
            @Override
            public void onSizeChange(float fontSize) {
                if (onSizeChangeListener != null) {
                    onSizeChangeListener.onSizeChange(fontSize);
                }
            }
        });
        sharePopupWindow.initAndShow(mNews, new SharePopupWindow.SharePopupWindowCallBack() {
            @Override
            public void tigger(Context context, ScoreAddParam param, boolean isNeedRefresh) {
                // The popup's own context and refresh flag are ignored; the bar's context and
                // false are passed instead.
                mPresenter.tigger(mContext, param, false);
            }

            @Override
            public void refreshPage() {

            }
        });
    }

    /**
     * 设置评论输入框的点击监听，设置后点击不再弹出评论输入框
     */
    public void setPhotoDetailArouteListener(View.OnClickListener listener) {
        this.mPhotoDetailListener = listener;
    }

    /**
     * 设置点击回调
     *
     * @param listener
     */
    public void setItemListener(OnItemCallBackListener listener) {
        this.mItemListener = listener;
    }


    /**
     * 显示
     */
    public void show() {
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    /**
     * 隐藏
     */
    public void hide() {
        if (getVisibility() == VISIBLE) {
            // GONE rather than INVISIBLE, so the hidden bar gives up its layout space until show
            // restores it.
            setVisibility(GONE);
        }
    }

    /**
     * 设置分享按钮的可见性
     */
    public void setIvShareVisiable(int visible) {
        if (img_share != null)
            img_share.setVisibility(visible);
    }

    /**
     * 设置我要评论按钮的可见性
     */
    public void setTvAddCommentVisiable(int visible) {
        if (mTvAddComment != null)
            mTvAddComment.setVisibility(visible);
    }

    /**
     * 设置点赞按钮是否可见
     */
    public void setLoveVisiable(boolean gone) {
        // True hides both the button and the count. A later setSimpleNews or successful like can
        // show the count again, because setLikeNums sets its visibility from the value.
        if (gone) {
            img_like.setVisibility(GONE);
            tv_LikeNum.setVisibility(GONE);
        } else {
            img_like.setVisibility(VISIBLE);
            tv_LikeNum.setVisibility(VISIBLE);
        }
    }

    public boolean isLike() {
        return isLike;
    }

    /**
     * 设置点赞状态
     */
    public void setLoveUi(boolean isLike) {
        this.isLike = isLike;
        if (isLike) {
            img_like.setLiked(true);
            img_like.setUnlikeDrawableRes(R.mipmap.like_select);
        } else {
            img_like.setLiked(false);
            if (barStyleType == BAR_STYLE_DARK) {
                img_like.setUnlikeDrawableRes(R.mipmap.photo_like);
            } else {
                img_like.setUnlikeDrawableRes(R.mipmap.like_noselect);
            }
        }
        // An unliked button is always enabled. A liked one stays enabled only while
        // mLoveCancelable is true, and that field defaults to false and is only read here.
        img_like.setEnabled(!isLike || mLoveCancelable);
    }


    /**
     * Likes are shown in a compact form. 1 to 9999 are shown as they are. 10000 to 99999 are
     * truncated to one decimal of ten-thousands, so 12345 gives w=1, d=2 and "1.2w", 19999 gives
     * "1.9w", and 10000 gives "1w". 100000 and above are capped at "9.9w+". Zero or less hides the
     * count. An empty getLikes() counts as 0. Otherwise it must hold a decimal integer, or
     * Long.valueOf throws.
     */
    private void setLikeNums() {
        // mNews is dereferenced here, so this runs only from setSimpleNews or handleAddLike once a
        // story is held.
        long mNums = Long.valueOf(TextUtils.isEmpty(mNews.getLikes()) ? "0" : mNews.getLikes());
        if (mNums <= 0) {
            tv_LikeNum.setVisibility(GONE);
        } else if (mNums >= 1 && mNums <= 9999) {
            tv_LikeNum.setVisibility(VISIBLE);
            tv_LikeNum.setText(mNums + "");
        } else if (mNums >= 10000 && mNums <= 99999) {
            tv_LikeNum.setVisibility(VISIBLE);
            long w = mNums / 10000;
            long d = (mNums - w * 10000) / 1000;
            if (d == 0) {
                tv_LikeNum.setText(w + "w");
            } else {
                tv_LikeNum.setText(w + "." + d + "w");
            }
        } else if (mNums >= 100000) {//9.9W+
            tv_LikeNum.setVisibility(VISIBLE);
            tv_LikeNum.setText("9.9w+");
        }
    }


    /**
     * 设置底栏样式
     *
     * @param barStyleType
     */
    public void setBarStyle(int barStyleType) {
        // In the dark style, a liked button is disabled regardless of mLoveCancelable, whereas
        // setLoveUi takes that flag into account.
        if (barStyleType == BAR_STYLE_DARK) {

            diverView.setVisibility(GONE);

            img_share.setImageResource(R.mipmap.iv_photo_share);

            mTvAddComment.setBackgroundResource(R.drawable.shape_photo_detail_comment_board);

            mTvAddComment.setTextColor(Color.WHITE);


            if (!isLike) {
                img_like.setLiked(false);
                img_like.setEnabled(true);
                img_like.setUnlikeDrawableRes(R.mipmap.photo_like);
            } else {
                img_like.setLiked(true);
                img_like.setEnabled(false);
                img_like.setUnlikeDrawableRes(R.mipmap.like_select);
            }
            {
                mRootContainer.setBackgroundColor(mContext.getResources().getColor(R.color.black_alpha_144));
            }
        } else if (barStyleType == BAR_STYLE_LIGHT) {
            diverView.setVisibility(VISIBLE);

            mTvAddComment.setBackgroundResource(R.drawable.shape_news_detail_comment_board);
            mTvAddComment.setTextColor(Color.parseColor("#FF999999"));

            img_share.setImageResource(R.mipmap.share_bottom);


            if (!isLike) {
                img_like.setLiked(false);
                img_like.setEnabled(true);
                img_like.setUnlikeDrawableRes(R.mipmap.like_noselect);
            } else {
                img_like.setLiked(true);
                img_like.setEnabled(false);
                img_like.setUnlikeDrawableRes(R.mipmap.like_select);
            }
            {
                mRootContainer.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }
        // The value is stored last, so later setLoveUi calls use this style's unliked icon; an
        // unknown value makes them fall back to the light icon.
        this.barStyleType = barStyleType;
    }

    public void setLikeBtnUnable() {
        if (img_like != null) {
            img_like.setEnabled(false);
        }
    }

    private ArrayList<Bitmap> zanBitmaps;

    /**
     * Each call appends another copy of the liked bitmap, and startDiverges(0) asks for index 0,
     * which is always the first bitmap added. The end point and provider are set inside post so
     * that the view's measured width is known, which puts the end point at the horizontal center
     * of the top edge.
     */
    public void addZanAnimation(final DivergeView divergeView) {
        if (zanBitmaps == null) {
            zanBitmaps = new ArrayList<>();
        }
        Drawable likeDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.like_select, null);
        // The cast assumes the liked mipmap decodes to a BitmapDrawable.
        zanBitmaps.add(((BitmapDrawable) likeDrawable).getBitmap());
        divergeView.startDiverges(0);
        divergeView.post(new Runnable() {
            @Override
            public void run() {
                divergeView.setEndPoint(new PointF(divergeView.getMeasuredWidth() / 2, 0));
                divergeView.setDivergeViewProvider(new Provider());
            }
        });
    }

    class Provider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object obj) {
            // The object is cast to Integer and used as a list index. After clearZanBitmaps this
            // returns null.
            return zanBitmaps == null ? null : zanBitmaps.get((Integer) obj);
        }

    }

    /**
     * Drops the collected bitmaps; the next addZanAnimation starts a new list.
     */
    public void clearZanBitmaps() {
        if (zanBitmaps != null) {
            zanBitmaps.clear();
            zanBitmaps = null;
        }
    }


    /**
     * Only the presenter is released, and the host must call this from its own teardown.
     */
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }


    /**
     * 填充数据
     */
    public void setSimpleNews(SimpleNews newsInfo) {
        // A null story is ignored, and any previous story and UI stay in place.
        if (newsInfo == null) {
            return;
        }
        // A getHasLike value of 1 means liked; any other value shows the button unliked. The like
        // state is set before the count so the icon matches the current style.
        this.mNews = newsInfo;
        //刷新UI
        setLoveUi(newsInfo.getHasLike() == 1);
        setLikeNums();
        setCommentMuteUi(mNews);
        // The share button is shown again for every story, even if it was hidden earlier through
        // setIvShareVisiable.
        setIvShareVisiable(View.VISIBLE);
    }

    /**
     * 设置评论禁言
     *
     * @param newsInfo
     */
    private void setCommentMuteUi(SimpleNews newsInfo) {
        // The comment field is hidden when the app-wide config forbids comments or the story's
        // getNewsComment is 0. A null config counts as allowing comments.
        boolean commentForbidd = HJApp.getInstance().getConfig() != null && HJApp.getInstance().getConfig().isCommentForbid();//是否禁言
        setTvAddCommentVisiable((commentForbidd || newsInfo.getNewsComment() == 0) ? View.GONE : View.VISIBLE);

    }

    /**
     * 回复评论
     */
    public void onRelpyComment(String beCommentId, String commentId, String behindName) {
        showEditInpunt(beCommentId, commentId, behindName);
    }

    /**
     * 弹出评论输入框控件
     *
     * @param beCommentId 被评论id
     * @param commentId   评论id
     */
    private void showEditInpunt(final String beCommentId, final String commentId, final String behindName) {
        // Gravity, full screen width and the content filter are set once, on creation.
        if (mCommentInpuntView == null) {
            mCommentInpuntView = new CommentAddTransDialog(mContext);
            mCommentInpuntView.getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = mCommentInpuntView.getWindow().getAttributes();
            params.width = (int) DeviceUtils.getScreenWidth(mContext);
            mCommentInpuntView.getWindow().setAttributes(params);
            mCommentInpuntView.setContentFilter(1, 100);
        }
        // These are set again on every opening, so a reused dialog points at the current story and
        // at this call's reply target.
        mCommentInpuntView.setDocId(mNews == null ? "" : mNews.getId());
        mCommentInpuntView.setDialogStateListener(mInputViewStateListener);
        mCommentInpuntView.setOnCloseListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mCommentInpuntView.dismiss();
                // Closing clears the draft. Sending dismisses the dialog but leaves the text until
                // handleCommentRet clears it on success.
                mCommentInpuntView.setDefaultText("");
            }
        });
        mCommentInpuntView.setOnSendListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (HPUtils.isLogin(mContext, true)) {
                    String comment = mCommentInpuntView.getEditTextContent();
                    // Empty text shows a toast and keeps the dialog open.
                    if (TextUtils.isEmpty(comment)) {
                        FontSongToast.showShort("请先输入评论内容");
                        return;
                    }
                    mCommentInpuntView.dismiss();
                    sendComment(beCommentId, comment, commentId, behindName);
                }
            }
        });

        // A reply shows "回复" plus the name as the hint; otherwise the generic hint is used.
        if (!TextUtils.isEmpty(behindName)) {
            String mCommentSuffix = "回复" + behindName + "：";
            mCommentInpuntView.setInputHint(mCommentSuffix);
        } else {
            mCommentInpuntView.setInputHint("添加评论...");
        }
        mCommentInpuntView.show();
    }

    /**
     * 发送评论
     */
    private void sendComment(String beCommentId, String comment, String commentId, final String behindName) {
        CommentParam param = new CommentParam(mContext);
        param.setContent(comment);
        // Null ids become empty strings. The commented item's id goes into setCommentId and the
        // commentId argument into setCommentUserId; behindName is not put into the parameter.
        param.setCommentId(beCommentId == null ? "" : beCommentId);
        param.setCommentUserId(commentId == null ? "" : commentId);
        param.setObjectId(mNews.getId());//文章id
        mPresenter.sendComment(param);
    }


    public void performCommentClick() {
        if (mTvAddComment != null) {
            // performClick goes through onClick, so the read-only check and any photo-detail
            // listener still apply.
            mTvAddComment.performClick();
        }
    }

    /**
     * 评论成功
     *
     * @param replyedBehindName true：回复他人
     */
    @Override
    public void handleCommentRet(CommentEntity response, boolean replyedBehindName) {
        //添加评论成功
        FontSongToast.showShort(replyedBehindName ? R.string.comment_answer_others_succ : R.string.comment_add_succ);
        //统计
        StatisticsUtil.getInstance().articleClickExceptShare(
                "A0023", mNews.getChannelId()
                , mNews.getChannelName(), mNews.getId(), mNews.getTitle(), mNews.getShareUrl());
        // The draft is cleared only on success, so a failed send keeps the text for the next
        // opening.
        if (mCommentInpuntView != null) {
            mCommentInpuntView.setDefaultText("");
        }
        //评论成功v角标通知
        if (mItemListener != null) {
            mItemListener.onElementClick(ElementType.COMMENT_SUCC_NOTIFY);
            // A null response is passed on as an empty string.
            mItemListener.onCommentSucc(response != null ? response.getComment() : "");
        }

        //评论后的积分获赠
        ScoreAddParam param = new ScoreAddParam(mContext, 4);
        // The score request uses the story id and keeps the refresh flag false, the same as the
        // like path.
        param.setNewsId(mNews.getId());
        mPresenter.tigger(mContext, param, false);
    }

    @Override
    public void handleAddLike(boolean result) {
        // A false result does nothing here; the button becomes clickable again through the delayed
        // reset in the like listener.
        if (result) {
            setLoveUi(true);
            //统计
            StatisticsUtil.getInstance().articleClickExceptShare(
                    "A0021", mNews.getChannelId()
                    , mNews.getChannelName(), mNews.getId(), mNews.getTitle(), mNews.getShareUrl());
            // The count is raised locally instead of being fetched again. For example, "9999"
            // becomes 10000, which setLikeNums then shows as "1w".
            long likenum = Long.valueOf(TextUtils.isEmpty(mNews.getLikes()) ? "0" : mNews.getLikes()) + 1;
            mNews.setLikes(likenum + "");
            setLikeNums();
            //进行积分获赠
            ScoreAddParam param = new ScoreAddParam(mContext, 3);
            param.setNewsId(mNews.getId());
            mPresenter.tigger(mContext, param, false);
        }
    }


    @Override
    public void handleAddScoreResult(BaseResult result, int scoreWay) {
        // The server message is shown only when the award succeeded and the message is non-empty.
        if (result.isSuccess() && !TextUtils.isEmpty(result.getMessage())) {
            FontSongToast.showShort(result.getMessage());
        }
    }

    /**
     * 输入框状态回调
     */
    public interface InputViewStateListener {
        void onDisplay(String originContent);

        void onDismiss(String originContent);

    }

    /**
     * 获取输入框的状态回调
     */
    public InputViewStateListener getInputViewStateListener() {
        return mInputViewStateListener;
    }

    /**
     * 设置输入框的状态回调
     *
     * @param listener
     */
    public void setInputViewStateListener(InputViewStateListener listener) {
        this.mInputViewStateListener = listener;
    }

    /**
     * The DetailBarContract.View methods below have empty bodies, so loading, message and launch
     * requests from the presenter have no visible effect.
     */
    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    public interface OnItemCallBackListener {
        void onCommentSucc(String comments);

        void onElementClick(ElementType type);
    }

    /**
     * The values are passed to OnItemCallBackListener.onElementClick to tell the host which
     * control acted or that a comment succeeded.
     */
    public enum ElementType {
        ACTION_COMMENT,//评论
        ACTION_SHARE,//分享
        ACTION_COMMENT_BOARD,//评论输入框
        ACTION_LIVE_BACK,//手机开播返回
        COMMENT_SUCC_NOTIFY
        //评论成功后发出的消息
    }

    /**
     * Needed only so that the share click can read the page's current URL; without it the stored
     * share URL is used.
     */
    public void setDetailWebView(X5AdvancedWebView mWebView) {
        this.mDetailWebView = mWebView;
    }
}
