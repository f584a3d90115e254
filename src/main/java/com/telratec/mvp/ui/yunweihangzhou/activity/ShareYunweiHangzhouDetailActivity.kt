/*
 * Shows one shared short post, picked by the "shortsId" intent extra, as either a swipeable image
 * banner or a video player, together with the creator, the caption and the like, collect and
 * comment counters. onCreate inflates the binding and calls initData, which fetches the post
 * through UserModel and hands a non-null result to setData. setData fills every view and wires all
 * click handlers around that one entity object. Like and collect taps flip the entity's flags and
 * change the counters on screen, so the entity and those labels are the shared state kept in step.
 * Video playback is released on completion, on error and in onDestroy, and back navigation goes to
 * the main route.
 */
package com.telratec.mvp.ui.yunweihangzhou.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.telratec.R
import com.telratec.app.util.HPUtils
import com.telratec.app.util.PageSkip
import com.telratec.app.util.internal.AppCallback
import com.telratec.databinding.ActivityShareYunWeiHangZhouDetailBinding
import com.telratec.mvp.model.entity.main.SimpleNews
import com.telratec.mvp.model.entity.score.ScoreAddParam
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity
import com.telratec.mvp.model.entity.yunweihangzhou.params.ShareParams
import com.telratec.mvp.model.entity.yunweihangzhou.params.ThumbParams
import com.telratec.mvp.ui.news.event.JumpHangzhouHao
import com.telratec.mvp.ui.widget.SharePopupWindow
import com.telratec.mvp.ui.widget.YunWeiHangzhouImageBannerItemHolder
import com.telratec.mvp.ui.yunweihangzhou.UserModel
import com.telratec.mvp.ui.yunweihangzhou.dialog.YunWeiHangzhouCommentListDialog
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.stfalcon.imageviewer.StfalconImageViewer
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader
import com.dravator.xinhuasdk.utils.HToast
import com.blankj.utilcode.util.ToastUtils
import org.simple.eventbus.EventBus

class ShareYunweiHangzhouDetailActivity : AppCompatActivity() {
    /**
     * Inflated lazily on first use, which is the setContentView call in onCreate, so the same
     * binding instance backs every later view access.
     */
    private val viewBinding: ActivityShareYunWeiHangZhouDetailBinding by lazy {
        ActivityShareYunWeiHangZhouDetailBinding.inflate(layoutInflater)
    }
    /**
     * Read once from the launching intent; it is null when the activity was started without the
     * extra, for example through actionStart with a null id.
     */
    private val shortsId:String? by lazy {
        intent.getStringExtra("shortsId")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init()
        setContentView(viewBinding.root)
        initView()
        initData()
    }

    /**
     * Does nothing when shortsId is null, so the layout stays unfilled. Otherwise the detail
     * request goes through UserModel. A null entity in onSuccess is dropped and onError is empty,
     * so a failed load also leaves the screen as inflated, with no message.
     */
    fun initData() {
        if (shortsId != null){
            UserModel.getYunweihangzhouDetail(this@ShareYunweiHangzhouDetailActivity,object : AppCallback<YunWeiHangZhouEntity?> {
                override fun onSuccess(entity: YunWeiHangZhouEntity?) {
                    entity?.let { setData(it) }
                }

                override fun onError(e: Throwable?) {
                }

            },shortsId!!)
        }
    }

