/*
 * Binds SimpleNews items into fixed-size cards that show either a muted, tap-through video player
 * or a cover image, and tracks the one list position that is playing. convert sizes each card from
 * the screen width and itemCountPerRow. If playAddress is non-empty it sets up the player with the
 * item's layout position; otherwise it loads an image, skipping the reload when ivNews's tag
 * already holds that URL. Callers pick a target from getVisiblePositions or
 * getFullyVisiblePositions and hand it, with a VideoPlayCallback, to playVideoAtPosition, which
 * records currentPlayingPosition and currentPlayCallback. Player callbacks report back only for
 * that recorded position. stopVideoAtPosition, releaseAllVideos and detaching from the
 * RecyclerView reset this state, and release the shared GSYVideoManager only when its play tag
 * equals videoPlayTag.
 */
package com.telratec.mvp.ui.news.adapter

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telratec.R
import com.telratec.app.util.NewsSkipUtils
import com.telratec.mvp.model.entity.main.SimpleNews
import com.telratec.mvp.ui.widget.player.GSYVideoPlayerNotTopAndBottomControl
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader
import com.dravator.xinhuasdk.utils.DeviceUtils

/**
 * 9:16类型新闻adapter（图片/视频）
 *
 */
class NewsSub9_16Adapter(
    /**
     * 是否需要强制黑白化图片
     */
    val isImageGrayScale: Boolean,
    /**
     * 视频播放tag
     */
    val videoPlayTag: String?,
    /**
     * RecyclerView引用，用于获取可见区域
     */
    private var recyclerView: RecyclerView? = null,
    /**
     * 每行显示的item数量（2或3），影响item尺寸计算
     */
    val itemCountPerRow: Int = 3
) : BaseQuickAdapter<SimpleNews, BaseViewHolder>(R.layout.item_sub_9_16_img) {

    companion object {
        private const val TAG = "NewsSub9_16Adapter"
    }

    /**
     * 当前正在播放的视频位置
     */
    internal var currentPlayingPosition: Int = -1
    
    /**
     * 当前播放的视频回调
     */
    internal var currentPlayCallback: NewsSub9_16Manager.VideoPlayCallback? = null

    /**
     * 更新RecyclerView引用
     */
    fun updateRecyclerView(recyclerView: RecyclerView?) {
        // Both visibility queries read this reference; while it is null they return empty lists,
        // so it must be set before playback targets are chosen.
        this.recyclerView = recyclerView
    }

    /**
     * 获取大部分可见的item位置列表
     * 宽和高的可见比例都不低于80%的item才被认为是可见item
     */
    fun getVisiblePositions(): List<Int> {
        // Returns empty when there is no RecyclerView or its layout manager is not a
        // LinearLayoutManager; GridLayoutManager is a subclass, so it passes this cast.
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return emptyList()
        val recycler = recyclerView ?: return emptyList()
        val visiblePositions = mutableListOf<Int>()
        
        // These bounds include partly shown items at both ends, so every position in the range is
        // measured again in the loop below.
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        
        if (firstVisiblePosition == RecyclerView.NO_POSITION || lastVisiblePosition == RecyclerView.NO_POSITION) {
            return emptyList()
        }
        
        for (position in firstVisiblePosition..lastVisiblePosition) {
            val view = layoutManager.findViewByPosition(position)
            if (view == null) {
                continue
            }
            
            // 获取view自身坐标系下的可见矩形区域
            val visibleRect = android.graphics.Rect()
            // getLocalVisibleRect returns false when the view is entirely clipped; otherwise the
            // rect is in the view's own coordinates, so its width and height are the unclipped
            // portion.
            val isPartiallyVisible = view.getLocalVisibleRect(visibleRect)
            if (!isPartiallyVisible) {
                continue
            }

            val viewWidth = view.width
            val viewHeight = view.height
            val visibleWidth = (visibleRect.right - visibleRect.left).coerceAtLeast(0)
            val visibleHeight = (visibleRect.bottom - visibleRect.top).coerceAtLeast(0)

            // A zero-size view gets ratio 0 and is never counted. For example, a 300x533 view with
            // visible rect [0,0,300,420] gives 1.00 x 0.79, which misses the 0.8 threshold.
            val horizontalRatio = if (viewWidth == 0) 0f else visibleWidth.toFloat() / viewWidth
            val verticalRatio = if (viewHeight == 0) 0f else visibleHeight.toFloat() / viewHeight

            // Both axes must reach 80%, so a card cut off sideways in a horizontal list is dropped
            // just like one cut off vertically.
            val isSufficientlyVisible = horizontalRatio >= 0.8f && verticalRatio >= 0.8f
            if (isSufficientlyVisible) {
                visiblePositions.add(position)
                Log.d(TAG, "item $position 大部分可见(${"%.2f".format(horizontalRatio)}x${"%.2f".format(verticalRatio)}), " +
                        "viewWidth=$viewWidth, viewHeight=$viewHeight, visibleRect=[${visibleRect.left},${visibleRect.top},${visibleRect.right},${visibleRect.bottom}]")
            } else {
                Log.d(TAG, "item $position 可见不足，viewWidth=$viewWidth, viewHeight=$viewHeight, " +
                        "visibleRect=[${visibleRect.left},${visibleRect.top},${visibleRect.right},${visibleRect.bottom}]")
            }
        }
        
        return visiblePositions
    }

    /**
     * 获取完全可见的item位置列表
     * 完全可见，两个方向上都是可见的，可视高度和宽度都等于实际宽度和高度
     */
    fun getFullyVisiblePositions(): List<Int> {
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return emptyList()
        val recycler = recyclerView ?: return emptyList()
        val fullyVisiblePositions = mutableListOf<Int>()
        
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        
        if (firstVisiblePosition == RecyclerView.NO_POSITION || lastVisiblePosition == RecyclerView.NO_POSITION) {
            return emptyList()
        }
        
        for (position in firstVisiblePosition..lastVisiblePosition) {
            val view = layoutManager.findViewByPosition(position)
            if (view == null) {
                continue
            }
            
            // 获取view自身坐标系下的可见矩形区域
            val visibleRect = android.graphics.Rect()
            val isPartiallyVisible = view.getLocalVisibleRect(visibleRect)
            if (!isPartiallyVisible) {
                continue
            }
            
            // 计算view的实际宽度和高度
            val viewWidth = view.width
            val viewHeight = view.height
            
            // 检查是否完全可见：可视区域的宽度和高度都等于view的实际宽度和高度
            // 即：可视区域的左右边界都在view的边界内，上下边界也都在view的边界内
            val isFullyVisible = visibleRect.left == 0 && visibleRect.top == 0 &&
                    visibleRect.right == viewWidth && visibleRect.bottom == viewHeight
            
            // Stricter than getVisiblePositions: a view clipped by a single pixel at the top has
            // visibleRect.top == 1 and is excluded.
            if (isFullyVisible) {
                fullyVisiblePositions.add(position)
            }
        }
        
        return fullyVisiblePositions
    }

    override fun convert(helper: BaseViewHolder, item: SimpleNews) {
        // This layout position is captured by the player callbacks and setPlayPosition, and it is
        // what playVideoAtPosition's position is compared against.
        val position = helper.layoutPosition
        Log.d(TAG, "convert() position: $position, title: ${item.title}, playAddress: ${item.playAddress}")

        val itemView = helper.itemView

        // 获取CardView用于设置固定尺寸
        val cardView = itemView.findViewById<CardView>(R.id.cardView)

        val vClick = itemView.findViewById<View>(R.id.vClick)
        // The overlay view opens the news page for both video and image cards.
        vClick.setOnClickListener { NewsSkipUtils.skipToNewsPage(mContext, item) }

        val ivNews = helper.getView<ImageView>(R.id.ivNews)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val playerView = helper.getView<GSYVideoPlayerNotTopAndBottomControl>(R.id.video_item_player)
        
        // 计算item尺寸
        val screenWidth = DeviceUtils.getScreenWidth(mContext).toFloat()
        val itemCount = this.itemCountPerRow
        val itemWidth: Float
        val itemHeight: Int
        
        // Any itemCountPerRow other than 2 uses the three-column formula. On a 1080px screen, two
        // per row gives width 1080/2.3 = 469.56 (469px) and height 626. Three per row at density 3
        // subtracts 180px, giving (1080-180)/3 = 300 wide and 16*300/9 = 533 high.
        if (itemCount == 2) {
            // 每行2个item：宽为屏幕宽度/2.3，宽高比3:4
            itemWidth = screenWidth / 2.3f
            itemHeight = (4f * itemWidth / 3f).toInt()
        } else {
            // 每行3个item：扣除60dp后三等分，宽高比9:16
            itemWidth = (screenWidth - DeviceUtils.dpToPixel(mContext, 60f)) / 3f
            itemHeight = (16f * itemWidth / 9f).toInt()
        }
        
        // 设置CardView的固定尺寸（容器大小）
        val cardLayoutParams = cardView.layoutParams as ViewGroup.LayoutParams
        // Width is truncated to whole pixels; the height was already truncated when it was
        // computed.
        cardLayoutParams.width = itemWidth.toInt()
        cardLayoutParams.height = itemHeight
        cardView.layoutParams = cardLayoutParams

        tvTitle.text = item.title
        
        // A null or empty playAddress becomes "", and the emptiness of this value alone decides
        // between the video and image branches.
        val playAddress = if (TextUtils.isEmpty(item.playAddress)) "" else item.playAddress
        // 生成稳定的item标识
        val itemTag = when {
            // The identifier takes the first non-empty value in the order id, playAddress,
            // listImg, images[0], newsCover, title. If all of them are empty it falls back to the
            // position as text.
            !item.id.isNullOrEmpty() -> item.id
            TextUtils.isEmpty(playAddress).not() -> playAddress!!
            TextUtils.isEmpty(item.listImg).not() -> item.listImg!!
            !item.images.isNullOrEmpty() -> item.images[0]
            TextUtils.isEmpty(item.newsCover).not() -> item.newsCover!!
            !item.title.isNullOrEmpty() -> item.title
            else -> position.toString()
        }
        
        // 获取当前itemView中保存的tag，用于判断是否需要重新加载
        val currentImageUrl = ivNews.tag as? String

        // Video branch. ivNews's tag is cleared here, so if this holder is rebound as an image
        // card later, the URL comparison cannot match and the image is reloaded.
        if (!TextUtils.isEmpty(playAddress)) {
            // 视频类型
            ivNews.visibility = View.GONE
            playerView.visibility = View.VISIBLE
            // 清除ImageView的tag，避免干扰
            ivNews.tag = null
            
            // 使用setupVideoPlayer方法统一设置视频播放器，显式传递position，避免使用已回收的position变量
            Log.d(TAG, "convert() 准备视频播放器，position: $position, videoUrl: $playAddress")
            // The player's cover uses a different order from the image branch: headImage, then
            // images[0], then newsCover, else an empty string.
            val videoTitle = if (!TextUtils.isEmpty(item.headImage)) {
                item.headImage
            } else if (!item.images.isNullOrEmpty()) {
                item.images[0]
            } else if (!TextUtils.isEmpty(item.newsCover)) {
                item.newsCover
            } else {
                ""
            }
            // The position passed here must equal the one later given to playVideoAtPosition,
            // otherwise completion and error callbacks are filtered out.
            setupVideoPlayer(playerView, playAddress, videoTitle, position)

            // 当前item处于可见区域时记录日志
            if (position in getVisiblePositions()) {
                Log.d(TAG, "convert() 预加载视频，position: $position")
            }

            // 屏蔽播放器区域的点击，点击该区域进入详情页
            playerView.ivDisableClickPlay.setOnClickListener {
                NewsSkipUtils.skipToNewsPage(mContext, item)
            }
            // The player area itself stays clickable and focusable; taps on ivDisableClickPlay go
            // to the news page instead of toggling playback.
            playerView.isClickable = true
            playerView.isFocusable = true
        } else {
            // 图片类型
            playerView.visibility = View.GONE
            ivNews.visibility = View.VISIBLE

            // Image URL priority is newsCover, then listImg, then images[0]; it stays "" when none
            // is set.
            var imgUrl: String? = ""
            if (!TextUtils.isEmpty(item.newsCover)) {
                imgUrl = item.newsCover
            } else if (item.listImg != null && item.listImg.length > 0) {
                imgUrl = item.listImg
            } else if (!item.images.isNullOrEmpty()) {
                imgUrl = item.images[0]
            }

            // 只有当URL变化时才重新加载图片
            val shouldLoadImage = currentImageUrl != imgUrl
            
            // The tag works as a cache key. If a rebound holder has tag "a.jpg" and imgUrl is
            // "a.jpg", the load is skipped; any other value clears the view's memory cache and
            // reloads.
            if (!TextUtils.isEmpty(imgUrl)) {
                if (shouldLoadImage) {
                    // URL变化，需要重新加载
                    ImageLoader.clearMemoryCache(mContext, ivNews)
                    // The tag is set before the asynchronous load starts, so a rebind that arrives
                    // before the image finishes also counts as a match.
                    ivNews.tag = imgUrl  // 设置tag标记当前URL
                    val builder = ImageLoader.with(mContext).load(imgUrl).scale(1).placeHolder(R.mipmap.iv_default_3_2)
                    // With isImageGrayScale set, the grayscale filter is added to the same builder
                    // before into() runs the load.
                    if (isImageGrayScale) {
                        builder.grayscaleFilter()
                    }
                    builder.into(ivNews)
                    Log.d(TAG, "convert() 加载图片，position: $position, imageUrl: $imgUrl")
                } else {
                    Log.d(TAG, "convert() 图片URL匹配，跳过重复加载，position: $position")
                }
            } else {
                // An empty URL shows the placeholder and clears the tag, so the next non-empty URL
                // bound to this holder always loads.
                ivNews.setImageResource(R.mipmap.iv_default_3_2)
                ivNews.tag = null  // 清除tag
                Log.d(TAG, "convert() 图片路径为空，设置占位图，position: $position")
            }
            
            ivNews.setOnClickListener {
                NewsSkipUtils.skipToNewsPage(mContext, item)
            }
        }
    }

    /**
     * 设置视频播放器
     * @param videoPlayer 视频播放器
     * @param playUrl 视频播放URL
     * @param coverUrl 封面图片URL
     * @param position 视频在列表中的位置（必须与playVideoAtPosition传入的position一致）
     */
    private fun setupVideoPlayer(videoPlayer: GSYVideoPlayerNotTopAndBottomControl, playUrl: String?, coverUrl: String?, position: Int) {
        // Setup is lazy (setSetUpLazy), so nothing plays until startPlayLogic. The play tag and
        // position written into the builder are what the shared manager reports back, and stop and
        // release compare that tag against videoPlayTag.
        videoPlayer.setFullscreenButtonHide()
        
        // 隐藏所有控制按钮
        hideVideoPlayerControls(videoPlayer)
        
        // 创建GSYVideoOptionBuilder
        val gsyVideoOptionBuilder = GSYVideoOptionBuilder()
            .setIsTouchWiget(false)
            .setUrl(playUrl)
            .setSetUpLazy(true)
            .setEnlargeImageRes(-1) // 隐藏全屏按钮
            .setCacheWithPlay(true)
            .setPlayTag(videoPlayTag)
            .setPlayPosition(position) // 设置播放位置
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // The callback compares its captured position with currentPlayingPosition, so
                // completion from a player bound to an older position never reaches the current
                // callback. Unmuting happens in either case.
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    Log.d(TAG, "onAutoComplete() position: $position")
                    // 使用current position作为验证，确保只处理当前播放的视频回调
                    if (position == currentPlayingPosition) {
                        currentPlayCallback?.onVideoComplete()
                    }
                    // 取消静音
                    GSYVideoManager.instance().setNeedMute(false)
                }

                // Same position filter as completion, but mute is left as it is; only completion,
                // stop or release clear it.
                override fun onPlayError(url: String?, vararg objects: Any?) {
                    super.onPlayError(url, *objects)
                    Log.d(TAG, "onPlayError() position: $position")
                    // 使用current position作为验证，确保只处理当前播放的视频回调
                    if (position == currentPlayingPosition) {
                        currentPlayCallback?.onVideoError()
                    }
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    Log.d(TAG, "onPrepared() position: $position")
                    // 确保在播放过程中保持控件隐藏状态，不受GSY内置显示逻辑影响
                    hideVideoPlayerControls(videoPlayer)
                    // Every prepared video in this list starts muted. The setting stays on the
                    // shared manager until completion, stop or release clears it.
                    GSYVideoManager.instance().setNeedMute(true)
                    
                    // 隐藏所有控制按钮
                    hideVideoPlayerControls(videoPlayer)
                }
            })
        
        // build applies the options to this player instance, replacing the URL and callbacks from
        // any earlier binding of the recycled view.
        gsyVideoOptionBuilder.build(videoPlayer as StandardGSYVideoPlayer)
        
        // 设置封面
        videoPlayer.loadCoverImage(coverUrl, isImageGrayScale)
        // The title is not shown in the small window; loadListCoverTitle(true) is the player
        // widget's own list-cover setting.
        videoPlayer.setShowTitleForSmallWindow(false)
        videoPlayer.loadListCoverTitle(true)
        videoPlayer.backButton.visibility = View.GONE
        
        // 隐藏底部进度条
        val bottomProgressBar = videoPlayer.findViewById<ProgressBar>(R.id.bottom_progressbar)
        // The thin bottom progress bar is hidden so the card shows only the video frame.
        bottomProgressBar.visibility = View.GONE
    }
    /**
     * 隐藏视频播放器所有控制按钮
     */
    internal fun hideVideoPlayerControls(videoPlayer: GSYVideoPlayerNotTopAndBottomControl) {
        // Called during setup, again in onPrepared and before startPlayLogic, so the controls stay
        // hidden through each stage of playback.
        videoPlayer.hideTopAndBottomLayout()
    }

    /**
     * 开始播放指定位置的视频
     */
    fun playVideoAtPosition(viewHolder: RecyclerView.ViewHolder?, position: Int, callback: NewsSub9_16Manager.VideoPlayCallback) {
        Log.d(TAG, "playVideoAtPosition() position: $position")
        
        // 停止当前正在播放的视频
        if (currentPlayingPosition != -1 && currentPlayingPosition != position){
            // A different position that is still playing is stopped first. A repeated call for the
            // same position skips the stop and calls startPlayLogic again.
            stopVideoAtPosition(currentPlayingPosition)
        }
        
        // State is recorded before the player starts, so callbacks raised during start already
        // match this position.
        currentPlayingPosition = position
        currentPlayCallback = callback

        // 设置新的回调并开始播放
        if (viewHolder is BaseViewHolder) {
            // The view holder must be one of this adapter's BaseViewHolders; any other type is
            // reported as an error through the callback.
            val videoPlayer = viewHolder.getView<GSYVideoPlayerNotTopAndBottomControl>(R.id.video_item_player)
            // The player is only visible when convert bound this item as a video; an image card
            // reports an error instead of playing.
            if (videoPlayer.visibility == View.VISIBLE){
                hideVideoPlayerControls(videoPlayer)
                videoPlayer.startPlayLogic()
                Log.d(TAG, "playVideoAtPosition() 开始播放视频，position: $position")
            }else{
                Log.e(TAG, "playVideoAtPosition() 视频播放器不可见，position: $position")
                callback.onVideoError()
            }
        } else {
            Log.e(TAG, "playVideoAtPosition() ViewHolder类型错误")
            callback.onVideoError()
        }
    }

    /**
     * 停止指定位置的视频播放
     */
    fun stopVideoAtPosition(position: Int) {
        Log.d(TAG, "stopVideoAtPosition() position: $position")
        // Positions other than the recorded one are ignored, so stopping a stale position never
        // touches the active playback.
        if (position == currentPlayingPosition) {
            // 检查全局播放的视频标签是否匹配，如果匹配则完全释放播放器
            if (GSYVideoManager.instance().playTag == videoPlayTag) {
                GSYVideoManager.releaseAllVideos()
                GSYVideoManager.instance().setNeedMute(false)
            }
            
            currentPlayingPosition = -1
            currentPlayCallback = null
        }
    }

    /**
     * 释放所有正在播放的视频，并清除播放位置和回调
     */
    fun releaseAllVideos() {
        // Unlike stopVideoAtPosition, this clears position and callback without any position
        // check, after the same play-tag-guarded release.
        Log.d(TAG, "releaseAllVideos()")
        
        // 检查全局播放的视频标签是否匹配，如果匹配则完全释放播放器
        if (GSYVideoManager.instance().getPlayTag() == videoPlayTag) {
            GSYVideoManager.releaseAllVideos()
            GSYVideoManager.instance().setNeedMute(false)
        }
        
        // 清除位置追踪状态
        currentPlayingPosition = -1
        
        // 清除回调引用，防止内存泄漏
        currentPlayCallback = null
    }

    /**
     * 当Adapter从RecyclerView分离时自动调用关闭列表所有视频
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Running after super, this ensures a detached adapter leaves no playback it started
        // running and keeps no callback.
        super.onDetachedFromRecyclerView(recyclerView)
        
        // 释放所有视频资源
        releaseAllVideos()
    }
}
