/*
 * Binds the rows of an action's report feed, picking one of five layouts from each
 * ReportItemBean's item type and filling it in convert: plain text, text with one large image, a
 * linked-news card, a grid of up to four images, or an inline video. All text bodies go through
 * one shared TextLinkUtil, whose link taps open WapDetailActivity. Image taps go through
 * OnReportImgClickListener to PhotoDetailActivity, opening on the tapped index. Video rows are set
 * up through GSYVideoOptionBuilder with the adapter's play tag and the row position. The video
 * width is worked out on the first video bind and reused after that.
 */
package com.telratec.mvp.ui.news.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.news.ReportItemBean;
import com.telratec.mvp.model.entity.news.params.WapDetailParams;
import com.telratec.mvp.ui.news.activity.PhotoDetailActivity;
import com.telratec.mvp.ui.news.activity.WapDetailActivity;
import com.telratec.mvp.ui.tools.TextLinkUtil;
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.utils.UiUtils;

public class ActionDetailsAdapter extends BaseMultiItemQuickAdapter<ReportItemBean, BaseViewHolder> {

    /**
     * Marks that no row is playing; row positions start at 0, so -1 cannot be mistaken for one.
     */
    public static final int NONE_POSITION = -1;

    /**
     * One instance serves every row; its link handler is installed once in the constructor.
     */
    private TextLinkUtil textLinkUtil;

    private int currentPlayPosition = NONE_POSITION;//当前播放视频的position
    /**
     * Pixel width shared by all video rows; 0 means it has not been computed yet (see
     * bindVideoType).
     */
    private int videoWidth = 0;
    /**
     * Read on every video bind, so a tag changed through setVideoPlayTag reaches only rows bound
     * after the change.
     */
    private String videoPlayTag = "DEFULT_VIDEO_PLAY_TAG";//最外层视频TAG

    private Fragment fragment;//拥有adapter的fragment保存在这里

