/*
 * Serializable tag with an id, name, sort and color, all of them nullable strings.
 */
package com.telratec.mvp.model.entity.yunweihangzhou

import java.io.Serializable

class TagEntity(
    val id: String?,
    val nameAround: String?,
    val sort: String?,
    val color: String?
): Serializable
