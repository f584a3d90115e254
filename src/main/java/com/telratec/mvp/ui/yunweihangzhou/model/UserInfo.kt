/*
 * Serializable user profile in which ids and followed are required, counts are held as strings,
 * and every other field defaults to empty.
 */
package com.telratec.mvp.ui.yunweihangzhou.model

import java.io.Serializable

class UserInfo(
    val ids: String,
    val userName: String = "",
    val nickName: String = "",
    val headImage: String = "",
    val followedCount: String = "",
    val followerCount: String = "",
    val thumbupCount: String = "",
    val followed: Boolean,
    val bio: String = ""
) : Serializable
