/*
 * Serializable banner item with a title, summary, photo and a sort value.
 */
package com.telratec.mvp.model.entity.hangxiaojia

import java.io.Serializable

class HangxiaojiaBannerEntity(
    val id: String?,
    val title: String?,
    val summary: String?,
    val sort: Int,
    val photo: String?
): Serializable {
}
