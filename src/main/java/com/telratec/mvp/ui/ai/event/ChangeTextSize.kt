/*
 * Holds a single float text size as an immutable value, for use as an event object.
 */
package com.telratec.mvp.ui.ai.event

class ChangeTextSize(val textSize:Float)
