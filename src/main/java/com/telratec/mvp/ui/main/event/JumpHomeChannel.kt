/*
 * Holds one read-only channel id string, with no other state or behavior.
 */
package com.telratec.mvp.ui.main.event

class JumpHomeChannel(val channelId: String)