    //图文类型itemType（1=视频 2=带有图标标识的文章 3=纯文本 4=查看详情 5=多图）
    public ActionDetailsAdapter() {
        // Starts with a null data list. Each addItemType call ties a value returned by
        // ReportItemBean.getItemType to the layout inflated for it, and convert dispatches on the
        // same five values.
        super(null);
        addItemType(3, R.layout.action_item_text);
        addItemType(2, R.layout.action_item_one_bigimg);
        addItemType(4, R.layout.action_item_see_details);
        addItemType(5, R.layout.action_item_muit_img);
        addItemType(1, R.layout.action_item_video);
        textLinkUtil = new TextLinkUtil();
        // A link tapped inside any row's text opens the in-app web page with that URL and an empty
        // title.
        textLinkUtil.setHandleTextLink(new TextLinkUtil.HandleTextLink() {
            @Override
            public void onTextLinkClick(View view, String url) {
                WapDetailParams wapDetailParams = new WapDetailParams();
                wapDetailParams.setUrl(url);
                wapDetailParams.setTitle("");
                WapDetailActivity.launcher(mContext, wapDetailParams);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportItemBean reportItemBean) {
        // Types outside 1 to 5 fall through every branch and get no binding here.
        int itemType = reportItemBean.getItemType();

        if (3 == itemType) {//纯文本布局
            bindTextType(holder, reportItemBean);
        } else if (2 == itemType) {//带有标识的文章 绑定大图布局
            bindBigPicType(holder, reportItemBean);
        } else if (4 == itemType) { //新闻详情 绑定查看详情布局
            bindSeedDetailType(holder, reportItemBean);
        } else if (5 == itemType) {//多图
            bindMultiType(holder, reportItemBean);
        } else if (1 == itemType) {//视频item播放视频
            bindVideoType(holder, reportItemBean);
        }
    }

    /**
     * 图文类型itemType（1=视频 2=带有图标标识的文章 3=纯文本 4=查看详情 5=多图）
     * 绑定纯文本布局
     */
    private void bindTextType(BaseViewHolder holder, ReportItemBean reportItemBean) {
        // Null or empty text becomes an empty string, so neither setText nor setTextLink receives
        // null.
        String explai = !TextUtils.isEmpty(reportItemBean.getExplain()) ? reportItemBean.getExplain() : "";
        String createTime = !TextUtils.isEmpty(reportItemBean.getCreateTime()) ? reportItemBean.getCreateTime() : "";

        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tv_introduction = (TextView) holder.getView(R.id.tv_introduction);

        tv_time.setText(createTime);

        //设置文本内容文本高亮
        textLinkUtil.setTextLink(tv_introduction, explai);
    }

    /**
     * 图文类型itemType（1=视频 2=带有图标标识的文章 3=纯文本 4=查看详情 5=多图）
     * 绑定大图布局
     */
    private void bindBigPicType(BaseViewHolder holder, ReportItemBean reportItemBean) {
        String createTime = TextUtils.isEmpty(reportItemBean.getCreateTime()) ? "" : reportItemBean.getCreateTime();
        String explai = TextUtils.isEmpty(reportItemBean.getExplain()) ? "" : reportItemBean.getExplain();

        String imgUrl = "";
        // Only the first image of the list is shown; a null or empty list leaves imgUrl empty and
        // hides the picture.
        if (reportItemBean.getImglist() != null && reportItemBean.getImglist().size() > 0) {
            imgUrl = reportItemBean.getImglist().get(0);
        }

        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tv_introduction = (TextView) holder.getView(R.id.tv_introduction);
        ImageView sdv_oneBigPicture = (ImageView) holder.getView(R.id.sdv_oneBigPicture);

        tv_time.setText(createTime);

        //设置文本内容文本高亮
        textLinkUtil.setTextLink(tv_introduction, explai);

        // Visibility is set on both branches because a recycled holder may arrive still hidden or
        // shown from an earlier row.
        if (TextUtils.isEmpty(imgUrl)) {
            sdv_oneBigPicture.setVisibility(View.GONE);
        } else {
            sdv_oneBigPicture.setVisibility(View.VISIBLE);
            ImageLoader.with(mContext)
                    .load(imgUrl)
                    .placeHolder(R.mipmap.iv_default_16_9)
                    .into(sdv_oneBigPicture);

            //为图片设置点击事件
            if (sdv_oneBigPicture != null) {
                // Index 0 makes PhotoDetailActivity open on the first image of the full list.
                sdv_oneBigPicture.setOnClickListener(new OnReportImgClickListener(reportItemBean, 0));
            }
        }
    }

    /**
     * 图文类型itemType（1=视频 2=带有图标标识的文章 3=纯文本 4=查看详情 5=多图）
     * 绑定查看详情布局
     */
    private void bindSeedDetailType(BaseViewHolder holder, ReportItemBean reportItemBean) {
        // Cover and title fall back to empty strings; the cover view is always made visible and
        // loaded, even when its URL is empty.
        String associateNewsCover = TextUtils.isEmpty(reportItemBean.getAssociateNewsCover()) ? "" : reportItemBean.getAssociateNewsCover();
        String title = TextUtils.isEmpty(reportItemBean.getAssociateNewsTitle()) ? "" : reportItemBean.getAssociateNewsTitle();

        // Captured at bind time, with empty standing for a missing id, for use inside the click
        // listener below.
        final String associateNewsId = TextUtils.isEmpty(reportItemBean.getAssociateNewsId()) ? "" : reportItemBean.getAssociateNewsId();
        final int associateNewsType = reportItemBean.getAssociateNewsType();

        TextView tvIntroduction = (TextView) holder.getView(R.id.tv_introduction);
        TextView tvSeeDetail = (TextView) holder.getView(R.id.see_details);
        ImageView sdvOneBigPicture = (ImageView) holder.getView(R.id.sdv_oneBigPicture);

        // setCompoundDrawables draws a drawable at its own bounds, so a 13 dip square is set
        // first; with zero-size bounds the icon would not show.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.see_details);
        drawable.setBounds(0, 0, UiUtils.dip2px(mContext, 13), UiUtils.dip2px(mContext, 13));
        tvSeeDetail.setCompoundDrawables(drawable, null, null, null);//只放左边
        tvSeeDetail.setCompoundDrawablePadding(UiUtils.dip2px(mContext, 10));

        //设置内容
        tvIntroduction.setText(title);
        sdvOneBigPicture.setVisibility(View.VISIBLE);
        ImageLoader.with(mContext)
                .load(associateNewsCover)
                .placeHolder(R.mipmap.iv_default_16_9)
                .into(sdvOneBigPicture);

        //为图片设置点击事件
        if (sdvOneBigPicture != null) {
            sdvOneBigPicture.setOnClickListener(new OnReportImgClickListener(reportItemBean, 0));
        }

        tvSeeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An in-site link (isLink 0) needs the associated news id, and an external link
                // needs the link URL; when the needed value is empty, the tap does nothing.
                if (reportItemBean.getIsLink() == 0) {//站内链接
                    if (TextUtils.isEmpty(reportItemBean.getAssociateNewsId())) {
                        return;
                    }
                } else {//站外链接
                    if (TextUtils.isEmpty(reportItemBean.getLinkUrl())) {
                        return;
                    }
                }

                // The id, news type, link flag and link URL are all handed over, and the choice of
                // destination rests with NewsSkipUtils.skipToNewsPage.
                SimpleNews simpleNews = new SimpleNews();
                simpleNews.setId(associateNewsId);
                simpleNews.setNewsType(associateNewsType);
                simpleNews.setIsLink(reportItemBean.getIsLink());
                simpleNews.setLinkUrl(reportItemBean.getLinkUrl());
                NewsSkipUtils.skipToNewsPage(mContext, simpleNews);
            }
        });
    }

