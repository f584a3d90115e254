/*
 * Shows video news items in a ViewPager2, starting at the list and index handed over by launcher,
 * and fetches further pages as the user nears the end. The adapter holds a reference to dataList,
 * so loadMoreData appends to that list and then reports the inserted range. The page-change
 * callback reacts to swipes. It fetches the like and share state once per newly selected item, and
 * it starts or pauses playback through the view holder found at a position. Like changes are sent
 * to the adapter and posted on EventBus so other subscribers see the updated item. GSYVideoManager
 * is paused, resumed and released in step with the activity lifecycle.
 */
package com.telratec.mvp.ui.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.telratec.R
import com.telratec.app.HJApp
import com.telratec.app.util.ClassToMap
import com.telratec.app.util.HPUtils
import com.telratec.mvp.model.api.NewsService
import com.telratec.mvp.model.api.YunWeiHangzhouService
import com.telratec.mvp.model.entity.base.BaseResult
import com.telratec.mvp.model.entity.news.LikeEntry
import com.telratec.mvp.model.entity.news.params.LikeParams
import com.telratec.mvp.model.entity.yunweihangzhou.VideoNews
import com.telratec.mvp.ui.news.adapter.VideoPagerAdapter
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dravator.xinhuasdk.base.App
import com.dravator.xinhuasdk.integration.IRepositoryManager
import com.zhongjh.common.extension.setMargin
import com.zhongjh.common.utils.StatusBarUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

/**
 * 视频页面滑动
 */
class VideoPagerListAct : AppCompatActivity() {

    private lateinit var viewPager: ViewPager2
    private lateinit var adapter: VideoPagerAdapter
    private lateinit var imgBack: View
    
    /**
     * This is the same list instance the adapter is built with, so items appended here only show
     * after a notifyItem call.
     */
    private val dataList = mutableListOf<VideoNews>()
    private var repositoryManager: IRepositoryManager? = null
    private var errorHandler: RxErrorHandler? = null

    // <videoId, allowShare>
    private val allowShareMap = mutableMapOf<String, Boolean>() 
    
    /**
     * This is the position to open at. It is read from the launch extras and used only in
     * onCreate.
     */
    private var currentIndex = 0
    /**
     * This is the last page number known to be loaded. loadMoreData increments it before a request
     * and decrements it if the request fails.
     */
    private var currentPage = 1
    /**
     * This becomes false once a page comes back empty or shorter than pageSize, and it then stops
     * all further loading.
     */
    private var hasMore = true
    private val pageSize = 10
    private var isLoading = false
    /**
     * This holds the id of the last item whose like state was requested, so re-selecting the same
     * item sends no second query.
     */
    private var currentId: String? = null
    /**
     * Loading starts when the selected position is within this many items of the end. For example,
     * with 10 items it starts from position 7.
     */
    private val preloadThreshold = 3

