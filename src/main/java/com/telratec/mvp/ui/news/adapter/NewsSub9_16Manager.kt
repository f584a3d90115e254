/*
 * Runs one horizontally scrolling sub-column as a small state machine. When the child list comes
 * to rest, a delayed check runs. The check either starts the first unplayed video among the fully
 * visible positions, or arms a timed auto-scroll. The auto-scroll moves the list by one item width
 * and comes back to the check when it settles. Every timer is posted on one main-looper Handler
 * and kept in a Runnable field, so it can be removed before it is set again. The optional parent
 * list pauses timers and playback while it moves and restarts the cycle when it stops, as long as
 * the two lists overlap on screen. Playback permission comes from
 * GlobalVideoPlayManager.requestPlay with this manager's priority and is handed back on
 * completion, stop and destroy.
 */
package com.telratec.mvp.ui.news.adapter

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravator.xinhuasdk.utils.DeviceUtils

/**
 * NewsSub9_16 管理类
 * 管理单个子栏目的 RecyclerView，处理滑动检测、自动滑动、视频播放
 *
 * 核心流程：
 * 1. 用户停止滑动（SCROLL_STATE_IDLE）→ 开始检查可见区域是否有视频
 * 2. 检查完没有视频 → 开始3秒后自动滑动
 * 3. 执行自动滑动 → 滑动完成后（SCROLL_STATE_IDLE）→ 开始检查可见区域是否有视频
 * 4. 检查完没有视频 → 开始自动滑动
 * 5. 有视频 → 确认子栏目在可视范围 + 未在播放状态 → 尝试获取播放权限
 * 6. 播放过程中停止自动滑动，停止计时
 * 7. 播放完成（onVideoPlayCompleted）→ 从快照中查找下一个视频播放，没有则重新进入检查流程
 * 8. 子栏目不在父列表可视范围或父列表滚动时，停止计时、停止当前播放视频
 */
