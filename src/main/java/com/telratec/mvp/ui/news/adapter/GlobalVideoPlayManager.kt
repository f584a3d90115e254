/*
 * Holds the single app-wide play slot shared by NewsSub9_16Manager instances, and every read or
 * write of it happens under the object's lock. requestPlay lets a requester take the slot only
 * when its priority number is strictly lower than the holder's, and it stops the holder first.
 * release and stopAll empty the slot; canPlay only runs the same check.
 */
package com.telratec.mvp.ui.news.adapter

import android.util.Log

/**
 * 全局视频播放管理器
 * 控制同一时刻只能有一个视频播放
 * 支持优先级控制
 */
object GlobalVideoPlayManager {
    private const val TAG = "GlobalVideoPlayManager"
    private var currentPlayingManager: NewsSub9_16Manager? = null

    /**
     * 请求播放权限
     * @param manager 请求播放的管理器
     * @param priority 请求者的优先级（数值越小优先级越高）
     * @return 是否允许播放
     */
    fun requestPlay(manager: NewsSub9_16Manager, priority: Int): Boolean {
        synchronized(this) {
            // The holder's priority is read from its current priority property. It is not the
            // value the holder passed when it requested.
            val currentPriority = getPriority(currentPlayingManager)
            // 只要请求优先级 < 当前优先级，就抢占
            if (priority < currentPriority) {
                // 停止当前播放（如果有）
                currentPlayingManager?.stopVideo()
                // 设置新播放
                currentPlayingManager = manager
                Log.d(TAG, "允许播放，优先级: $priority, 当前优先级: $currentPriority")
                // Equal priorities lose: with a holder at 2, a request at 2 is refused and a
                // request at 1 wins.
                return true
            }
            Log.d(TAG, "拒绝播放，优先级: $priority, 当前优先级: $currentPriority")
            return false
        }
    }

    /**
     * 释放播放权限
     */
    fun release(manager: NewsSub9_16Manager) {
        synchronized(this) {
            // Only the current holder can clear the slot, so a late release from a preempted
            // manager leaves the new holder in place.
            if (currentPlayingManager == manager) {
                currentPlayingManager = null
                Log.d(TAG, "释放播放权限")
            }
        }
    }

    /**
     * 获取管理器的优先级
     */
    private fun getPriority(manager: NewsSub9_16Manager?): Int {
        // An empty slot counts as Int.MAX_VALUE, so any smaller priority is granted. A request at
        // Int.MAX_VALUE is still refused.
        return manager?.priority ?: Int.MAX_VALUE
    }

    /**
     * 判断是否允许播放（不实际请求）
     */
    fun canPlay(manager: NewsSub9_16Manager, priority: Int): Boolean {
        synchronized(this) {
            val currentPriority = getPriority(currentPlayingManager)
            return priority < currentPriority
        }
    }

    /**
     * 强制停止所有播放
     */
    fun stopAll() {
        synchronized(this) {
            currentPlayingManager?.stopVideo()
            currentPlayingManager = null
            Log.d(TAG, "强制停止所有播放")
        }
    }
}
