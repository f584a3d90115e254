/*
 * Stand-in for iFlytek MSC (com.iflytek.cloud): told the result of creating a synthesizer.
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
