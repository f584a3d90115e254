/*
 * Binds a mixed list of user posts into list rows: picture posts, of types IMAGE_TEXT and IMAGE,
 * get a photo banner that opens a full-screen image viewer, and video posts get an inline player.
 * Both row kinds wire the same controls. The avatar opens the creator's page, delete is shown only
 * to the creator, and report, like, store, comment and share are also wired. Like and store taps
 * go through UserModel, and on a true result the callback flips the entity's flag and count in
 * place, redraws the controls and posts the entity on EventBus. The like redraw goes through the
 * shared videoLikeHelper field, so that field must point at the tapped row before addThumbAction
 * runs.
 */
package com.telratec.mvp.ui.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.app.util.internal.AppCallback;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.telratec.mvp.model.entity.yunweihangzhou.params.DelParams;
import com.telratec.mvp.model.entity.yunweihangzhou.params.ShareParams;
import com.telratec.mvp.model.entity.yunweihangzhou.params.SubmitDetailParams;
import com.telratec.mvp.ui.report.ReportHelper;
import com.telratec.mvp.ui.widget.QFolderTextView;
import com.telratec.mvp.ui.widget.SharePopupWindow;
import com.telratec.mvp.ui.widget.YunWeiHangzhouImageBannerItemHolder;
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer;
import com.telratec.mvp.ui.yunweihangzhou.UserModel;
import com.telratec.mvp.ui.yunweihangzhou.activity.UserPageActivity;
import com.telratec.mvp.ui.yunweihangzhou.dialog.YunWeiHangzhouCommentListDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.stfalcon.imageviewer.loader.ImageLoader;
import com.dravator.xinhuasdk.utils.HToast;

import org.simple.eventbus.EventBus;

/**
 * Handlers cast mContext to Activity, FragmentActivity, AppCompatActivity and LifecycleOwner, so
 * the adapter must be created with an AppCompatActivity context, which satisfies all four. The
 * class also serves as the image viewer's ImageLoader.
 */
public class YunWeiHangzhouListDetailAdapter extends BaseMultiItemQuickAdapter<YunWeiHangZhouEntity, BaseViewHolder> implements ImageLoader<String> {


    /**
     * Per-row element callback whose four type codes run from 0 to 3; in this class only the
     * picture-row share button calls it, passing ELEMENT_SHARE_TYPE before the share board opens.
     */
    public interface OnVideoItemElementClick {
        int ELEMENT_LIKED_TYPE = 0;
        int ELEMENT_COMMENT_TYPE = 1;
        int ELEMENT_COLLECT_TYPE = 2;
        int ELEMENT_SHARE_TYPE = 3;

        void onClick(int type, YunWeiHangZhouEntity entity);
    }

    /**
     * Set through setOnVideoItemElementClick and invoked by the picture-row share handler.
     */
    private OnVideoItemElementClick onVideoItemElementClick;


    /**
     * Stored from the constructor argument; the no-argument constructor passes false.
     */
    protected boolean fromNewsHome;
    protected boolean isImageGrayScale;

    /**
     * A single holder shared by all rows, not one per row. Picture rows assign it on every bind,
     * and like taps in both row kinds and store taps in video rows reassign it.
     * updateVideoItemLikeStatus writes into whichever holder it holds when the like result
     * arrives.
     */
    private BaseViewHolder videoLikeHelper = null;

    public YunWeiHangzhouListDetailAdapter() {
        this(false);
    }

    public YunWeiHangzhouListDetailAdapter(boolean fromNewsHome) {
        // Starts with no items; the row type of each later item picks one of the layouts
        // registered below.
        super(null);
        this.fromNewsHome = fromNewsHome;

        // The two picture types share one layout. convert dispatches on the literal values 1, 2
        // and 3, so these constants and those switch cases must stay in step.
        addItemType(SubmitDetailParams.IMAGE_TEXT, R.layout.item_index_yunweihangzhou_image_detail);
        addItemType(SubmitDetailParams.IMAGE, R.layout.item_index_yunweihangzhou_image_detail);
        addItemType(SubmitDetailParams.VIDEO, R.layout.item_index_video_new);

    }


    public void setOnVideoItemElementClick(OnVideoItemElementClick onVideoItemElementClick) {
        this.onVideoItemElementClick = onVideoItemElementClick;
    }

