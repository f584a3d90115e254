/*
 * Serializable user summary; bothFollowed is its only mutable field, so follow state can change in
 * place.
 */
package com.telratec.mvp.model.entity.yunweihangzhou

import java.io.Serializable

class UserEntity(
    val ids: String?,
    val userName: String?,
    val nickName: String?,
    val headImage: String?,
    /**
     * 两人互相关注为true
     */
    var bothFollowed: Boolean): Serializable