    /**
     * All listeners set here capture this entity and change its myThumbUp and myStore fields.
     * Later taps therefore read the state left by earlier taps, not the values first loaded.
     */
    private fun setData(entity: YunWeiHangZhouEntity) {
        viewBinding.apply {
            imgBack.setOnClickListener { finish() }
            // contentType 2 selects the image banner and 3 the video player; any other value
            // touches neither group, so both keep the visibility set in the layout.
            if (entity.contentType == 2) {
                groupVideo.visibility = View.GONE
                convenientBanner.visibility = View.VISIBLE
                // The banner is filled only when there is at least one photo; with a null or empty
                // list it is made visible but stays empty.
                if (entity.photos != null && entity.photos.size >= 1) {
                    convenientBanner.setPages(
                        { YunWeiHangzhouImageBannerItemHolder(false) },
                        entity.photos
                    )
                    convenientBanner.setPageIndicator(intArrayOf(R.drawable.ic_page_indicator_gray_dot, R.drawable.ic_page_indicator_blue_dot_grey))
                    convenientBanner.notifyDataSetChanged()

                    // Tapping a page opens a full-screen viewer over the whole photo list,
                    // starting at the tapped index, with Glide loading each image into the
                    // viewer's view.
                    convenientBanner.setOnItemClickListener { position: Int ->
                        StfalconImageViewer.Builder<String>(this@ShareYunweiHangzhouDetailActivity, entity.photos) { view, image ->
                            Glide.with(view).load(image).into(view)
                        }.show().setCurrentPosition(position)
                    }
                }
            } else if (entity.contentType == 3) {
                groupVideo.visibility = View.VISIBLE
                convenientBanner.visibility = View.GONE
                videoPlayer.hideBottomView()
                val orientationUtils =
                    OrientationUtils(this@ShareYunweiHangzhouDetailActivity, videoPlayer)
                videoPlayer.requestLayout()
                // Sets the player up lazily, caches while playing and tags it with the entity id;
                // the callbacks below handle completion, preparation and errors.
                GSYVideoOptionBuilder()
                    .setIsTouchWiget(false)
                    .setUrl(entity.video)
                    .setSetUpLazy(true)
                    .setCacheWithPlay(true)
                    .setPlayTag("${entity.id}")
                    .setVideoAllCallBack(object : GSYSampleCallBack() {
                        // On completion the player leaves fullscreen first and only then releases
                        // every video, so playback does not end with the fullscreen window still
                        // shown.
                        override fun onAutoComplete(url: String, vararg objects: Any) {
                            super.onAutoComplete(url, *objects)
                            if (videoPlayer.isIfCurrentIsFullscreen) {
                                videoPlayer.onBackFullscreen()
                            }
                            GSYVideoManager.releaseAllVideos()
                        }

                        // Integer division gives whole seconds: 30999 ms gives 30 and hides the
                        // fullscreen button, while 31000 ms gives 31 and shows it.
                        override fun onPrepared(url: String, vararg objects: Any) {
                            super.onPrepared(url, *objects)
                            //判断视频长度判断是否显示全屏
                            if (videoPlayer.duration / 1000 > 30) {
                                tvFullScreen.visibility = View.VISIBLE
                            } else {
                                tvFullScreen.visibility = View.GONE
                            }
                        }

                        // Same cleanup as on completion, so a failed stream also leaves fullscreen
                        // and frees the player.
                        override fun onPlayError(url: String, vararg objects: Any) {
                            super.onPlayError(url, *objects)
                            if (videoPlayer.isIfCurrentIsFullscreen) {
                                videoPlayer.onBackFullscreen()
                            }
                            GSYVideoManager.releaseAllVideos()
                        }
                    })
                    .build(videoPlayer)
                //设置画面显示比例
                GSYVideoType.setShowType(1)
                //非全屏状态设置是否显示标题
                videoPlayer.setShowTitleForSmallWindow(true)
                videoPlayer.loadCoverImage(entity.listPhoto) //加载封面图片
                videoPlayer.loadListCoverTitle(true) // 加载封面标题
                videoPlayer.backButton.visibility = View.GONE
                videoPlayer.startPlayLogic()
                // The orientation helper is asked to rotate before the player enters its
                // fullscreen window.
                tvFullScreen.setOnClickListener {
                    orientationUtils.resolveByClick()
                    videoPlayer.startWindowFullscreen(this@ShareYunweiHangzhouDetailActivity, false, true)
                }
                //判断视频长度判断是否显示全屏
                if (videoPlayer.duration / 1000 > 30) {
                    // The same 30-second rule as in onPrepared, applied here to the duration the
                    // player reports right after startPlayLogic.
                    tvFullScreen.visibility = View.VISIBLE
                } else {
                    tvFullScreen.visibility = View.GONE
                }
            }

            // The avatar is loaded as a circle and falls back to the default user image if loading
            // fails.
            ImageLoader.with(this@ShareYunweiHangzhouDetailActivity)
                .load(entity.creatorIcon)
                .asCircle()
                .error(R.mipmap.user_select)
                .into(imgAvatar)
            imgAvatar.setOnClickListener { UserPageActivity.actionStart(this@ShareYunweiHangzhouDetailActivity,entity.creatorId) }

            //根据视频item是否有被点赞来设置点赞按钮的背景色
            if (entity.myThumbUp == 1) { //1为点赞
                imgLike.setImageResource(R.mipmap.icon_focued)
            } else {
                imgLike.setImageResource(R.mipmap.icon_no_focus)
            }

            //根据视频item是否有被收藏更新视频item界面收藏按钮的状态
            updateVideoItemStoreStatus(tvCollect,entity.myStore == 1,entity.storeCount)

            // The caption is set only for a non-empty summary; otherwise the title view keeps its
            // layout text.
            if (entity.summary.length > 0){
                tvTitle.initWidth(320)

                tvTitle.setOriginalText("${entity.summary}")
            }
            tvName.text = "${entity.creator}"
            tvCollect.text = "${entity.storeCount}"
            tvComment.text = "${entity.commentCount}"
            tvLikeNum.text = "${entity.thumbUpCount}"
            // The delete label is shown only when the post's creator id equals the logged-in user
            // id from HPUtils; no click handler for it is set here.
            if (entity.creatorId == HPUtils.getHPUserId(this@ShareYunweiHangzhouDetailActivity)){
                tvDel.visibility = View.VISIBLE
            }else{
                tvDel.visibility = View.GONE
            }
            // The requested direction is the opposite of entity.myThumbUp: 0 asks for "1" (like),
            // and any other value asks for "0". thumbParams is read back in the callback to decide
            // which way the counter moves, while addThumb itself receives the entity.
            imgLike.setOnClickListener{
                val thumbParams = ThumbParams(this@ShareYunweiHangzhouDetailActivity)
                thumbParams.setShortsId(entity.id.toString())
                thumbParams.setUp(if (entity.myThumbUp == 0) "1" else "0")
                UserModel.addThumb(this@ShareYunweiHangzhouDetailActivity,entity,object : AppCallback<Any?>{
                    override fun onSuccess(success: Any?) {
                        // The result is cast to Boolean. On true, the count is parsed back from
                        // the label and moved by one: "12" becomes "13" on a like and "11" on an
                        // unlike, so the label must hold a plain integer. On false, only the flag
                        // is reset to 0, and the icon and count stay as they were.
                        if (success as Boolean) {
                            if (thumbParams.getUp() == "1") {
                                imgLike.setImageResource(R.mipmap.icon_focued)
                                tvLikeNum.text = (tvLikeNum.text.toString().toInt()  + 1).toString()
                                entity.myThumbUp = 1
                            } else {
                                imgLike.setImageResource(R.mipmap.icon_no_focus)
                                tvLikeNum.text =
                                    (tvLikeNum.text.toString().toInt() -1).toString()
                                entity.myThumbUp = 0
                            }
                        } else {
                            entity.myThumbUp = 0
                        }
                    }

                    override fun onError(e: Throwable?) {}

                })
            }
            tvComment.setOnClickListener {
                // Tapping comments does nothing for a logged-out user; otherwise it opens the
                // comment list for this post's id.
                if (HPUtils.isLogin(this@ShareYunweiHangzhouDetailActivity)) {
                    val yunWeiHangzhouCommentListDialog = YunWeiHangzhouCommentListDialog(this@ShareYunweiHangzhouDetailActivity,entity.id)
                    // Each tap builds a fresh dialog, and isDestroyOnDismiss lets XPopup dispose
                    // of it once dismissed.
                    XPopup.Builder(this@ShareYunweiHangzhouDetailActivity)
                        .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(yunWeiHangzhouCommentListDialog)
                        .show()
                }
            }
            // Collecting follows the like flow: the direction is the inverse of entity.myStore. On
            // a true result the flag is set, and updateVideoItemStoreStatus redraws the icon with
            // the label's count plus or minus one, for example "5" to "6" when collecting. On
            // false, only myStore is reset to 0.
            tvCollect.setOnClickListener {
                val params = ThumbParams(this@ShareYunweiHangzhouDetailActivity)
                params.setShortsId(entity.id.toString())
                params.setUp(if (entity.myStore == 0) "1" else "0")
                UserModel.addStore(this@ShareYunweiHangzhouDetailActivity,entity,object : AppCallback<Any?>{
                    override fun onSuccess(success: Any?) {
                        if (success as Boolean) {
                            if (params.getUp() == "1") {
                                entity.myStore = 1
                                this@ShareYunweiHangzhouDetailActivity.updateVideoItemStoreStatus(
                                    tvCollect,
                                    true,
                                    (tvCollect.text.toString().toInt() + 1).toString()
                                )
                            } else {
                                entity.myStore = 0
                                this@ShareYunweiHangzhouDetailActivity.updateVideoItemStoreStatus(
                                    tvCollect,
                                    false,
                                    (tvCollect.text.toString().toInt() - 1).toString()
                                )
                            }
                        } else {
                            entity.myStore = 0
                        }
                    }

                    override fun onError(e: Throwable?) {}

                })
            }

            ivVideoShare.setOnClickListener { showShareBoard(entity) }
        }
    }


