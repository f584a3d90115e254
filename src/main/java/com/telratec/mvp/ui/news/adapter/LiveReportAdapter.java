/*
 * Binds the entries of a live report feed into a RecyclerView, choosing one of four row layouts by
 * each item's type: plain text with inline links, one large picture, a grid of pictures, or an
 * embedded video player. convert sends each item to a bind method that fills its layout from the
 * same ReportItemBean fields (create time, explanation, image list, video URL). Picture taps go
 * through OnReportImgClickListener to the photo viewer, and text links open the web detail screen.
 * The video play tag and the cached video width are shared by every video row the adapter binds.
 */
package com.telratec.mvp.ui.news.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.news.ReportItemBean;
import com.telratec.mvp.model.entity.news.params.WapDetailParams;
import com.telratec.mvp.ui.news.activity.PhotoDetailActivity;
import com.telratec.mvp.ui.news.activity.WapDetailActivity;
import com.telratec.mvp.ui.tools.TextLinkUtil;
import com.telratec.mvp.ui.tools.TimeUtils;
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.utils.UiUtils;

public class LiveReportAdapter extends BaseMultiItemQuickAdapter<ReportItemBean, BaseViewHolder> {

    /**
     * Pixel width given to every video player; zero means not yet computed, and the first video
     * bind computes it once and keeps it for all later rows.
     */
    private int videoWidth = 0;
    /**
     * Play tag handed to each video player at bind time; set it before video rows are bound, since
     * rows already bound keep the tag they were built with.
     */
    private String videoPlayTag = "DEFULT_VIDEO_PLAY_TAG";
    private TextLinkUtil textLinkUtil;
    private int currentPlayPosition = -1;
    public static final int NONE_POSITION = -1;

