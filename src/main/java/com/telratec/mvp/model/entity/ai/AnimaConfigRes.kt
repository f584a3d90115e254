/*
 * Serializable wrapper pairing an animaData payload with a success value held as a string.
 */
package com.telratec.mvp.model.entity.ai

import java.io.Serializable

data class AnimaConfigRes(
    val data: animaData,
    val success: String
): Serializable
