/*
 * Holds the header fields of one voice-to-text response: status, identifiers and status text.
 */
package com.telratec.mvp.ui.ai

class Header(
    val namespace: String,
    val name: String,
    val status: Long,
    val message_id: String,
    val task_id: String,
    val status_text: String
)