    /**
     * 根据视频item是否有被收藏更新视频item界面收藏按钮的状态
     */
    fun updateVideoItemStoreStatus(tvCollect: TextView, collected: Boolean, collectNum: String?) {
        //收藏数量如果为空，不显示该数量
        if (!TextUtils.isEmpty(collectNum)) {
            tvCollect.text = collectNum
        }
        val collectedDrawable = ContextCompat.getDrawable(
            this,
            R.drawable.video_collected_ic
        )
        val collectDrawable =
            ContextCompat.getDrawable(this, R.drawable.video_collect_ic)
        // setCompoundDrawables draws each drawable with its own bounds, so both are first sized to
        // their minimum width and height; without bounds they would not show at a usable size.
        collectedDrawable!!.setBounds(
            0, 0, collectedDrawable.minimumWidth,
            collectedDrawable.minimumHeight
        )
        collectDrawable!!.setBounds(
            0,
            0,
            collectDrawable.minimumWidth,
            collectDrawable.minimumHeight
        )
        // The chosen drawable goes in the top slot, above the text, and the other three slots are
        // cleared with null.
        if (collected) {
            tvCollect.setCompoundDrawables(null, collectedDrawable, null, null)
        } else {
            tvCollect.setCompoundDrawables(null, collectDrawable, null, null)
        }
    }