class NewsSub9_16Manager(
    private val recyclerView: RecyclerView,
    private val adapter: NewsSub9_16Adapter,
    private val parentRecyclerView: RecyclerView?,  // 父列表（用于检测子栏目是否在可视范围）
    val priority: Int,
    private val videoPlayTag: String
) {
    /**
     * Millisecond delays for the handler posts. The check delay makes the video check read
     * positions 200 ms after the idle event, not during it.
     */
    companion object {
        private const val TAG = "NewsSub9_16Manager"
        private const val AUTO_SCROLL_INTERVAL = 3000L  // 自动滑动间隔（3秒）
        private const val SCROLL_CHECK_DELAY = 200L     // 滑动停止后检查视频的延迟
    }

    // 状态枚举
    private enum class State {
        IDLE,                   // 空闲状态
        AUTO_SCROLLING_WAITING, // 自动滑动等待中（等待3秒）
        AUTO_SCROLLING_ANIMATING, // 自动滑动动画中（smoothScrollBy执行中）
        SCROLL_STOPPED,         // 滑动已停止
        CHECKING_VIDEO,         // 正在检查视频
        PLAYING_VIDEO,          // 正在播放视频
        VIDEO_COMPLETED         // 视频播放完成
    }

    /**
     * The single state value that every callback reads. Delayed posts compare it before acting, so
     * a change in the meantime turns a stale post into a no-op.
     */
    private var currentState = State.IDLE
    /**
     * All timers share this main-looper handler, so every callback here runs on the UI thread, and
     * destroy can clear them all with one call.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept so that the matching cancel method can remove exactly this post before a new one is
     * armed.
     */
    private var autoScrollRunnable: Runnable? = null
    private var checkVideoRunnable: Runnable? = null
    private var scrollCompleteRunnable: Runnable? = null  // 滑动完成回调
    /**
     * Kept so that destroy can unregister the same listener instances.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var parentScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * -1 means no position is owned. It is set when playback is scheduled and reset only by
     * stopVideo.
     */
    private var currentPlayingPosition = -1
    /**
     * An edge-triggered flag. The parent listener flips it only on transitions, so the start and
     * stop handlers fire once per parent scroll, not once per state callback.
     */
    private var isParentScrolling = false  // 父列表是否正在滚动
    /**
     * Adapter positions whose video finished while they were still fully visible, which
     * findFirstVideoPosition skips. cleanupPlayedVideos drops any position that leaves the visible
     * list, so scrolling away and back makes an item playable again.
     */
    private val playedVideoPositions = mutableSetOf<Int>()  // 已播放的视频位置

    // 可见区域快照（用于视频播放完成后继续播放）
    private var visibleAreaSnapshot: VisibleAreaSnapshot? = null

    /**
     * 可见区域快照
     */
    data class VisibleAreaSnapshot(
        val visiblePositions: List<Int>,    // 可见的position列表
        val timestamp: Long = System.currentTimeMillis()
    )

    /**
     * 视频播放回调
     */
    interface VideoPlayCallback {
        fun onVideoComplete()

        fun onVideoError()
    }

    /**
     * The listeners attach on construction, so events can arrive as soon as the manager exists.
     * Only destroy removes them.
     */
    init {
        setupScrollListener()
        setupParentScrollListener()
    }

    /**
     * 设置滑动监听（子列表）
     */
    private fun setupScrollListener() {
        // DRAGGING tears down playback and timers. SETTLING is ignored, so the IDLE at the end of
        // a fling is the single point where the cycle resumes.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // 用户开始拖动
                        onScrollStarted()
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        // 惯性滑动（动画中）- 不改变状态，只是静默处理
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // 滑动完全停止
                        onScrollStopped()
                    }
                }
            }
        }
        recyclerView.addOnScrollListener(scrollListener!!)
    }

    /**
     * 设置父列表滑动监听
     */
    private fun setupParentScrollListener() {
        // Both DRAGGING and SETTLING count as moving, so a programmatic smooth scroll of the
        // parent also suspends this column.
        parentScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        // 父列表开始滑动
                        if (!isParentScrolling) {
                            isParentScrolling = true
                            onParentScrollStarted()
                        }
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // 父列表停止滑动
                        if (isParentScrolling) {
                            isParentScrolling = false
                            onParentScrollStopped()
                        }
                    }
                }
            }
        }
        // With no parent list, isParentScrolling stays false and isSubColumnVisible always returns
        // true.
        parentRecyclerView?.addOnScrollListener(parentScrollListener!!)
    }

    /**
     * 子列表滑动开始
     */
    private fun onScrollStarted() {
        // 停止当前视频播放
        stopVideo()
        // 停止自动滑动
        cancelAutoScroll()
        // 停止视频检查
        cancelCheckVideo()
        // 取消滑动完成回调
        scrollCompleteRunnable?.let {
            handler.removeCallbacks(it)
            scrollCompleteRunnable = null
        }
    }

    /**
     * 子列表停止滑动
     */
    private fun onScrollStopped() {
        // A drag does not change the state, so the branch taken here depends on what was happening
        // before it. A drag during playback goes PLAYING_VIDEO to IDLE in stopVideo and lands in
        // the IDLE branch. A drag during the 3 s wait leaves AUTO_SCROLLING_WAITING and lands in
        // the else branch.
        when (currentState) {
            // Reached from the real IDLE callback and from the 1000 ms fallback in
            // performScrollToPosition. After the state moves to SCROLL_STOPPED, the fallback's own
            // guard would skip it anyway.
            State.AUTO_SCROLLING_ANIMATING -> {
                // 自动滑动完成
                currentState = State.SCROLL_STOPPED
                scrollCompleteRunnable?.let {
                    handler.removeCallbacks(it)
                    scrollCompleteRunnable = null
                }
                scheduleCheckVideo()
            }
            State.IDLE -> {
                // 开始空闲状态（直接从IDLE到SCROLL_STOPPED，只有用户手动滑动才会）
                currentState = State.SCROLL_STOPPED
                // Arms the 3 s timer and sets AUTO_SCROLLING_WAITING. The check 200 ms later
                // either cancels that timer to play a video, or re-arms it through
                // startAutoScroll.
                resetAutoScroll()
                scheduleCheckVideo()
            }
            State.VIDEO_COMPLETED -> {
                // 视频播放完成后的滑动停止，直接进入SCROLL_STOPPED状态
                currentState = State.SCROLL_STOPPED
                scheduleCheckVideo()
            }
            State.SCROLL_STOPPED -> {
                // 已经是停止状态，重新调度视频检查
                scheduleCheckVideo()
            }
            else -> {
                // 其他状态，直接调度视频检查
                currentState = State.SCROLL_STOPPED
                scheduleCheckVideo()
            }
        }
    }

    /**
     * 父列表开始滑动
     * 停止自动滑动和当前视频播放
     */
    private fun onParentScrollStarted() {
        // 停止自动滑动
        cancelAutoScroll()
        // 停止当前视频播放
        stopVideo()
    }

    /**
     * 父列表停止滑动
     * 主列表停止滑动后，重新激活自身的逻辑
     */
    private fun onParentScrollStopped() {
        // 子栏目在可视范围内才重新启动自身逻辑
        if (isSubColumnVisible()) {
            // IDLE here means nothing is playing, so only the timer needs restarting. Any other
            // state, such as a wait cut off by cancelAutoScroll, re-enters through the video
            // check, which falls back to the timer itself.
            when (currentState) {
                State.IDLE -> {
                    startAutoScroll()
                }
                else -> {
                    scheduleCheckVideo()
                }
            }
        }
    }

    /**
     * 开始自动滑动
     */
    fun startAutoScroll() {
        // 1. 检查子栏目是否在可视范围
        if (!isSubColumnVisible()) {
            return
        }

        // 2. 如果父列表正在滚动，不启动自动滑动
        if (isParentScrolling) {
            return
        }

        // 3. 取消之前的自动滑动
        cancelAutoScroll()

        // 4. 设置状态
        currentState = State.AUTO_SCROLLING_WAITING

        // 5. 设置定时器（3秒后执行）
        autoScrollRunnable = Runnable {
            // The guard makes the post a no-op if anything moved the state off
            // AUTO_SCROLLING_WAITING during the 3 s wait.
            if (currentState == State.AUTO_SCROLLING_WAITING) {
                performAutoScroll()
            }
        }
        // Every arming goes through cancelAutoScroll first, so at most one auto-scroll timer is
        // pending at a time.
        handler.postDelayed(autoScrollRunnable!!, AUTO_SCROLL_INTERVAL)
    }

    /**
     * 执行自动滑动
     */
    private fun performAutoScroll() {
        // With a layout manager that is not linear, the tick does nothing and leaves the state as
        // it was, with no new timer.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val currentFirstVisible = layoutManager.findFirstVisibleItemPosition()
        val totalCount = adapter.getData().size


        // 如果没有数据，不执行自动滑动
        if (totalCount == 0) {
            currentState = State.IDLE
            return
        }

        // 1. 再次检查子栏目可见性
        if (!isSubColumnVisible()) {
            currentState = State.IDLE
            return
        }

        // 2. 检查父列表滚动状态
        if (isParentScrolling) {
            currentState = State.IDLE
            return
        }

        // 计算目标位置
        // 如果当前没有可见项（currentFirstVisible == -1），从0开始
        // 否则从当前第一项之后开始
        val targetPosition = if (currentFirstVisible == -1) {
            0
        } else {
            currentFirstVisible + 1
        }

        // 检查目标位置是否超出范围（新闻数量少于一页时的边界情况）
        if (targetPosition >= totalCount) {
            currentState = State.IDLE
            cancelAutoScroll()
            return
        }

        // Two-column end detection works in two ways. One is the adapter reporting the last
        // position as visible. The other is the second-to-last being reported while the last
        // item's view overlaps this list on screen. Example: 10 items with 8 reported, so 9 is
        // tested by its rectangle.
        if (adapter.itemCountPerRow == 2) {
            // 双列模式：检查所有显示项目，如果有最后一个位置则停止，如果是倒数第二个位置则检查重合
            val allVisiblePositions = adapter.getVisiblePositions()
            val lastPosition = totalCount - 1
            val secondLastPosition = totalCount - 2

            // 1. 如果显示项目有最后一个position，停止自动滚动
            if (allVisiblePositions.contains(lastPosition)) {
                currentState = State.IDLE
                cancelAutoScroll()
                return
            }

            // 2. 如果显示项目有倒数第二个position
            if (secondLastPosition >= 0 && allVisiblePositions.contains(secondLastPosition)) {
                // 获取最后一个position对应的View
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val lastPositionView = layoutManager.findViewByPosition(lastPosition)

                // A last item with no attached view is not laid out, so scrolling continues.
                if (lastPositionView != null) {
                    // 检查lastPositionView是否与子栏目rv的可视区域重合
                    val parentVisibleRect = Rect()
                    // Both rectangles come from getGlobalVisibleRect, so they are in the same
                    // screen coordinates and intersects compares on-screen areas.
                    recyclerView.getGlobalVisibleRect(parentVisibleRect)
                    val lastViewRect = Rect()
                    lastPositionView.getGlobalVisibleRect(lastViewRect)
                    val isOverlapping = Rect.intersects(parentVisibleRect, lastViewRect)

                    if (isOverlapping) {
                        // 3.1.1 如果重合，停止自动滚动
                        currentState = State.IDLE
                        cancelAutoScroll()
                        return
                    }
                }
                // secondLastPosition在可见区域但不重合，continue执行
            }

            // 执行自动滚动
            performScrollToPosition(targetPosition)
        } else{
            // 单列模式：检查所有显示项目
            val allVisiblePositions = adapter.getVisiblePositions()

            // 1. 检查 lastPosition → 停止
            val lastPosition = totalCount - 1
            // Single-column rule: if the target is already reported visible, aim one further. If
            // that one is reported too, stop. Example: 6 items, first visible 2, reported {2,3}.
            // Target 3 is visible and 4 is not, so the scroll goes to 4.
            if (allVisiblePositions.contains(lastPosition)) {
                currentState = State.IDLE
                cancelAutoScroll()
                return
            }

            // 2. 检查 targetPosition
            if (allVisiblePositions.contains(targetPosition)) {
                // 在可见区域 → 滚动到 targetPosition + 1
                val nextPosition = targetPosition + 1
                if (nextPosition >= totalCount) {
                    // 超出范围 → 停止
                    currentState = State.IDLE
                    cancelAutoScroll()
                    return
                }
                // 检查 targetPosition + 1 是否在可见区域
                if (allVisiblePositions.contains(nextPosition)) {
                    currentState = State.IDLE
                    cancelAutoScroll()
                    return
                } else {
                    // 不在可见区域 → 滚动到 targetPosition + 1
                    performScrollToPosition(nextPosition)
                    return
                }
            } else {
                // 不在可见区域 → 滚动到 targetPosition
                performScrollToPosition(targetPosition)
                return
            }
        }
    }

    /**
     * 执行滚动到指定位置
     */
    private fun performScrollToPosition(targetPosition: Int) {
        // 设置状态为动画中
        currentState = State.AUTO_SCROLLING_ANIMATING

        // 设置滑动完成回调（兜底机制，避免smoothScrollBy不产生STATE_IDLE）
        scrollCompleteRunnable?.let {
            handler.removeCallbacks(it)
        }
        scrollCompleteRunnable = Runnable {
            if (currentState == State.AUTO_SCROLLING_ANIMATING) {
                onScrollStopped()
            }
        }
        handler.postDelayed(scrollCompleteRunnable!!, 1000L)

        // 使用scrollBy滑动一页，根据当前item的实际宽度（包括margin）
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // 获取当前第一个可见项的宽度（包括margin）
        val firstVisibleView = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())
        if (firstVisibleView != null) {
            // 计算itemView的总宽度（包括margin）
            val itemWidth = firstVisibleView.width
            val layoutParams = firstVisibleView.layoutParams as? ViewGroup.MarginLayoutParams
            val marginStart = layoutParams?.marginStart ?: 0
            val marginEnd = layoutParams?.marginEnd ?: 0
            // 滑动距离包括左右margin，双列模式额外加5dp
            val scrollDistance = itemWidth + marginStart + marginEnd+if (adapter.itemCountPerRow == 2) {
                DeviceUtils.dpToPixel(recyclerView.context, 5f).toInt()
            } else {
                0
            }
            recyclerView.smoothScrollBy(scrollDistance, 0)
        } else {
            // 如果无法获取item宽度，使用smoothScrollToPosition作为兜底
            recyclerView.smoothScrollToPosition(targetPosition)
        }
    }

    /**
     * 取消自动滑动
     */
    private fun cancelAutoScroll() {
        // This also drops the scroll-complete fallback. Every caller that stops the timer,
        // including the end-of-list exits in performAutoScroll, therefore leaves no settle post
        // pending.
        autoScrollRunnable?.let {
            handler.removeCallbacks(it)
            autoScrollRunnable = null
        }
        // 同时取消滑动完成回调
        scrollCompleteRunnable?.let {
            handler.removeCallbacks(it)
            scrollCompleteRunnable = null
        }
    }

    /**
     * 重新启动自动滑动（用于用户停止滑动后）
     */
    private fun resetAutoScroll() {
        // The cancel runs without conditions. When hidden or during a parent scroll, the timer
        // ends up cleared and the state is left as the caller set it.
        cancelAutoScroll()

        // 如果子栏目在可视范围且父列表未滚动，重新调度自动滚动
        // 子栏目不在父列表可视范围，不触发自动滚动
        if (isSubColumnVisible() && !isParentScrolling) {
            startAutoScroll()
        }
    }

    /**
     * 调度视频检查（延迟执行）
     */
    private fun scheduleCheckVideo() {
        // Cancelling first collapses repeated idle events within 200 ms into one check.
        cancelCheckVideo()
        checkVideoRunnable = Runnable {
            // 再次检查子栏目可见性和父列表状态
            if (isSubColumnVisible() && !isParentScrolling) {
                checkAndPlayVideo()
            } else if (!isSubColumnVisible()) {
                currentState = State.IDLE
            }
        }
        handler.postDelayed(checkVideoRunnable!!, SCROLL_CHECK_DELAY)
    }

    /**
     * 取消视频检查
     */
    private fun cancelCheckVideo() {
        checkVideoRunnable?.let {
            handler.removeCallbacks(it)
            checkVideoRunnable = null
        }
    }

    /**
     * 检查并播放视频
     * 流程：
     * 1. 检查当前可见列表中是否有"未播放的视频"
     * 2. 有 → 播放
     * 3. 没有或都播放过 → 开始自动滑动
     */
    private fun checkAndPlayVideo() {
        // 如果正在播放视频，不执行自动滑动逻辑
        if (currentState == State.PLAYING_VIDEO) {
            cancelAutoScroll()
            return
        }

        // 1. 子栏目不在父列表可视范围 → 置为空闲并终止
        if (!isSubColumnVisible()) {
            currentState = State.IDLE
            return
        }

        // 2. 如果父列表正在滚动，跳过
        if (isParentScrolling) {
            return
        }

        currentState = State.CHECKING_VIDEO

        // 3. 获取可见范围
        val visiblePositions = getVisiblePositions()
        val fullyVisiblePositions = getFullyVisiblePositions()

        // 4. 可见范围为空 → 开始自动滑动
        if (visiblePositions.isEmpty()) {
            currentState = State.IDLE
            startAutoScroll()
            return
        }

        // 5. 清理已滚出可见区域的已播放位置
        cleanupPlayedVideos(visiblePositions)

        // 如果显示项目有最后一个position，停止自动滚动
        val totalCount = adapter.getData().size
        val lastPosition = totalCount - 1
        if (visiblePositions.contains(lastPosition)) {
            currentState = State.IDLE
            cancelAutoScroll()
            return
        }

        // 6. 查找第一个有视频的position（在完整可见区域且未播放过的）
        val videoPosition = findFirstVideoPosition(fullyVisiblePositions)

        if (videoPosition == -1) {
            currentState = State.IDLE
            startAutoScroll()
            return
        }

        // 7. 有视频 → 尝试获取播放权限
        if (GlobalVideoPlayManager.requestPlay(this, priority)) {
            // 获取权限成功，停止自动滑动并播放
            cancelAutoScroll()
            playVideoAtPosition(videoPosition, fullyVisiblePositions)
        } else {
            // 获取权限失败，开始自动滑动
            currentState = State.IDLE
            startAutoScroll()
        }
    }

    /**
     * 播放指定位置的视频
     */
    private fun playVideoAtPosition(position: Int, visiblePositions: List<Int>) {
        // 保存当前可见区域快照
        visibleAreaSnapshot = VisibleAreaSnapshot(
            visiblePositions = visiblePositions
        )

        currentPlayingPosition = position

        // 设置状态为播放中
        currentState = State.PLAYING_VIDEO

        // 延迟播放，等待ViewHolder就绪
        handler.postDelayed({
            if (currentState != State.PLAYING_VIDEO || currentPlayingPosition != position) {
                return@postDelayed
            }
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
            if (viewHolder != null) {
                // The error callback also routes to onVideoPlayCompleted, so a failed clip
                // advances the queue the same way a finished one does.
                adapter.playVideoAtPosition(viewHolder, position, object : VideoPlayCallback {
                    override fun onVideoComplete() {
                        onVideoPlayCompleted()
                    }

                    override fun onVideoError() {
                        onVideoPlayCompleted()
                    }
                })
            } else {
                // ViewHolder 未加载，尝试延迟重试
                handler.postDelayed({
                    if (currentState != State.PLAYING_VIDEO || currentPlayingPosition != position) {
                        return@postDelayed
                    }
                    val retryViewHolder = recyclerView.findViewHolderForAdapterPosition(position)
                    if (retryViewHolder != null) {
                        adapter.playVideoAtPosition(retryViewHolder, position, object : VideoPlayCallback {
                            override fun onVideoComplete() {
                                onVideoPlayCompleted()
                            }

                            override fun onVideoError() {
                                onVideoPlayCompleted()
                            }
                        })
                    } else {
                        onVideoPlayCompleted()
                    }
                }, 100L)
            }
        }, 100L)  // 延迟100ms播放
    }

    /**
     * 视频播放完成
     *
     * 流程：
     * 1. 当前播放的视频仍完整可见时，记录到已播放列表
     * 2. 释放全局播放权限
     * 3. 从播放前的快照中查找下一个视频
     * 4. 找到且未播放过 -> 申请播放权限并播放
     * 5. 没有找到或已播放过 -> 延迟后进入空闲状态并重新检查视频
     */
    internal fun onVideoPlayCompleted() {
        currentState = State.VIDEO_COMPLETED

        // 查看新可见区域（当前真实可见区域）
        val newVisiblePositions = getFullyVisiblePositions()

        // 记录已播放的视频
        if (currentPlayingPosition != -1 && newVisiblePositions.contains(currentPlayingPosition)) {
            // 当前播放的视频仍在可见区域，记录到已播放列表
            playedVideoPositions.add(currentPlayingPosition)
        }

        // 释放全局播放权限
        GlobalVideoPlayManager.release(this)

        // 从快照中查找下一个视频
        if (visibleAreaSnapshot != null) {
            val snapshot = visibleAreaSnapshot!!
            // The next candidate is the first position after the current one in snapshot order
            // that has a play address. Example: snapshot [4,5,6], 4 just finished, 5 has no
            // address and 6 does, so the result is 6.
            var originalVideoPosition = findNextVideoPosition(
                snapshot.visiblePositions,
                currentPlayingPosition
            )

            if (originalVideoPosition != -1) {
                // ★ 如果是在当前完整可见范围内且已播放过，跳过（通过空闲状态流程自然处理）
                val currentVisible = getFullyVisiblePositions()
                // A candidate is skipped only when it is both fully visible now and already
                // played. One that has scrolled out of view is still tried from the snapshot.
                if (currentVisible.contains(originalVideoPosition) &&
                    playedVideoPositions.contains(originalVideoPosition)) {
                    // 原本可见但已播放的视频，跳过
                    handler.postDelayed({
                        if (currentState == State.IDLE || currentState == State.VIDEO_COMPLETED) {
                            // 正常进入空闲状态流程
                            currentState = State.IDLE
                            scheduleCheckVideo()
                        }
                    }, 300)
                    return
                }

                // 找到了原本可见且未播放的视频，申请权限后播放
                if (GlobalVideoPlayManager.requestPlay(this, priority)) {
                    // 执行新的播放流程
                    playVideoAtPosition(originalVideoPosition, snapshot.visiblePositions)
                    return
                } else {
                    // Refused permission returns to the normal check, which may start the timer
                    // instead.
                    currentState = State.IDLE
                    scheduleCheckVideo()
                    return
                }
            }
        }

        // 没有找到视频，延迟后进入空闲状态
        handler.postDelayed({
            if (currentState == State.IDLE || currentState == State.VIDEO_COMPLETED) {
                currentState = State.IDLE
                scheduleCheckVideo()
            }
        }, 300)
    }

    /**
     * 停止视频播放
     */
    fun stopVideo() {
        // Outside PLAYING_VIDEO this does nothing. In VIDEO_COMPLETED, for example, it neither
        // hands back permission nor clears the snapshot.
        if (currentState == State.PLAYING_VIDEO) {
            adapter.stopVideoAtPosition(currentPlayingPosition)
            // 通知全局播放管理器释放播放权限
            GlobalVideoPlayManager.release(this)
            currentState = State.IDLE
            currentPlayingPosition = -1
            visibleAreaSnapshot = null
        }
    }

    /**
     * 获取当前可见范围
     */
    private fun getVisiblePositions(): List<Int> {
        return adapter.getVisiblePositions()
    }

    /**
     * 获取完整可见范围
     * 用于视频播放判断，只播放完整可见且未播放过的视频
     */
    private fun getFullyVisiblePositions(): List<Int> {
        return adapter.getFullyVisiblePositions()
    }

    /**
     * 清理已滚出可见区域的已播放视频位置
     */
    private fun cleanupPlayedVideos(visiblePositions: List<Int>) {
        // Example: played {2,5} with visible [4,5,6] removes 2 and keeps 5.
        val visibleSet = visiblePositions.toSet()
        val toRemove = playedVideoPositions.filter { it !in visibleSet }
        if (toRemove.isNotEmpty()) {
            playedVideoPositions.removeAll(toRemove.toSet())
        }
    }

    /**
     * 查找第一个有视频的position（未播放过的）
     */
    private fun findFirstVideoPosition(visiblePositions: List<Int>): Int {
        // The first match in the given list's order wins. Played positions, out-of-range positions
        // and items with an empty play address are skipped.
        for (position in visiblePositions) {
            if (position in playedVideoPositions) {
                continue
            }

            // 检查该位置是否有视频
            if (position < 0 || position >= adapter.getData().size) {
                continue
            }

            val newsItem = adapter.getData().getOrNull(position)
            if (newsItem != null && !TextUtils.isEmpty(newsItem.getPlayAddress())) {
                return position
            }
        }

        return -1
    }

    /**
     * 从可见范围中找当前位置之后的下一个视频
     */
    private fun findNextVideoPosition(visiblePositions: List<Int>, currentPosition: Int): Int {
        // 找到当前位置的索引
        val currentIndex = visiblePositions.indexOf(currentPosition)

        // Returns -1 when the current position is absent or is the list's last entry. Example:
        // [3,4] with current 4 gives -1.
        if (currentIndex == -1 || currentIndex >= visiblePositions.size - 1) {
            return -1
        }

        // 从当前位置的下一个开始找
        for (i in (currentIndex + 1) until visiblePositions.size) {
            val position = visiblePositions[i]

            if (position < 0 || position >= adapter.getData().size) {
                continue
            }

            val newsItem = adapter.getData().getOrNull(position)
            if (newsItem != null && !TextUtils.isEmpty(newsItem.getPlayAddress())) {
                return position
            }
        }

        return -1
    }

    /**
     * 检查子栏目是否在父列表可视范围内
     * 使用宽松判定，只要子栏目rv与父列表rv的任一部分重合即返回true
     */
    private fun isSubColumnVisible(): Boolean {
        if (parentRecyclerView == null) {
            return true  // 没有父列表，默认可见
        }

        // 获取父列表可视区域和子rv位置
        val parentRect = Rect()
        val subRect = Rect()

        // Rect.intersects requires a strictly positive overlap. Rectangles that only share an edge
        // count as not visible.
        parentRecyclerView.getGlobalVisibleRect(parentRect)
        recyclerView.getGlobalVisibleRect(subRect)

        // 检查子栏目rv与父列表rv的任一部分是否重合
        // 只要两个rv有任何重叠像素即视为可见
        val isVisible = Rect.intersects(parentRect, subRect)

        return isVisible
    }

    /**
     * 暂停管理器
     * 移除视频、移除消息、关闭计时等事件
     */
    fun pause() {
        // 停止自动滑动计时器
        cancelAutoScroll()

        // 取消视频检查
        cancelCheckVideo()

        // 取消滑动完成回调
        scrollCompleteRunnable?.let {
            handler.removeCallbacks(it)
            scrollCompleteRunnable = null
        }

        // 停止当前播放
        if (currentState == State.PLAYING_VIDEO) {
            stopVideo()
        }

        // Forcing IDLE means a later resume starts with the 3 s timer, not an immediate video
        // check.
        currentState = State.IDLE
    }

    /**
     * 恢复管理器
     * 根据当前状态恢复自动滑动或视频检查
     */
    fun resume() {
        // 重新检查子栏目可见性
        if (isSubColumnVisible() && !isParentScrolling) {
            // After pause the state is always IDLE, so this path arms the timer. Other states only
            // occur when resume is called without a pause, and they go to the 200 ms check.
            when (currentState) {
                State.IDLE -> {
                    // 从空闲状态开始
                    startAutoScroll()
                }
                else -> {
                    // 调度检查视频
                    scheduleCheckVideo()
                }
            }
        }
    }

    /**
     * 销毁管理器，释放计时、播放和播放权限
     */
    fun destroy() {
        // removeCallbacksAndMessages(null) at the end also removes the untracked playback-delay
        // and 300 ms recheck posts that no cancel method reaches.
        cancelAutoScroll()
        cancelCheckVideo()
        stopVideo()
        GlobalVideoPlayManager.release(this)
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        parentScrollListener?.let { parentRecyclerView?.removeOnScrollListener(it) }
        handler.removeCallbacksAndMessages(null)
    }

}
