/*
 * Holds three fixed strings plus a mutable isSelect flag; unlike its neighbours, it is not
 * Serializable.
 */
package com.telratec.mvp.model.entity.ai

class AiVoiceEntity(
    val name: String,
    val code: String,
    val style: String,
    var isSelect: Boolean
)
