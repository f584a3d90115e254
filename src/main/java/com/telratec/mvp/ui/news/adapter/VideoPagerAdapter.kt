/*
 * Shows a pageable list of video news items, each row with a title, a like counter, a like icon, a
 * share button and a looping video player. Like state, like counts and share visibility live in
 * three adapter-level maps keyed by item id. setLikeStatus and setShareVisibility write those maps
 * and rebind the matching row, and bind reads them before falling back to the item's own data. The
 * owner drives playback through startPlay and pausePlay on a holder. Taps go to the onLikeClick
 * callback or to a share popup whose callback reports the share through UserModel.
 */
package com.telratec.mvp.ui.news.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.telratec.R
import com.telratec.app.util.HPUtils
import com.telratec.app.util.internal.AppCallback
import com.telratec.mvp.model.entity.main.SimpleNews
import com.telratec.mvp.model.entity.score.ScoreAddParam
import com.telratec.mvp.model.entity.yunweihangzhou.VideoNews
import com.telratec.mvp.model.entity.yunweihangzhou.params.ShareParams
import com.telratec.mvp.ui.widget.SharePopupWindow
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer
import com.telratec.mvp.ui.yunweihangzhou.UserModel
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.dravator.xinhuasdk.utils.HToast

/**
 * Rows are read from dataList by position, and ids are searched in it as given, so row indexes
 * must match this list.
 */