    /**
     * A null entity shows a toast and returns without opening the share panel.
     */
    fun showShareBoard(entity: YunWeiHangZhouEntity?) { //这里分享视频全有视频的分享界面
        if (entity == null) {
            HToast.showShort(R.string.null_news_cannot_share)
            return
        }

        val news = SimpleNews()
        news.title = entity.shareTitle
        // The share link carries the post id as a query parameter.
        news.shareUrl = "https://api.newspaper.example/news/ywhz.html?id=${entity.id}&type=ywhz"
        // The head image is the first photo, else listPhoto; if both are missing it stays unset on
        // the SimpleNews.
        if (entity.photos != null && entity.photos.size >= 1) {
            news.headImage = entity.photos[0]
        } else if (entity.listPhoto != null) {
            news.headImage = entity.listPhoto
        }
        SharePopupWindow(
            this,
            false,
            true,
            null
        ).initAndShow(news,object : SharePopupWindow.SharePopupWindowCallBack{
            override fun refreshPage() {
            }

            // Called by the share panel. It reports the share for this post id through UserModel
            // and shows a success toast, and errors are ignored. The callback's String parameter
            // shadows the outer name, so inside onSuccess "entity" means the response, not the
            // post.
            override fun tigger(context: Context?, param: ScoreAddParam?, isBind2Lifecycle: Boolean) {
                val params = ShareParams(this@ShareYunweiHangzhouDetailActivity)
                params.setId(entity.id)
                UserModel.share(params,this@ShareYunweiHangzhouDetailActivity,object :
                    AppCallback<String?> {
                    override fun onSuccess(entity: String?) {
                        ToastUtils.showShort("分享成功")
                    }

                    override fun onError(e: Throwable?) {
                    }

                })
            }

        })
    }

    /**
     * Back does not call super. It finishes this screen, starts the main route through PageSkip
     * and then posts JumpHangzhouHao on the default EventBus for any subscriber to act on.
     */
    override fun onBackPressed() {
        finish()
        PageSkip.startActivity(this,"/main/mainActivity")
        EventBus.getDefault().post(JumpHangzhouHao())
    }

    override fun onDestroy() {
        // Releases every video held by GSYVideoManager, so playback started in setData does not go
        // on after the activity is gone.
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    fun initView() {

    }

    companion object {
        /**
         * Passes shortsId through unchanged, even when it is null; in that case the new screen
         * loads nothing.
         */
        fun actionStart(activity: Activity,shortsId:String?){
            val intent = Intent(activity,ShareYunweiHangzhouDetailActivity::class.java)
            intent.putExtra("shortsId",shortsId)
            activity.startActivity(intent)
        }
    }
}