    /**
     * Only delegates to the base adapter; no per-row cleanup is done here. A reused video row
     * releases its old orientation helper in bindVideoList instead.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Any view type other than 1, 2 or 3 falls through the switch, and that row is left unbound.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final YunWeiHangZhouEntity item) {
        // 1、2 为图文/图片条目，3 为视频条目
        switch (helper.getItemViewType()) {
            case 1:
            case 2:
                bindImageList(helper, item);
                break;
            case 3:
                bindVideoList(helper, item);
                break;
        }

    }

    /**
     * Fills a picture row and attaches its click handlers. Every handler captures this bind's
     * holder and item, so a reused row gets fresh handlers on each bind.
     */
    private void bindImageList(final BaseViewHolder helper, final YunWeiHangZhouEntity item) {
        ConvenientBanner convenientBanner=helper.getView(R.id.convenientBanner);
        QFolderTextView tvTitle=helper.getView(R.id.tvTitle);
        ImageView imgAvatar=helper.getView(R.id.imgAvatar);
        TextView tvName=helper.getView(R.id.tvName);
        TextView tvCollect=helper.getView(R.id.tvCollect);
        TextView tvComment=helper.getView(R.id.tvComment);
        TextView tvLikeNum=helper.getView(R.id.tvLikeNum);
        ImageView imgLike=helper.getView(R.id.imgLike);
        ImageView ivShare=helper.getView(R.id.iv_video_share);
        TextView tvDel=helper.getView(R.id.tvDel);
        TextView tvNews=helper.getView(R.id.tvNews);
        ImageView imgReport=helper.getView(R.id.imgReport);


        // --------------图片content--------------------
        if (item.getPhotos()!=null&&item.getPhotos().size()>=1) {
            convenientBanner.setVisibility(View.VISIBLE);

            // 开始组装轮播管理器
            convenientBanner.setPages(() -> new YunWeiHangzhouImageBannerItemHolder(false), item.getPhotos());
            convenientBanner.setPageIndicator(new int[]{R.drawable.ic_page_indicator_gray_dot, R.drawable.ic_page_indicator_blue_dot_grey});//设置两个点图片作为翻页指示器
            convenientBanner.notifyDataSetChanged();
            // A tap opens the full-screen viewer over the same photo list, which is loaded through
            // this adapter's loadImage. The viewer starts at the tapped page; for example, tapping
            // the third page passes position 2.
            convenientBanner.setOnItemClickListener(position -> {
                StfalconImageViewer<String> imageViewer =
                        new StfalconImageViewer.Builder<>(mContext, item.getPhotos(), YunWeiHangzhouListDetailAdapter.this)
                                .build();
                imageViewer.setCurrentPosition(position);
                imageViewer.show();
            });
        } else {
            convenientBanner.setVisibility(View.GONE);
        }


        imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the creator's page using the creator id of the item captured at bind time.
                UserPageActivity.Companion.actionStart((Activity) mContext,item.getCreatorId());
            }
        });

        // --------------------点赞 Prise--------------------

        if (item.getMyThumbUp() == 1) {
            imgLike.setImageResource(R.mipmap.icon_focued);
        } else {
            imgLike.setImageResource(R.mipmap.icon_no_focus);
        }

        // ------------收藏 Start-----------------------------

        videoLikeHelper = helper;
        updateVideoItemStoreStatus(tvCollect, item.getMyStore() == 1, item.getStoreCount());
        // --------------------收藏 end--------------------



        tvTitle.setFoldLine(3);
        // Prefixing "" turns a null summary, creator or count into the text "null" instead of
        // throwing.
        tvTitle.setText(""+item.getSummary());
        tvName.setText(""+item.getCreator());
        // The avatar is drawn as a circle and falls back to the user_select image if loading
        // fails.
        com.dravator.xinhuasdk.imageloader.loader.ImageLoader.with(mContext).load(item.getCreatorIcon()).asCircle().error(R.mipmap.user_select).into(imgAvatar);
        tvCollect.setText(""+item.getStoreCount());
        tvComment.setText(""+item.getCommentCount());
        tvLikeNum.setText(""+item.getThumbUpCount());

        // Shows delete only when the creator id equals the logged-in user's id. getCreatorId must
        // be non-null, because equals is called on it.
        if (item.getCreatorId().equals(HPUtils.getHPUserId(mContext))) {
            tvDel.setVisibility(View.VISIBLE);
        } else {
            tvDel.setVisibility(View.GONE);
        }
        // Asks for confirmation first. Only a successful delete removes the row, and onError
        // leaves the row in place with no message.
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(mContext)
                        .asConfirm("", "确定删除？",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        DelParams params = new DelParams(mContext);
                                        params.setId(item.getId());
                                        UserModel.INSTANCE.delContent(params, ((LifecycleOwner) mContext), new AppCallback<String>() {
                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onSuccess(String aBoolean) {
                                                // The position is read when the server answers
                                                // rather than at bind time, so rows inserted or
                                                // removed in the meantime are accounted for.
                                                remove(helper.getAdapterPosition());
                                            }
                                        });
                                    }
                                })
                        .show();

            }
        });

        imgReport.setOnClickListener(v -> {
            // Passes the adapter and the row's layout position as read at tap time.
            ReportHelper.INSTANCE.reportDialog((FragmentActivity) mContext,item.getId(),YunWeiHangzhouListDetailAdapter.this,helper.getLayoutPosition());
        });

        imgLike.setOnClickListener(v -> {
            // Points the shared holder at this row before the request, so the like redraw lands
            // here and not on the last bound row.
            videoLikeHelper = helper;
            addThumbAction(item);
        });
        tvComment.setOnClickListener(v -> {
            // showCommentDialog does nothing unless the user is logged in.
            showCommentDialog(item);
        });

        tvCollect.setOnClickListener(v -> {
            // This row's own tvCollect is passed in, so the store redraw does not depend on the
            // shared holder.
            addStoreAction(item, tvCollect);

        });

        ivShare.setOnClickListener(v -> {
            // The listener is notified before the share board opens; video rows skip this
            // notification.
            onVideoItemElementClick.onClick(OnVideoItemElementClick.ELEMENT_SHARE_TYPE, item);
            showShareBoard(item);
        });


        // The linked-news label is visible only when the post has bound news.
        if (item.getBindNews()!=null){
            tvNews.setText(item.getBindNews().getTitle());
            tvNews.setVisibility(View.VISIBLE);
        }else{
            tvNews.setVisibility(View.GONE);
        }

        // The handler is attached either way, but it can only be tapped while the label is
        // visible. The target uses the bound news id and type with the post's own title.
        tvNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleNews simpleNews=new SimpleNews();

                simpleNews.setId(item.getBindNews().getIds());
                simpleNews.setNewsType(item.getBindNews().getType());
                simpleNews.setTitle(item.getTitle());

                NewsSkipUtils.skipToNewsPage(mContext,simpleNews);
            }
        });



    }

    /**
     * Fills a video row with the same controls as a picture row, plus an inline player. Unlike
     * picture rows, there is no banner, the title depends on content type, and videoLikeHelper is
     * set only on like and store taps. Share also skips the element listener.
     */
    private void bindVideoList(final BaseViewHolder helper, final YunWeiHangZhouEntity item) {
        QFolderTextView tvTitle=helper.getView(R.id.tvTitle);
        ImageView imgAvatar=helper.getView(R.id.imgAvatar);
        TextView tvName=helper.getView(R.id.tvName);
        TextView tvCollect=helper.getView(R.id.tvCollect);
        TextView tvComment=helper.getView(R.id.tvComment);
        TextView tvLikeNum=helper.getView(R.id.tvLikeNum);
        ImageView imgLike=helper.getView(R.id.imgLike);
        ImageView ivShare=helper.getView(R.id.iv_video_share);
        TextView tvDel=helper.getView(R.id.tvDel);
        TextView tvNews=helper.getView(R.id.tvNews);
        ImageView imgReport=helper.getView(R.id.imgReport);



        imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserPageActivity.Companion.actionStart((Activity) mContext,item.getCreatorId());
            }
        });

        // --------------------点赞 Prise--------------------

        if (item.getMyThumbUp() == 1) {
            imgLike.setImageResource(R.mipmap.icon_focued);
        } else {
            imgLike.setImageResource(R.mipmap.icon_no_focus);
        }

        // ------------收藏 Start-----------------------------

        updateVideoItemStoreStatus(tvCollect, item.getMyStore() == 1, item.getStoreCount());
        // --------------------收藏 end--------------------

        tvTitle.setFoldLine(3);
        // A content type of 0 shows the full content; any other value shows the summary.
        if (item.getContentType()==0) {
            tvTitle.setText(""+item.getContent());
        }else{
            tvTitle.setText(""+item.getSummary());
        }
        tvName.setText(""+item.getCreator());
        com.dravator.xinhuasdk.imageloader.loader.ImageLoader.with(mContext).load(item.getCreatorIcon()).asCircle().error(R.mipmap.user_select).into(imgAvatar);
        tvCollect.setText(""+item.getStoreCount());
        tvComment.setText(""+item.getCommentCount());
        tvLikeNum.setText(""+item.getThumbUpCount());
        if (item.getCreatorId().equals(HPUtils.getHPUserId(mContext))) {
            tvDel.setVisibility(View.VISIBLE);
        } else {
            tvDel.setVisibility(View.GONE);
        }
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(mContext)
                        .asConfirm("", "确定删除？",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        DelParams params = new DelParams(mContext);
                                        params.setId(item.getId());
                                        UserModel.INSTANCE.delContent(params, ((LifecycleOwner) mContext), new AppCallback<String>() {
                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onSuccess(String aBoolean) {
                                                remove(helper.getAdapterPosition());
                                            }
                                        });
                                    }
                                })
                        .show();

            }
        });

        imgReport.setOnClickListener(v -> {
            ReportHelper.INSTANCE.reportDialog((FragmentActivity) mContext,item.getId(),YunWeiHangzhouListDetailAdapter.this,helper.getLayoutPosition());
        });

        imgLike.setOnClickListener(v -> {
            videoLikeHelper = helper;
            addThumbAction(item);
        });
        tvComment.setOnClickListener(v -> {
            showCommentDialog(item);
        });

        tvCollect.setOnClickListener(v -> {
            // Also repoints the shared holder, although the store redraw uses the tvCollect passed
            // here.
            videoLikeHelper = helper;
            addStoreAction(item, tvCollect);

        });

        ivShare.setOnClickListener(v -> {
            showShareBoard(item);
        });


        if (item.getBindNews()!=null){
            tvNews.setText(item.getBindNews().getTitle());
            tvNews.setVisibility(View.VISIBLE);
        }else{
            tvNews.setVisibility(View.GONE);
        }

        tvNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleNews simpleNews=new SimpleNews();

                simpleNews.setId(item.getBindNews().getIds());
                simpleNews.setNewsType(item.getBindNews().getType());
                simpleNews.setTitle(item.getTitle());

                NewsSkipUtils.skipToNewsPage(mContext,simpleNews);
            }
        });


        // ----------------------------------------------------------------------------
        final LiveGSYVideoPlayer videoPlayer = helper.getView(R.id.video_item_player);
        videoPlayer.hideBottomView();

        // A new orientation helper is made on each bind and is used only by the full-screen button
        // below; the one from the previous bind of this row stops listening first.
        Object previousHelper = videoPlayer.getTag(R.id.tvFullScreen);
        if (previousHelper instanceof OrientationUtils) {
            ((OrientationUtils) previousHelper).releaseListener();
        }
        // The R.id.tvFullScreen id serves only as the tag key on the player. It keeps this bind's
        // helper so that the next bind of the row can release it.
        final OrientationUtils gsyVideoHelper = new OrientationUtils((Activity) mContext, videoPlayer);
        videoPlayer.setTag(R.id.tvFullScreen, gsyVideoHelper);
        // ----------------------------------------------------------------------------

        videoPlayer.requestLayout();

        // Touch gestures are off, setup is lazy and playback caches as it plays. The play tag
        // comes from the item id and the play position from the row's layout position, which
        // together let the player library match the active video to this row.
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(item.getVideo())
                .setSetUpLazy(true)
                .setCacheWithPlay(true)
                .setPlayTag(item.getId()+"")
                .setPlayPosition(helper.getLayoutPosition())

                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // On completion the player leaves full screen first, then every video is
                        // released so that nothing keeps playing.
                        if (videoPlayer.isIfCurrentIsFullscreen()) {
                            videoPlayer.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        TextView preparedFullScreen = helper.getView(R.id.tvFullScreen);
                        // The duration is known once the video is prepared. Full screen is offered
                        // only for videos longer than 30 seconds: 45000 ms / 1000 = 45 shows the
                        // button, while 30999 ms gives 30 by integer division and hides it.
                        preparedFullScreen.setVisibility(videoPlayer.getDuration() / 1000 > 30 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        // A play error is handled the same way as completion: the player leaves
                        // full screen, then all videos are released.
                        if (videoPlayer.isIfCurrentIsFullscreen()) {
                            videoPlayer.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                    }
                }).build(videoPlayer);

        // Called on the class, so this display mode is process-wide and applies to every player,
        // not only this row.
        GSYVideoType.setShowType(4);

        videoPlayer.setShowTitleForSmallWindow(true);
        // When both covers exist, the list photo loaded on the next line runs last.
        if (item.getPhotos()!=null&&item.getPhotos().size()>=1) {
            videoPlayer.loadCoverImage(item.getPhotos().get(0));
        }
        videoPlayer.loadCoverImage(item.getListPhoto());
        videoPlayer.loadListCoverTitle(true);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Runs on every bind of a video row, right after the options are built into the player.
        videoPlayer.startPlayLogic();


        helper.getView(R.id.tvFullScreen).setOnClickListener(v -> {
            // The orientation helper from this bind handles the rotation, then the player opens
            // its full-screen window.
            gsyVideoHelper.resolveByClick();
            videoPlayer.startWindowFullscreen(mContext, false, true);
        });

        TextView fullScreenTextView = helper.getView(R.id.tvFullScreen);
        // Applies the same 30-second rule at bind time, using whatever duration the player reports
        // then; onPrepared applies it again once the video is ready.
        if (videoPlayer.getDuration() / 1000 > 30) {
            fullScreenTextView.setVisibility(View.VISIBLE);
        } else {
            fullScreenTextView.setVisibility(View.GONE);
        }

    }


    @Override
    public void loadImage(ImageView imageView, String url) {
        Glide.with(mContext).load(url).into(imageView);
    }

    /**
     * Does nothing until a row has set videoLikeHelper. A null or empty count hides the number
     * instead of clearing it.
     */
    public void updateVideoItemLikeStatus(boolean isLiked, String likeCount) {
        if (videoLikeHelper != null) {
            TextView tvLikeNum = videoLikeHelper.getView(R.id.tvLikeNum);
            ImageView imgLike = videoLikeHelper.getView(R.id.imgLike);
            if (!TextUtils.isEmpty(likeCount)) {
                tvLikeNum.setText(likeCount);
                tvLikeNum.setVisibility(View.VISIBLE);
            } else {
                tvLikeNum.setVisibility(View.GONE);
            }
            if (isLiked) {
                imgLike.setImageResource(R.mipmap.icon_focued);
            } else {
                imgLike.setImageResource(R.mipmap.icon_no_focus);
            }
        }

    }

    /**
     * A null or empty count leaves the existing text untouched. The bounds are set because
     * setCompoundDrawables uses each drawable's own bounds and would otherwise draw nothing.
     */
    public void updateVideoItemStoreStatus(TextView tvCollect, boolean isStored, String storeCount) {
        if (!TextUtils.isEmpty(storeCount)) {
            tvCollect.setText(storeCount);
        }
        Drawable collected_white_ic = ContextCompat.getDrawable(mContext, R.drawable.video_collected_ic);
        Drawable collect_white_ic = ContextCompat.getDrawable(mContext, R.drawable.video_collect_ic);
        collected_white_ic.setBounds(0, 0, collected_white_ic.getMinimumWidth(), collected_white_ic.getMinimumHeight());
        collect_white_ic.setBounds(0, 0, collect_white_ic.getMinimumWidth(), collect_white_ic.getMinimumHeight());
        if (isStored) {
            tvCollect.setCompoundDrawables(null, collected_white_ic, null, null);
        } else {
            tvCollect.setCompoundDrawables(null, collect_white_ic, null, null);
        }
    }


    /**
     * Opens the comment list for the post id. When the user is not logged in, nothing is shown.
     */
    private void showCommentDialog(YunWeiHangZhouEntity item) {
        if (HPUtils.isLogin(mContext)) {
            YunWeiHangzhouCommentListDialog dialog = new YunWeiHangzhouCommentListDialog(mContext, item.getId());
            new XPopup.Builder(mContext).moveUpToKeyboard(false)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(dialog)
                    .show();
        }

    }

    /**
     * A null item shows a toast and returns. Otherwise getShareUrl and getShareSubtitle must be
     * non-null, because isEmpty is called on them.
     */
    public void showShareBoard(YunWeiHangZhouEntity item) {
        if (item==null){
            HToast.showShort(R.string.null_news_cannot_share);
            return;
        }
        SimpleNews news = new SimpleNews();
        news.setTitle(item.getShareTitle());
        // An empty share URL falls back to a web page address built from the item id and a fixed
        // type value.
        if (item.getShareUrl().isEmpty()){
            news.setShareUrl("https://apiv4.newspaper.example/news/ywhz.html?id="+item.getId()+"&type=ywhz");

        }else{
            news.setShareUrl(item.getShareUrl());
        }


        // An empty share subtitle is replaced by the summary.
        if (item.getShareSubtitle().isEmpty()){
            news.setNewsDesc(item.getSummary());
        }else{
            news.setNewsDesc(item.getShareSubtitle());

        }
        // The first photo is preferred as the share image; otherwise the list photo is used if
        // present. With neither, no head image is set.
        if (item.getPhotos()!=null&&item.getPhotos().size()>=1) {
            news.setHeadImage(item.getPhotos().get(0));
        }else {
            if (item.getListPhoto()!=null)
            news.setHeadImage(item.getListPhoto());
        }

        SharePopupWindow sharePopupWindow = new SharePopupWindow((AppCompatActivity) mContext, false, true, null);

        sharePopupWindow.initAndShow(news, new SharePopupWindow.SharePopupWindowCallBack() {
            @Override
            public void tigger(Context context, ScoreAddParam scoreAddParam, boolean isLogin) {
                ShareParams params=new ShareParams(mContext);
                params.setId(item.getId());
                UserModel.INSTANCE.share(params,((LifecycleOwner)mContext),new AppCallback<String>(){
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSuccess(String aBoolean) {
                        ToastUtils.showShort("分享成功");
                    }
                });

            }

            @Override
            public void refreshPage() {

            }
        });

    }


    /**
     * A true result toggles the like state. For example, with count "12" and not liked, the state
     * becomes 1 and the count "13"; tapping again gives 0 and "12". The count must be a decimal
     * integer string for parseInt. A false result or an error changes nothing.
     */
    private void addThumbAction(YunWeiHangZhouEntity  item) {
        UserModel.INSTANCE.addThumb(((LifecycleOwner)mContext), item, new AppCallback<Boolean>() {


            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    if (item.getMyThumbUp() == 0) {
                        item.setMyThumbUp(1);
                        String newLickCount = (Integer.parseInt(item.getThumbUpCount()) + 1) + "";
                        item.setThumbUpCount(newLickCount);
                        updateVideoItemLikeStatus(true, newLickCount);
                    } else {
                        item.setMyThumbUp(0);
                        String newLickCount = (Integer.parseInt(item.getThumbUpCount()) - 1) + "";
                        item.setThumbUpCount(newLickCount);
                        updateVideoItemLikeStatus(false, newLickCount);
                    }
                    // Posts the changed entity so that other subscribers can sync the same post.
                    EventBus.getDefault().post(item);
                }
            }
        });
    }

    /**
     * Mirrors addThumbAction for storing. A true result flips the store state and count, with the
     * same integer-string rule, and redraws the tvCollect passed in before posting the entity on
     * EventBus.
     */
    private void addStoreAction(YunWeiHangZhouEntity item, TextView tvCollect) {
        UserModel.INSTANCE.addStore(((LifecycleOwner) mContext), item, new AppCallback<Boolean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    if (item.getMyStore() == 0) {
                        item.setMyStore(1);
                        String newStoreCount = (Integer.parseInt(item.getStoreCount()) + 1) + "";
                        item.setStoreCount(newStoreCount);
                        updateVideoItemStoreStatus(tvCollect, true, newStoreCount);

                    } else {
                        item.setMyStore(0);
                        String newStoreCount = (Integer.parseInt(item.getStoreCount()) - 1) + "";
                        item.setStoreCount(newStoreCount);
                        updateVideoItemStoreStatus(tvCollect, false, newStoreCount);
                    }
                    EventBus.getDefault().post(item);
                }
            }
        });
    }
}
