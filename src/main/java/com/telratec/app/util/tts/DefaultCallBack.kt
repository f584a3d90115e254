/*
 * Reports a result as onSuccess, or as onFail with an integer code.
 */
package com.telratec.app.util.tts

/**
 * 用户处理成功或者失败的回调
 */
interface DefaultCallBack {
    fun onSuccess()
    fun onFail(code: Int)
}