class VideoPagerAdapter(
    private val dataList: List<VideoNews>,
    private val onLikeClick: (VideoNews) -> Unit
) : RecyclerView.Adapter<VideoPagerAdapter.VideoViewHolder>() {

    /**
     * These entries take priority over values carried in VideoNews; a missing key means the item's
     * own data or a default is used.
     */
    private val likedMap = HashMap<String, Boolean>()
    private val likeNumsMap = HashMap<String, Int>()
    private val shareVisibilityMap = HashMap<String, Boolean>()

    /**
     * A null or empty id, or an id with no entry, counts as not liked.
     */
    fun isLiked(id: String?): Boolean {
        if (id.isNullOrEmpty()) return false
        return likedMap[id] == true
    }

    /**
     * A null likeNums keeps any earlier count override. Example: with id "a" at index 3,
     * setLikeStatus("a", true, 5) stores true and 5 and rebinds row 3, which then shows 5 and the
     * liked icon.
     */
    fun setLikeStatus(id: String?, liked: Boolean, likeNums: Int?) {
        if (id.isNullOrEmpty()) return
        likedMap[id] = liked
        if (likeNums != null) {
            likeNumsMap[id] = likeNums
        }
        // Only the first row whose id matches is refreshed.
        val index = dataList.indexOfFirst { it.id == id }
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }

    /**
     * The flag is stored even when no row has this id, so a later bind of that id still applies
     * it.
     */
    fun setShareVisibility(id: String?, allowShare: Boolean) {
        if (id.isNullOrEmpty()) return
        shareVisibilityMap[id] = allowShare
        val index = dataList.indexOfFirst { it.id == id }
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_video_pager, parent, false)
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(item)
    }

    override fun onViewRecycled(holder: VideoViewHolder) {
        super.onViewRecycled(holder)
        holder.releasePlayer()
    }

    override fun getItemCount(): Int = dataList.size

    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val player: LiveGSYVideoPlayer = itemView.findViewById(R.id.video_item_player)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val imgLike: ImageView = itemView.findViewById(R.id.imgLike)
        private val tvLikeNum: TextView = itemView.findViewById(R.id.tvLikeNum)
        private val imgShare: ImageView = itemView.findViewById(R.id.iv_video_share)

        /**
         * Starts null, so the first bind always sets up the player, even for an empty id, because
         * null differs from "".
         */
        private var currentVideoId: String? = null

        fun bind(item: VideoNews) {
            tvTitle.text = item.title ?: ""
            val id = item.id
            // Count precedence is override map, then thumbUpCount parsed as an integer, then 0.
            // For example, "12" with no override shows 12, and "abc" shows 0.
            val displayLikeNums = if (!id.isNullOrEmpty()) likeNumsMap[id] else null
            val baseLikeNum =
                displayLikeNums ?: item.thumbUpCount?.toIntOrNull() ?: 0
            tvLikeNum.text = baseLikeNum.toString()

            // The liked value is captured here for the click listener; each setLikeStatus rebinds
            // the row, which installs a listener with the fresh value.
            val liked = isLiked(id)
            imgLike.setImageResource(
                if (liked) R.mipmap.icon_focued else R.mipmap.icon_no_focus
            )

            // Share stays visible unless an entry for this id explicitly says false.
            val canShare = if (id.isNullOrEmpty()) true else (shareVisibilityMap[id] ?: true)
            imgShare.visibility = if (canShare) View.VISIBLE else View.GONE

            // 隐藏底部控制栏
            player.hideBottomView()

            // 缓存播放同一视频，避免无意义的重新加载
            if (currentVideoId != id.orEmpty()) {
                // Rebinding the same id, as after a like update, skips the cover and player setup
                // below.
                currentVideoId = id.orEmpty()

                // 封面图
                player.loadCoverImage(item.listPhoto)
                player.thumbImageView?.visibility = View.INVISIBLE
                player.thumbImageViewLayout?.visibility = View.INVISIBLE

                // Each player is tagged with the item id and its adapter position, loops the
                // video, and caches while playing.
                val gsyVideoOption = GSYVideoOptionBuilder()
                gsyVideoOption
                    .setIsTouchWiget(false)
                    .setUrl(item.video)
                    .setSetUpLazy(false)
                    .setCacheWithPlay(true)
                    .setPlayTag(id.orEmpty())
                    .setPlayPosition(bindingAdapterPosition)
                    .setLooping(true)
                    .setVideoAllCallBack(object : GSYSampleCallBack() {
                        override fun onPrepared(url: String?, vararg objects: Any?) {
                            super.onPrepared(url, *objects)
                            // 当前播放的是自己才隐藏封面
                            if (player.playTag == id.orEmpty()) {
                                player.thumbImageView?.visibility = View.INVISIBLE
                                player.thumbImageViewLayout?.visibility = View.INVISIBLE
                            }
                        }

                        override fun onAutoComplete(url: String?, vararg objects: Any?) {
                            super.onAutoComplete(url, *objects)
                        }

                        override fun onPlayError(url: String?, vararg objects: Any?) {
                            super.onPlayError(url, *objects)
                        }
                    })
                    .build(player)

                // The show type is set on GSYVideoType itself rather than on this player.
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
                player.setShowTitleForSmallWindow(false)
                player.loadListCoverTitle(false)

                player.backButton.visibility = View.GONE
                player.fullscreenButton.visibility = View.GONE
            }

            imgLike.setOnClickListener {
                // A tap does nothing once the item is liked or when no user is logged in.
                if (!liked && HPUtils.isLogin(itemView.context)) {
                    onLikeClick(item)
                }
            }

            imgShare.setOnClickListener {
                showShareBoard(item)
            }
        }

        /**
         * Playback is not started by bind; the owner calls these when a page becomes current or
         * leaves.
         */
        fun startPlay() {
            player.startPlayLogic()
        }

        fun pausePlay() {
            player.onVideoPause()
        }

        fun releasePlayer() {
        }

        private fun showShareBoard(entity: VideoNews?) {
            if (entity == null) {
                HToast.showShort(R.string.null_news_cannot_share)
                return
            }
            // The title is used both as the share title and as the description.
            val simpleNews = SimpleNews().apply {
                setTitle(entity.title)
                setShareUrl(entity.shareUrl)
                setNewsDesc(entity.title)
                setHeadImage(entity.listPhoto)
            }

            val sharePopupWindow = SharePopupWindow(
                itemView.context as AppCompatActivity,
                false,
                true,
                null
            )

            sharePopupWindow.initAndShow(simpleNews, object : SharePopupWindow.SharePopupWindowCallBack {
                override fun refreshPage() {
                }

                override fun tigger(
                    context: Context,
                    data: ScoreAddParam?,
                    isShare: Boolean
                ) {
                    // The id is taken from the entity captured when the popup was opened.
                    var param = ShareParams(context)
                    param.id = entity.id
                    // If the context is not a LifecycleOwner, the share is not reported.
                    val lifecycleOwner = context as? LifecycleOwner ?: return
                    // Errors are ignored, and success shows a short toast.
                    UserModel.share(param, lifecycleOwner, object : AppCallback<String?> {
                        override fun onError(e: Throwable?) {
                        }

                        override fun onSuccess(t: String?) {
                            ToastUtils.showShort("分享成功")
                        }
                    })
                }
            })
        }
    }
}
