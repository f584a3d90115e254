/*
 * Queues text in arrival order; get removes and returns the oldest entry, and returns an empty
 * string instead of null when the queue is empty.
 */
package com.telratec.mvp.ui.ai

import java.util.LinkedList

// 先进先出的文本队列
class OutStringHelper {
    val queen = LinkedList<String>()

    fun add(text: String) {
        queen.offer(text)
    }

    fun get() : String{
        if(queen.isNotEmpty()) {
            return queen.poll()
        }
        return ""
    }
}
