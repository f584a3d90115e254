/*
 * Carries the result text and the duration string of one voice-to-text response.
 */
package com.telratec.mvp.ui.ai

class Payload(
    val result: String,
    val duration: String
)
