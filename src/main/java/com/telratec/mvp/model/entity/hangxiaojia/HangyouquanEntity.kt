/*
 * Serializable list item with creator and updater fields and their times, a title, type, sort,
 * state and photo; select is its only mutable field and defaults to false.
 */
package com.telratec.mvp.model.entity.hangxiaojia

import java.io.Serializable

class HangyouquanEntity(
    val id: Int,
    val createTime: String?,
    val updateTime: String?,
    val creator: String?,
    val updater: String?,
    val creatorId: String?,
    val updaterId: String?,
    val title: String?,
    /**
     * 1 活动， 2 项目
     */
    val type: Int,
    val sort: Int,
    val state: Int,
    val photo: String?,
    var select: Boolean = false
): Serializable {
}