    /**
     * Passes null as the initial data and registers a layout for each item type; convert branches
     * on the same type numbers, so a new type needs both a layout here and a branch there.
     */
    public LiveReportAdapter() {
        super(null);
        addItemType(3, R.layout.recycler_item_live_text);
        addItemType(2, R.layout.recycler_item_live_bigimg);
        addItemType(5, R.layout.recycler_item_live_muit_img);
        addItemType(1, R.layout.recycler_item_live_video);
        textLinkUtil = new TextLinkUtil();
        // One shared link handler serves every text row: a tapped link opens the web detail screen
        // with that URL and an empty title.
        textLinkUtil.setHandleTextLink(new TextLinkUtil.HandleTextLink() {
            @Override
            public void onTextLinkClick(View textView, String url) {
                WapDetailParams wapDetailParams = new WapDetailParams();
                wapDetailParams.setUrl(url);
                wapDetailParams.setTitle("");
                WapDetailActivity.launcher(mContext, wapDetailParams);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportItemBean item) {
        // Types 3, 2, 5 and 1 go to the text, big picture, multi-picture and video binders; any
        // other type is bound as a big picture.
        int itemType = item.getItemType();
        if (3 == itemType) {
            bindTextType(helper, item);
        } else if (2 == itemType) {
            bindBigPicType(helper, item);
        } else if (5 == itemType) {
            bindMultiType(helper, item);
        } else if (1 == itemType) {
            bindVideoType(helper, item);
        } else {
            bindBigPicType(helper, item);
        }
    }

    /**
     * The time line comes from TimeUtils.smartDateTime on the create time, and the explanation
     * goes through TextLinkUtil so link markup in it becomes tappable.
     */
    private void bindTextType(BaseViewHolder helper, ReportItemBean item) {
        helper.setText(R.id.tv_time, TimeUtils.smartDateTime(item.getCreateTime()));
        TextView tv_introduction = helper.getView(R.id.tv_introduction);
        // Text that starts with the link tag is passed as is; otherwise a null or empty
        // explanation is turned into an empty string first, so setTextLink never receives null.
        if (!TextUtils.isEmpty(item.getExplain()) && item.getExplain().startsWith("<xinhuammlink")) {
            textLinkUtil.setTextLink(tv_introduction, item.getExplain());
        } else {
            textLinkUtil.setTextLink(tv_introduction, TextUtils.isEmpty(item.getExplain()) ? "" : item.getExplain());
        }
    }

    /**
     * Shows the time, the explanation and only the first image of the list; with no image the
     * picture view is removed from the layout.
     */
    private void bindBigPicType(BaseViewHolder helper, ReportItemBean item) {
        String introduction = TextUtils.isEmpty(item.getExplain()) ? "" : item.getExplain();
        // A null or empty image list gives an empty URL, which the check below treats as having no
        // picture.
        String imageUrl = item.getImglist() != null && item.getImglist().size() > 0 ? item.getImglist().get(0) : "";

        helper.setText(R.id.tv_time, TimeUtils.smartDateTime(item.getCreateTime()));
        helper.setText(R.id.tv_introduction, introduction);

        ImageView sdv_oneBigPicture = helper.getView(R.id.sdv_oneBigPicture);
        if (TextUtils.isEmpty(imageUrl)) {
            sdv_oneBigPicture.setVisibility(View.GONE);
        } else {
            sdv_oneBigPicture.setVisibility(View.VISIBLE);
            ImageLoader.with(mContext)
                    .load(imageUrl)
                    .placeHolder(R.mipmap.iv_default_16_9)
                    .into(sdv_oneBigPicture);
            if (sdv_oneBigPicture != null) {
                // Tapping the picture opens the photo viewer on the whole image list, starting at
                // index 0.
                sdv_oneBigPicture.setOnClickListener(new LiveReportAdapter.OnReportImgClickListener(item, 0));
            }
        }
    }

    /**
     * Picks one of three picture arrangements from the image count and reads up to four URLs, each
     * absent one becoming an empty string.
     */
    private void bindMultiType(BaseViewHolder helper, ReportItemBean item) {
        String imgUrl_0 = item.getImglist() != null && item.getImglist().size() > 0 ? item.getImglist().get(0) : "";
        String imgUrl_1 = item.getImglist() != null && item.getImglist().size() > 1 ? item.getImglist().get(1) : "";
        String imgUrl_2 = item.getImglist() != null && item.getImglist().size() > 2 ? item.getImglist().get(2) : "";
        String imgUrl_3 = item.getImglist() != null && item.getImglist().size() > 3 ? item.getImglist().get(3) : "";
        int imgCount = item.getImglist() != null && item.getImglist().size() > 0 ? item.getImglist().size() : 0;

        LinearLayout llPicRow0 = helper.getView(R.id.llPicRow0);
        LinearLayout llPicRow1 = helper.getView(R.id.llPicRow1);
        LinearLayout linearLayoutThreePics = helper.getView(R.id.linearLayoutThreePics);

        helper.setText(R.id.tv_time, TimeUtils.smartDateTime(item.getCreateTime()));
        helper.setText(R.id.tv_introduction, TextUtils.isEmpty(item.getExplain()) ? "" : item.getExplain());

        ImageView ivPic_0 = null, ivPic_1 = null, ivPic_2 = null, ivPic_3 = null;
        // Zero, one or two images use only the first row of two slots; the other two layouts are
        // hidden each time so a recycled row does not keep them visible.
        if (imgCount <= 2) {
            llPicRow0.setVisibility(View.VISIBLE);
            llPicRow1.setVisibility(View.GONE);
            linearLayoutThreePics.setVisibility(View.GONE);
            ivPic_0 = helper.getView(R.id.ivPic0);
            ivPic_1 = helper.getView(R.id.ivPic1);
            ImageLoader.with(mContext)
                    .load(imgUrl_0)
                    .placeHolder(R.mipmap.iv_default_3_2)
                    .into(ivPic_0);
            ImageLoader.with(mContext)
                    .load(imgUrl_1)
                    .placeHolder(R.mipmap.iv_default_3_2)
                    .into(ivPic_1);
        } else if (imgCount >= 4) {
            // Four or more images fill both two-slot rows with the first four URLs; for example
            // seven images show images 0 to 3, while a tap still opens the viewer on all seven.
            llPicRow0.setVisibility(View.VISIBLE);
            llPicRow1.setVisibility(View.VISIBLE);
            linearLayoutThreePics.setVisibility(View.GONE);

            ivPic_0 = helper.getView(R.id.ivPic0);
            ivPic_1 = helper.getView(R.id.ivPic1);
            ivPic_2 = helper.getView(R.id.ivPic2);
            ivPic_3 = helper.getView(R.id.ivPic3);
            ImageLoader.with(mContext)
                    .load(imgUrl_0)
                    .placeHolder(R.mipmap.iv_default_3_2)
                    .into(ivPic_0);
            ImageLoader.with(mContext)
                    .load(imgUrl_1)
                    .placeHolder(R.mipmap.iv_default_3_2)
                    .into(ivPic_1);
            ImageLoader.with(mContext)
                    .load(imgUrl_2)
                    .placeHolder(R.mipmap.iv_default_3_2)
                    .into(ivPic_2);
            ImageLoader.with(mContext)
                    .load(imgUrl_3)
                    .placeHolder(R.mipmap.iv_default_3_2)
                    .into(ivPic_3);
        } else {
            // Exactly three images use the dedicated three-picture row; its views are copied into
            // ivPic_0 to ivPic_2 so the shared click wiring below covers them too.
            llPicRow0.setVisibility(View.GONE);
            llPicRow1.setVisibility(View.GONE);
            linearLayoutThreePics.setVisibility(View.VISIBLE);

            ImageView ivThreeFirst = helper.getView(R.id.ivThreeFirst);
            ImageView ivThreeSecond = helper.getView(R.id.ivThreeSecond);
            ImageView ivThreeThrid = helper.getView(R.id.ivThreeThrid);

            ImageLoader.with(mContext)
                    .load(imgUrl_0)
                    .placeHolder(R.mipmap.iv_default_3_2)
                    .into(ivThreeFirst);

            ImageLoader.with(mContext)
                    .load(imgUrl_1)
                    .placeHolder(R.mipmap.iv_default_3_2)
                    .into(ivThreeSecond);

            ImageLoader.with(mContext)
                    .load(imgUrl_2)
                    .placeHolder(R.mipmap.iv_default_3_2)
                    .into(ivThreeThrid);

            ivPic_0 = ivThreeFirst;
            ivPic_1 = ivThreeSecond;
            ivPic_2 = ivThreeThrid;
        }

        // Each slot set above gets a listener carrying its own index, so a tap opens the viewer at
        // that picture; slots left null by the chosen layout get no listener.
        if (ivPic_0 != null) {
            ivPic_0.setOnClickListener(new LiveReportAdapter.OnReportImgClickListener(item, 0));
        }

        if (ivPic_1 != null) {
            ivPic_1.setOnClickListener(new LiveReportAdapter.OnReportImgClickListener(item, 1));
        }

        if (ivPic_2 != null) {
            ivPic_2.setOnClickListener(new LiveReportAdapter.OnReportImgClickListener(item, 2));
        }

        if (ivPic_3 != null) {
            ivPic_3.setOnClickListener(new LiveReportAdapter.OnReportImgClickListener(item, 3));
        }
    }

    /**
     * Sizes the player from the cached width, configures it through GSYVideoOptionBuilder with
     * this item's URL, title, play tag and layout position, then sets the cover image and the
     * fullscreen button.
     */
    private void bindVideoType(final BaseViewHolder helper, final ReportItemBean item) {
        // Width is the screen width less UiUtils.dip2px of 48, computed on the first video row
        // only and not recomputed afterwards.
        if (videoWidth == 0)
            videoWidth = (int) DeviceUtils.getScreenWidth(mContext) - UiUtils.dip2px(mContext, 24 * 2);

        String createTime = !TextUtils.isEmpty(item.getCreateTime()) ? item.getCreateTime() : "";
        helper.setText(R.id.tv_introduction, TextUtils.isEmpty(item.getExplain()) ? "" : item.getExplain());

        helper.setText(R.id.tv_time, TimeUtils.smartDateTime(item.getCreateTime()));
        final LiveGSYVideoPlayer player = helper.getView(R.id.video_player);
        String source1 = TextUtils.isEmpty(item.getVideoUrl()) ? "" : item.getVideoUrl();
        String title = !TextUtils.isEmpty(item.getAssociateNewsTitle()) ? item.getAssociateNewsTitle() : "";
        ViewGroup.LayoutParams lp = player.getLayoutParams();
        lp.width = videoWidth;
        // Height is width divided by 1.78, rounded by adding 0.5 before truncation; a width of 936
        // gives 936 / 1.78 = 525.84, plus 0.5 is 526.34, so 526.
        lp.height = (int) (lp.width / 1.78 + 0.5);
        // requestLayout makes the new size take effect on a recycled player that was laid out
        // before.
        player.requestLayout();


        // The play tag and the row's layout position are recorded on the player; setup is lazy,
        // and auto rotation and fullscreen locking are switched on.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption
                .setIsTouchWiget(false)
                .setUrl(source1)
                .setVideoTitle(title)
                .setSetUpLazy(true)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(getVideoPlayTag())
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setPlayPosition(helper.getLayoutPosition())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // When playback ends, fullscreen is left first and then
                    // GSYVideoManager.releaseAllVideos is called, so the fullscreen window is
                    // closed before the players are released.
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        if (player.isIfCurrentIsFullscreen()) {
                            player.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                    }

                    // A playback error is handled the same way as completion.
                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        if (player.isIfCurrentIsFullscreen()) {
                            player.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                    }


                }).build(player);

        // The cover comes from the item's image URL, which is separate from the video URL.
        player.loadCoverImage(item.getImageUrl());

        player.getBackButton().setVisibility(View.GONE);

        // The fullscreen button calls startWindowFullscreen directly with both boolean flags true,
        // replacing any click listener set on that button before.
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.startWindowFullscreen(mContext, true, true);
            }
        });
    }

    /**
     * Holds the item and the tapped picture's index; on click it opens the photo viewer on the
     * item's full list at that index, and does nothing when the item or its list is null.
     */
    class OnReportImgClickListener implements View.OnClickListener {

        ReportItemBean rib = null;
        int imgIndex = 0;

        public OnReportImgClickListener(ReportItemBean rib, int index) {
            this.rib = rib;
            imgIndex = index;
        }

        @Override
        public void onClick(View v) {
            if (rib != null && rib.getImglist() != null) {
                PhotoDetailActivity.launcher(mContext, rib.getImglist(), imgIndex);
            }
        }

    }

    public String getVideoPlayTag() {
        return videoPlayTag;
    }

    public void setVideoPlayTag(String videoPlayTag) {
        this.videoPlayTag = videoPlayTag;
    }

    /**
     * Starts at -1, the same value as NONE_POSITION; callers set and read it through these
     * accessors.
     */
    public int getCurrentPlayPosition() {
        return currentPlayPosition;
    }

    public void setCurrentPlayPosition(int currentPlayPosition) {
        this.currentPlayPosition = currentPlayPosition;
    }
}
