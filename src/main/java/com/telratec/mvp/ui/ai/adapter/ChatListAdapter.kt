/*
 * Binds chat messages into RecyclerView rows, choosing one of five layouts by the item's type:
 * sent text, received text, news, image and video. convert switches on the row's view type and
 * hands off to one bind method per layout. Received-text rows render the message as markdown, may
 * show a nested list of related news, and show the copy, like and play bar only once the message's
 * stream has finished. Like taps go to the listener given to the constructor, while play taps go
 * to an optional listener set through setClickPlayAudioListener. Video rows set up a GSY player
 * that is built lazily and releases all videos when playback completes or fails.
 */
package com.telratec.mvp.ui.ai.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telratec.R
import com.telratec.app.util.NewsSkipUtils
import com.telratec.app.util.ext.gone
import com.telratec.app.util.ext.visible
import com.telratec.mvp.model.entity.ai.ChatMessage
import com.telratec.mvp.model.entity.ai.ContentEntity
import com.telratec.mvp.ui.widget.AspectRatioImageView
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader

import us.feras.mdv.MarkdownView

/**
 * Passes null as the initial data, so the adapter starts with no rows and gets its messages later.
 */
class ChatListAdapter(val clickNewsActionListener: ClickNewsActionListener): BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder>(null) {

    /**
     * Stays null until setClickPlayAudioListener is called, and while it is null, play taps on
     * received-text rows do nothing.
     */
    private var clickPlayAudioListener: ClickPlayAudioListener? = null

    interface ClickPlayAudioListener {
        fun clickPlay(message: ChatMessage)
    }

    /**
     * These type numbers must match the ones convert switches on, so adding a layout means
     * changing both places.
     */
    init {
        addItemType(1, R.layout.item_chat_send_text)
        addItemType(2, R.layout.item_chat_receive_text)
        addItemType(3, R.layout.item_chat_receive_news)
        addItemType(4, R.layout.item_chat_receive_image)
        addItemType(5, R.layout.item_chat_receive_video)

    }

    fun setClickPlayAudioListener(clickPlayAudioListener: ClickPlayAudioListener?) {
        this.clickPlayAudioListener = clickPlayAudioListener
    }

    /**
     * A view type outside 1 to 5 falls through the when, and the row is left unbound.
     */
    override fun convert(helper: BaseViewHolder, item: ChatMessage) {
        when (helper.itemViewType) {
            1 -> {
                bindSendTextView(helper, item)
            }
            2 -> {
                bindReceiveTextView(helper, item)
            }
            3 -> {
                bindReceiveNewsView(helper, item)
            }
            4 -> {
                bindReceiveImageView(helper, item)
            }
            5 -> {
                bindReceiveVideoView(helper, item)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindReceiveVideoView(helper: BaseViewHolder, item: ChatMessage) {
        // Only the first content entry is used, and the URL is null when there is no response, no
        // content or an empty list.
        val url = item.aiResponseEntity?.content?.getOrNull(0)?.linkUrl

        val player = helper.getView<LiveGSYVideoPlayer>(R.id.video_item_player)
        player.setFullscreenButtonHide();
        val gsyVideoOption = GSYVideoOptionBuilder()
        // setSetUpLazy defers the player's real setup until playback starts, and setPlayPosition
        // ties the player to this row's current layout position.
        gsyVideoOption.setIsTouchWiget(false)
            .setUrl(url)
            .setSetUpLazy(true)
            .setEnlargeImageRes(-1)
            .setCacheWithPlay(true)
            .setPlayPosition(helper.layoutPosition)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // Leaves fullscreen before releasing, so the player is not left in its fullscreen
                // window after every video is released.
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    if (player.isIfCurrentIsFullscreen) {
                        player.onBackFullscreen()
                    }
                    GSYVideoManager.releaseAllVideos()
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                }

                // Handles errors the same way as completion: it leaves fullscreen, then releases
                // all videos.
                override fun onPlayError(url: String?, vararg objects: Any?) {
                    super.onPlayError(url, *objects)
                    if (player.isIfCurrentIsFullscreen) {
                        player.onBackFullscreen()
                    }
                    GSYVideoManager.releaseAllVideos()
                }
            })
            .build(player)

        //增加title
        player.setShowTitleForSmallWindow(true)
        player.loadListCoverTitle(true)
        player.backButton.visibility = View.GONE

        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        tvTitle.text = item.aiResponseEntity?.title

    }

    private fun bindReceiveImageView(helper: BaseViewHolder, item: ChatMessage) {
        val img = helper.getView<ImageView>(R.id.imgAi)

        // Loading happens only for a non-null URL, and the placeholder is shown while the image
        // loads.
        val imgUrl = item.aiResponseEntity?.content?.getOrNull(0)?.imageUrl

        imgUrl?.let {
            ImageLoader.with(mContext).load(imgUrl).placeHolder(R.mipmap.iv_default_4_3).into(img)
        }

    }

