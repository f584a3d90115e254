/*
 * Serializable step that names a ref_file and gives an integer repeat count.
 */
package com.telratec.mvp.model.entity.ai

import java.io.Serializable

data class Sequence(
    val name: String,
    val ref_file: String,
    val repeat: Int
) : Serializable
