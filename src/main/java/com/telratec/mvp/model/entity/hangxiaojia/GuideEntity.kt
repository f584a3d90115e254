/*
 * Holds one guide item: display text and photo, a review state, binding fields for a linked
 * target, a time window and a click flag.
 */
package com.telratec.mvp.model.entity.hangxiaojia

class GuideEntity(
    val id: String?,
    val title: String?,
    val summary: String?,
    val photo: String?,
    /**
     * 2需要审核，其他值则直接显示被关联项目
     */
    val state: Int,
    /**
     * 绑定类型
     */
    val target: String?,
    /**
     * 绑定ids值
     */
    val target2: String?,
    /**
     * 绑定值名称，用于前端显示
     */
    val target3: String?,
    val beginTime: String?,
    val endTime: String?,
    /**
     * 1点击数+1
     */
    val clicked: Int) {
}
