/*
 * Serializable immutable value pairing an action name with integer from and to fields.
 */
package com.telratec.mvp.model.entity.ai

import java.io.Serializable

data class Action(
    val from: Int,
    val name: String,
    val to: Int
) : Serializable
