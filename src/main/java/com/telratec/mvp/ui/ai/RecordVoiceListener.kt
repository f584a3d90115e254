/*
 * Callback pair for signalling the end of a recording and for handing over a Voice2TextResult.
 */
package com.telratec.mvp.ui.ai

interface RecordVoiceListener {
    fun recordEnd()
    fun transText(voice2TextResult: Voice2TextResult)
}
