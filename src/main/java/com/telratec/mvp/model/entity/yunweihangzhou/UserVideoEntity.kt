/*
 * User-posted item with video or photos, creator details, counters and the integers myThumbUp and
 * myStore for the viewer's own status.
 */
package com.telratec.mvp.model.entity.yunweihangzhou

import com.chad.library.adapter.base.entity.MultiItemEntity

class UserVideoEntity (
    val id: String?,
    val title: String?,
    val contentType: Int,
    val summary: String?,
    val video: String?,
    val photos: List<String>?,
    val creator: String?,
    val creatorId: String?,
    // 作者头像图标
    val creatorIcon: String?,
    val state: String?,
    val thumbUpCount: Long,
    val myThumbUp: Int,
    val storeCount: Long,
    val myStore: Int,
    val commentCount: Long,
    val readCount: Long,
    val createTime: String?,
    val updater: String?,
    val updaterId: String?): MultiItemEntity {

    /**
     * Always returns 0, so a multi-item adapter shows every instance as one view type, whatever
     * contentType holds.
     */
    override fun getItemType(): Int {
       return 0
    }
}