    companion object {
        private const val EXTRA_DATA = "data"
        private const val EXTRA_CURRENT_INDEX = "currentIndex"
        private const val EXTRA_CURRENT_PAGE = "currentPage"
        
        /**
         * 启动页面
         * @param context 上下文
         * @param index 起始浏览位置
         * @param datas 视频数据列表
         * @param currentPage 当前数据页码（用于流畅加载更多）
         */
        fun launcher(
            context: Context,
            index: Int,
            datas: List<VideoNews>,
            currentPage: Int = 1
        ) {
            // The list travels as a Serializable extra and is read back with getSerializable in
            // onCreate.
            val intent = Intent(context, VideoPagerListAct::class.java)
            intent.putExtra(EXTRA_CURRENT_INDEX, index)
            intent.putExtra(EXTRA_CURRENT_PAGE, currentPage)
            intent.putExtra(EXTRA_DATA, datas as Serializable)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_pager_list)

        val appComponent = (HJApp.getInstance() as App).appComponent
        repositoryManager = appComponent.repositoryManager()
        errorHandler = appComponent.rxErrorHandler()
        viewPager = findViewById(R.id.viewPager)
        imgBack = findViewById(R.id.imgBack)
        
        // 获取传递过来的数据
        val extras = intent.extras
        // The elvis fallbacks apply only when the intent carries no extras at all.
        currentIndex = extras?.getInt(EXTRA_CURRENT_INDEX) ?: 0
        currentPage = extras?.getInt(EXTRA_CURRENT_PAGE) ?: 1
        val datas = extras?.getSerializable(EXTRA_DATA) as? List<VideoNews>
        
        if (datas != null && datas.isNotEmpty()) {
            dataList.addAll(datas)
        }

        // 设置返回按钮
        imgBack.visibility = View.VISIBLE
        // The back button is pushed down by the status bar height, which suits the immersive bar
        // set up below.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        imgBack.setMargin(0, statusBarHeight, 0, 0)
        imgBack.setOnClickListener {
            finish()
        }
        ImmersionBar.with(this).init()

        // 设置适配器
        adapter = VideoPagerAdapter(dataList) { item ->
            // 处理点赞
            addLike(item)
        }
        // Each like tap in a page reaches addLike through the adapter callback.
        viewPager.adapter = adapter

        // 设置ViewPager配置
        viewPager.offscreenPageLimit = 1

        // 监听页面变化
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // This is the position where scrolling last came to rest. It lets SETTLING pause the
            // page being left.
            private var lastPosition = -1

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The bounds check guards against positions that dataList does not cover.
                if (position < 0 || position >= dataList.size) return
                
                val item = dataList[position]
                if (item.id != currentId) {
                    currentId = item.id
                    requestHasLike(item)
                }
                
                // 加载更多
                if (hasMore && !isLoading && position >= dataList.size - preloadThreshold) {
                    loadMoreData()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // 滚动停止，播放当前视频
                    val newPosition = viewPager.currentItem
                    lastPosition = newPosition
                    // Playback starts after a short delay, which gives the pager time to lay out
                    // the settled page before its holder is looked up.
                    viewPager.postDelayed({
                        getViewHolderAtPosition(newPosition)?.startPlay()
                    }, 100)
                } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // 拖拽中，暂停当前视频
                    getViewHolderAtPosition(viewPager.currentItem)?.pausePlay()
                } else if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                    // 惯性滑动中，页面已切换则暂停上一个视频
                    if (lastPosition != -1) {
                        val newPosition = viewPager.currentItem
                        if (lastPosition != newPosition) {
                            // Pausing by lastPosition rather than currentItem stops the video that
                            // is leaving the screen during a fling.
                            getViewHolderAtPosition(lastPosition)?.pausePlay()
                        }
                    }
                }
            }
        })
        
        // 设置初始位置
        if (currentIndex >= 0 && currentIndex < dataList.size) {
            // Passing false jumps straight to the page without a scroll animation.
            viewPager.setCurrentItem(currentIndex, false)
            
            // 初始化当前ID和点赞状态
            currentId = dataList[currentIndex].id
            requestHasLike(dataList[currentIndex])
            
            // 初始化播放第一个视频
            viewPager.postDelayed({
                // The delay of 200 ms, longer than the 100 ms used on idle, gives the first layout
                // pass time to bind the holder.
                getViewHolderAtPosition(currentIndex)?.startPlay()
            }, 200)
        }
    }
    
    /**
     * ViewPager2 keeps its pages in an internal RecyclerView as its first child. The lookup
     * returns null when that page has no bound holder, so callers use safe calls.
     */
    private fun getViewHolderAtPosition(position: Int): VideoPagerAdapter.VideoViewHolder? {
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView
        return recyclerView?.findViewHolderForAdapterPosition(position) as? VideoPagerAdapter.VideoViewHolder
    }


    /**
     * 查询是否已点赞
     */
    private fun requestHasLike(item: VideoNews) {
        if (repositoryManager == null) return
        val id = item.id
        // When the user is logged out or the id is missing, no request is sent. The adapter shows
        // not-liked with the stored count, which becomes null if the text is not numeric.
        if (!HPUtils.isLogin(this) || id.isNullOrEmpty()) {
            // 未登录或无ID，默认未点赞
            adapter.setLikeStatus(item.id, false, item.thumbUpCount?.toIntOrNull())
            return
        }
        val params = LikeParams(this@VideoPagerListAct)
        params.setNewsId(id)

        repositoryManager!!.obtainRetrofitService(NewsService::class.java)
            .hasLike(ClassToMap.objectToMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResult<LikeEntry>>(errorHandler) {
                override fun onNext(t: com.telratec.mvp.model.entity.base.BaseResult<LikeEntry>) {
                    if (t.isSuccess&&t.data!=null) {
                        val result = t.data

                        // A hasLike value of 1 counts as liked, and any other value counts as not
                        // liked.
                        val isLiked = result.hasLike == 1
                        adapter.setLikeStatus(id, isLiked, result.likeNums)
                        // The server count is written back into the item so a later addLike
                        // increments from it.
                        item.thumbUpCount = result.likeNums.toString()
                        // 更新分享开关
                        val allow = result.allowShare != "0"
                        allowShareMap[id] = allow
                        adapter.setShareVisibility(id, allow)
                        // 通知外部更新点赞状态
                        EventBus.getDefault().post(item)
                    }
                }
            })
    }


    /**
     * 加载更多数据
     */
    private fun loadMoreData() {
        // This guard repeats the caller's check, so any other caller still cannot start a second
        // load or load past the end.
        if (isLoading || !hasMore) return
        isLoading = true
        // The page number is advanced before the request, and the failure branches below roll it
        // back so the same page is tried again.
        currentPage++

        if (repositoryManager == null) return
        repositoryManager!!.obtainRetrofitService(YunWeiHangzhouService::class.java)
            .getVideoList(HPUtils.getHPUserToken(this),currentPage, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading = false }
            .subscribe(object : ErrorHandleSubscriber<com.telratec.mvp.model.entity.base.BaseResult<List<VideoNews>>>(errorHandler) {
                override fun onNext(t: com.telratec.mvp.model.entity.base.BaseResult<List<VideoNews>>) {
                    if (t.isSuccess) {
                        val newData = t.data
                        if (newData.isNullOrEmpty()) {
                            hasMore = false
                        } else {
                            val startPosition = dataList.size
                            dataList.addAll(newData)
                            // Only the new range is reported, so existing pages and their players
                            // are not rebound.
                            adapter.notifyItemRangeInserted(startPosition, newData.size)

                            // 如果返回数据少于分页大小，说明没有更多了
                            if (newData.size < pageSize) {
                                hasMore = false
                            }
                        }
                    } else {
                        // A response that is not a success is treated like an error, and the page
                        // number is restored.
                        currentPage--
                    }
                }
                
                override fun onError(t: Throwable) {
                    super.onError(t)
                    currentPage--
                }
            })
    }
    
    /**
     * 添加点赞
     */
    private fun addLike(item: VideoNews) {
        if (repositoryManager == null) return
        if (!HPUtils.isLogin(this)) return
        val id = item.id
        if (id.isNullOrEmpty()) return
        // 已点赞则忽略
        if (adapter.isLiked(id)) return

        val params = LikeParams(this@VideoPagerListAct)
        params.setNewsId(id)

        repositoryManager!!.obtainRetrofitService(NewsService::class.java)
            .addLike(ClassToMap.objectToMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<com.telratec.mvp.model.entity.base.BaseResult<*>>(errorHandler) {
                override fun onNext(t: com.telratec.mvp.model.entity.base.BaseResult<*>) {
                    if (t.isSuccess) {
                        // The new count is derived locally from the stored text. For example, "12"
                        // becomes 13, and a missing or non-numeric value starts from 0, giving 1.
                        val currentCount = (item.thumbUpCount ?: "0").toIntOrNull() ?: 0
                        val newCount = currentCount + 1
                        adapter.setLikeStatus(id, true, newCount)
                        item.thumbUpCount = newCount.toString()
                        // 通知外部更新点赞状态
                        EventBus.getDefault().post(item)
                    }
                }
            })
    }

    

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // All managed videos are released first, and then each holder's player is released.
        GSYVideoManager.releaseAllVideos()
        
        // 释放所有视频播放器资源
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView
        recyclerView?.let {
            // Only holders still attached to the RecyclerView are found, and positions without one
            // are skipped by the safe call.
            for (i in 0 until dataList.size) {
                val holder = it.findViewHolderForAdapterPosition(i) as? VideoPagerAdapter.VideoViewHolder
                holder?.releasePlayer()
            }
        }
    }
}
