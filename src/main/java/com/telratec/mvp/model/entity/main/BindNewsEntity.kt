/*
 * Serializable reference to bound news by ids, with an integer type and a title for display.
 */
package com.telratec.mvp.model.entity.main

import java.io.Serializable

class BindNewsEntity(val ids: String?,
                     val type: Int,
                     val title: String?,
                     /**
                     * 是否需要显示类型图片
                     */
                     val hasImage: Int): Serializable {
}
