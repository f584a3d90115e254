package com.telratec.mvp.ui.ai

/**
 * One speech-to-text result, handed to listeners through RecordVoiceListener.transText.
 */
class Voice2TextResult(
    val header: Header,
    val payload: Payload
)
