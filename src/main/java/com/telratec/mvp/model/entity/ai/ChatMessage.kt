/*
 * Models one chat entry for a multi-item list. getItemType turns the entry into a view type. The
 * secondary constructor fills textSize from HPUtils.getAiTextSize on the HJApp instance, so it can
 * only be called once that instance exists.
 */
package com.telratec.mvp.model.entity.ai

import android.content.Context

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telratec.app.HJApp
import com.telratec.app.util.HPUtils

import java.io.Serializable

class ChatMessage(
    val type: Int,
    val message: String,
    var aiResponseEntity: AiResponseEntity? = null,
    var relatedNews: AiResponseEntity? = null,
    var isPlaying: Boolean = false,
    var isFinish: Boolean = false,
    var textSize: Float
) : MultiItemEntity, Serializable {

    // Text size falls back to the user's configured AI text size
    constructor(
        type: Int,
        message: String,
        aiResponseEntity: AiResponseEntity? = null,
        relatedNews: AiResponseEntity? = null,
        isPlaying: Boolean = false,
        isFinish: Boolean = false
    ) : this(
        type,
        message,
        aiResponseEntity,
        relatedNews,
        isPlaying,
        isFinish,
        HPUtils.getAiTextSize(HJApp.getInstance() as Context).toFloat()
    )

    /**
     * The view type depends only on aiResponseEntity; relatedNews, isPlaying and isFinish never
     * change it.
     */
    override fun getItemType(): Int {
        if (aiResponseEntity != null) {
            // For example, resultType 3 gives 4 and resultType 4 gives 5. Unknown values fall back
            // to 2, the same as resultType 2.
            when (aiResponseEntity!!.resultType) {
                1 -> {
                    return 3
                }

                2 -> {
                    return 2
                }

                3 -> {
                    return 4
                }

                4 -> {
                    return 5
                }

                else -> {
                    return 2
                }
            }
        }
        return 1
    }
}
