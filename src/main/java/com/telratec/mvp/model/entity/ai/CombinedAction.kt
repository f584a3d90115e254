/*
 * Serializable named action holding an ordered list of Sequence steps.
 */
package com.telratec.mvp.model.entity.ai

import java.io.Serializable

data class CombinedAction(
    val name: String,
    val sequences: List<Sequence>
) : Serializable