    private fun bindSendTextView(helper: BaseViewHolder, item: ChatMessage) {

        val tvMsg = helper.getView<TextView>(R.id.chat_message_text)
        helper.setText(R.id.chat_message_text, item.message)
        // The font size is taken from each message, so rows can differ in text size.
        tvMsg.textSize = item.textSize

    }

    @SuppressLint("SetTextI18n")
    private fun bindReceiveTextView(helper: BaseViewHolder, item: ChatMessage) {

        helper.setText(R.id.chat_message_text, item.message)

        val vLine = helper.getView<View>(R.id.vLine)
        val aboutNews = helper.getView<View>(R.id.aboutNews)
        val rvNews = helper.getView<RecyclerView>(R.id.rvNews)

        val imgCopy = helper.getView<ImageView>(R.id.imgCopy)
        val imgLike = helper.getView<ImageView>(R.id.imgLike)
        val imgPlay = helper.getView<ImageView>(R.id.imgPlay)

        val vLineBottom = helper.getView<View>(R.id.vLineBottom)
        val linBottom = helper.getView<LinearLayout>(R.id.linBottom)

        val markdownView = helper.getView<MarkdownView>(R.id.markdownView)

        // The Float size is truncated to whole pixels for the web view, so 16.8 becomes 16.
        markdownView.settings.setDefaultFontSize(item.textSize.toInt())

        // The stylesheet comes from the app's assets and is applied to the markdown when it is
        // rendered.
        markdownView.loadMarkdown(item.message,"file:///android_asset/markdown.css")

        // The related-news block shows only for a non-empty list. Null relatedNews, null content
        // and an empty list all hide the list, the divider and the header.
        if (item.relatedNews != null && item.relatedNews?.content != null) {
            if (item.relatedNews?.content?.size == 0) {
                gone(rvNews)
                gone(vLine)
                gone(aboutNews)
            } else {

                // A fresh nested adapter is made on every bind, so a recycled row never shows
                // another message's news.
                val adapter = RelatedNewsAdapter()
                rvNews.adapter = adapter

                adapter.setNewData(item.relatedNews?.content)

                visible(rvNews)
                visible(vLine)
                visible(aboutNews)

            }
        } else {
            gone(rvNews)
            gone(vLine)
            gone(aboutNews)
        }

        //以下为公用View,只有流结束后才显示
        if (item.isFinish) {
            vLineBottom.visibility = View.VISIBLE
            linBottom.visibility = View.VISIBLE
        } else {
            vLineBottom.visibility = View.GONE
            linBottom.visibility = View.GONE
        }


        // Copies item.message, which is the raw markdown source, not the rendered text.
        imgCopy.setOnClickListener {
            //复制
            ToastUtils.showShort("已复制")
            ClipboardUtils.copyText(item.message)

        }

        // The icon is reset on every bind because views are recycled, so the liked icon lasts only
        // until the row is bound again.
        imgLike.setImageResource(R.drawable.like_ic)
        imgLike.setOnClickListener {
            //点赞
            imgLike.setImageResource(R.drawable.chat_liked_icon)

            clickNewsActionListener.clickLike()
        }

        imgPlay.setOnClickListener {
            //播放
            clickPlayAudioListener?.clickPlay(item)
        }

    }

    /**
     * Shows each related news item's description and image, and a tap on the item opens that news
     * through NewsSkipUtils.
     */
    class RelatedNewsAdapter :
        BaseQuickAdapter<ContentEntity, BaseViewHolder>(R.layout.item_ai_related_news) {
        override fun convert(helper: BaseViewHolder, entity: ContentEntity) {
            helper.setText(R.id.tvTitle, entity.description)

            val view = helper.getView<AspectRatioImageView>(R.id.ivPicOne)
            ImageLoader.with(mContext).load(entity.imageUrl)
                .placeHolder(R.mipmap.iv_default_4_3).into(view)

            helper.itemView.setOnClickListener {

                NewsSkipUtils.skipToNewsPageWithNewsId(mContext, entity)
            }

        }
    }


    @SuppressLint("SetTextI18n")
    private fun bindReceiveNewsView(helper: BaseViewHolder, item: ChatMessage) {
        //新闻类型

        val tvDesc = helper.getView<TextView>(R.id.tvDesc)

        // The description shows only when the response has a title, and otherwise it is hidden.
        item.aiResponseEntity?.title?.let {
            visible(tvDesc)
            tvDesc.text = it
        }  ?: gone(tvDesc)

        val rvNews = helper.getView<RecyclerView>(R.id.rvNews)
        val adapter = ReceiveNewsAdapter()
        rvNews.adapter = adapter
        // The content list may be null here, for example when there is no response.
        adapter.setNewData(item.aiResponseEntity?.content)

    }

    protected var isImageGrayScale = false

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }


    /**
     * clickLike takes no arguments, so the listener is not told which message was liked.
     */
    interface ClickNewsActionListener {
        fun clickLike()
    }

}
