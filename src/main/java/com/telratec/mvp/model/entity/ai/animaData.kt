/*
 * Serializable payload that gathers combined actions, interactions, Lottie file entries and a
 * version string.
 */
package com.telratec.mvp.model.entity.ai

import java.io.Serializable

data class animaData(
    val combined_actions: List<CombinedAction>,
    val interactions: List<Interaction>,
    val lottie_files: List<LottieFile>,
    val version: String
): Serializable
