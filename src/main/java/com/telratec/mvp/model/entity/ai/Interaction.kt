/*
 * Serializable pairing of an event string with a combined_action name string.
 */
package com.telratec.mvp.model.entity.ai

import java.io.Serializable

data class Interaction(
    val combined_action: String,
    val event: String
) : Serializable
