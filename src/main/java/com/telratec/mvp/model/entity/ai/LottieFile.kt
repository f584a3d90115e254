/*
 * Serializable record linking an http_file and ref string to its list of Action entries.
 */
package com.telratec.mvp.model.entity.ai

import java.io.Serializable

data class LottieFile(
    val actions: List<Action>,
    val http_file: String,
    val ref: String
) : Serializable