    /**
     * 图文类型itemType（1=视频 2=带有图标标识的文章 3=纯文本 4=查看详情 5=多图）
     * 绑定多图布局
     */
    private void bindMultiType(BaseViewHolder holder, ReportItemBean reportItemBean) {
        String explai = TextUtils.isEmpty(reportItemBean.getExplain()) ? "" : reportItemBean.getExplain();
        String createTime = TextUtils.isEmpty(reportItemBean.getCreateTime()) ? "" : reportItemBean.getCreateTime();
        // At most the first four URLs are read, each falling back to empty when the list is
        // shorter. Images past the fourth get no slot here, but PhotoDetailActivity still receives
        // the whole list.
        String imgUrlOne = reportItemBean.getImglist() != null && reportItemBean.getImglist().size() > 0 ? reportItemBean.getImglist().get(0) : "";
        String imgUrlTwo = reportItemBean.getImglist() != null && reportItemBean.getImglist().size() > 1 ? reportItemBean.getImglist().get(1) : "";
        String imgUrlThree = reportItemBean.getImglist() != null && reportItemBean.getImglist().size() > 2 ? reportItemBean.getImglist().get(2) : "";
        String imgUrlFour = reportItemBean.getImglist() != null && reportItemBean.getImglist().size() > 3 ? reportItemBean.getImglist().get(3) : "";

        // 0 for a null or empty list, otherwise the list size.
        int imgSize = reportItemBean.getImglist() != null && reportItemBean.getImglist().size() > 0 ? reportItemBean.getImglist().size() : 0;

        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        TextView tvIntroduction = (TextView) holder.getView(R.id.tv_introduction);
        LinearLayout ll_pic_row_0 = (LinearLayout) holder.getView(R.id.llPicRow0);
        LinearLayout ll_pic_row_1 = (LinearLayout) holder.getView(R.id.llPicRow1);
        ImageView iv_pic_0 = (ImageView) holder.getView(R.id.ivPic0);
        ImageView iv_pic_1 = (ImageView) holder.getView(R.id.ivPic1);
        ImageView iv_pic_2 = (ImageView) holder.getView(R.id.ivPic2);
        ImageView iv_pic_3 = (ImageView) holder.getView(R.id.ivPic3);

        tvTime.setText(createTime);

        //设置文本内容，文本高亮
        textLinkUtil.setTextLink(tvIntroduction, explai);

        // Both rows start hidden on every bind because holders are recycled; each branch below
        // reveals only what the image count needs.
        ll_pic_row_0.setVisibility(View.GONE);
        ll_pic_row_1.setVisibility(View.GONE);
        // One or two images fill the first row's two slots. With a single image, imgUrlTwo is
        // empty, and the second slot is still shown and loaded with that empty URL.
        if (imgSize <= 2 && imgSize > 0) {
            ll_pic_row_0.setVisibility(View.VISIBLE);
            iv_pic_0.setVisibility(View.VISIBLE);
            iv_pic_1.setVisibility(View.VISIBLE);

            ImageLoader.with(mContext)
                    .load(imgUrlOne)
                    .placeHolder(R.mipmap.iv_default_3_2)
                    .into(iv_pic_0);
            ImageLoader.with(mContext)
                    .load(imgUrlTwo)
                    .placeHolder(R.mipmap.iv_default_3_2)
                    .into(iv_pic_1);
        } else if (imgSize > 2) {
            // Three or more images use both rows, and the first three slots are always loaded.
            ll_pic_row_0.setVisibility(View.VISIBLE);
            ll_pic_row_1.setVisibility(View.VISIBLE);
            iv_pic_0.setVisibility(View.VISIBLE);
            iv_pic_1.setVisibility(View.VISIBLE);
            iv_pic_2.setVisibility(View.VISIBLE);

            ImageLoader.with(mContext)
                    .load(imgUrlOne)
                    .placeHolder(R.mipmap.iv_default_3_2)
                    .into(iv_pic_0);
            ImageLoader.with(mContext)
                    .load(imgUrlTwo)
                    .placeHolder(R.mipmap.iv_default_3_2)
                    .into(iv_pic_1);
            ImageLoader.with(mContext)
                    .load(imgUrlThree)
                    .placeHolder(R.mipmap.iv_default_3_2)
                    .into(iv_pic_2);

            // With exactly three images the fourth slot is INVISIBLE rather than GONE, so it keeps
            // its space in the second row; four or more fill it with the fourth URL.
            if (imgSize == 3) {
                iv_pic_3.setVisibility(View.INVISIBLE);
            } else {
                iv_pic_3.setVisibility(View.VISIBLE);

                ImageLoader.with(mContext)
                        .load(imgUrlFour)
                        .placeHolder(R.mipmap.iv_default_3_2)
                        .into(iv_pic_3);
            }
        }

        //为图片设置点击事件
        if (iv_pic_0 != null && iv_pic_0.getVisibility() == View.VISIBLE) {
            // Listeners go only on slots whose own visibility is VISIBLE. Each index is the URL's
            // position in the full list, so the viewer opens on the picture that was tapped.
            iv_pic_0.setOnClickListener(new OnReportImgClickListener(reportItemBean, 0));
        }

        if (iv_pic_1 != null && iv_pic_1.getVisibility() == View.VISIBLE) {
            iv_pic_1.setOnClickListener(new OnReportImgClickListener(reportItemBean, 1));
        }

        if (iv_pic_2 != null && iv_pic_2.getVisibility() == View.VISIBLE) {
            iv_pic_2.setOnClickListener(new OnReportImgClickListener(reportItemBean, 2));
        }

        if (iv_pic_3 != null && iv_pic_3.getVisibility() == View.VISIBLE) {
            iv_pic_3.setOnClickListener(new OnReportImgClickListener(reportItemBean, 3));
        }
    }

    /**
     * 图文类型itemType（1=视频 2=带有图标标识的文章 3=纯文本 4=查看详情 5=多图）
     * 视频item播放视频
     */
    private void bindVideoType(BaseViewHolder holder, ReportItemBean reportItemBean) {
        // Computed once as the screen width minus 48 dip converted through UiUtils.dip2px, then
        // kept for all later video rows.
        if (videoWidth == 0) {
            videoWidth = (int) DeviceUtils.getScreenWidth(mContext) - UiUtils.dip2px(mContext, 48);
        }

        String createTime = TextUtils.isEmpty(reportItemBean.getCreateTime()) ? "" : reportItemBean.getCreateTime();
        String explai = TextUtils.isEmpty(reportItemBean.getExplain()) ? "" : reportItemBean.getExplain();

        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tv_introduction = (TextView) holder.getView(R.id.tv_introduction);
        LiveGSYVideoPlayer player = (LiveGSYVideoPlayer) holder.getView(R.id.video_player);

        tv_time.setText(createTime);

        //设置文本内容文本高亮
        textLinkUtil.setTextLink(tv_introduction, explai);

        // URL, title and cover fall back to empty strings; the title is taken from the associated
        // news title.
        String url = TextUtils.isEmpty(reportItemBean.getVideoUrl()) ? "" : reportItemBean.getVideoUrl();//视频地址
        String title = TextUtils.isEmpty(reportItemBean.getAssociateNewsTitle()) ? "" : reportItemBean.getAssociateNewsTitle();//视频标题
        String coverUrl = TextUtils.isEmpty(reportItemBean.getVideoHeadImg()) ? "" : reportItemBean.getVideoHeadImg();//视频封面

        // 调整视频比例
        ViewGroup.LayoutParams lp = player.getLayoutParams();
        // The height uses a ratio of 1.78, and adding 0.5 rounds to the nearest pixel. For a width
        // of 1032 px, 1032 / 1.78 is about 579.78, plus 0.5 gives 580.28, stored as 580;
        // requestLayout then applies the new size.
        lp.width = videoWidth;
        lp.height = (int) ((lp.width / 1.78) + 0.5);
        player.requestLayout();

        // The options are rebuilt on every bind, so a recycled player takes this row's URL, title,
        // play tag and layout position instead of keeping the previous row's.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setUrl(url)
                .setVideoTitle(title)
                .setSetUpLazy(true)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(getVideoPlayTag())
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setPlayPosition(holder.getLayoutPosition())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // On completion, and likewise on a playback error below, the player first
                    // leaves full screen if it is in it, and then all videos are released.
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        if (player.isIfCurrentIsFullscreen()) {
                            player.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        if (player.isIfCurrentIsFullscreen()) {
                            player.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                    }
                })
                .build(player);

        //设置封面
        player.loadCoverImage(coverUrl);

        player.getBackButton().setVisibility(View.GONE);

        //全屏按钮
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                // 第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                player.startWindowFullscreen(mContext, true, true);
            }
        });
    }

    public String getVideoPlayTag() {
        return videoPlayTag;
    }

    public void setVideoPlayTag(String videoPlayTag) {
        this.videoPlayTag = videoPlayTag;
    }

    public int getCurrentPlayPosition() {
        return currentPlayPosition;
    }

    public void setCurrentPlayPosition(int currentPlayPosition) {
        this.currentPlayPosition = currentPlayPosition;
    }


    /**
     * 文中图片的点击事件
     */
    class OnReportImgClickListener implements View.OnClickListener {

        /**
         * Bean and index are fixed when the listener is made; each bind sets a new listener, so a
         * recycled view opens the current row's images.
         */
        ReportItemBean rib = null;
        int imgIndex = 0;

        public OnReportImgClickListener(ReportItemBean rib, int imgIndex) {
            this.rib = rib;
            this.imgIndex = imgIndex;
        }

        @Override
        public void onClick(View v) {
            // The full image list is passed with imgIndex as the starting page; a null bean or a
            // null list makes the tap do nothing.
            if (rib != null && rib.getImglist() != null) {
                PhotoDetailActivity.launcher(mContext, rib.getImglist(), imgIndex);
            }
        }
    }
}
