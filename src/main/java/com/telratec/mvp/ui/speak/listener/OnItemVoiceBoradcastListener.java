/*
 * Receives the news item whose read-out button was clicked in a list.
 */
package com.telratec.mvp.ui.speak.listener;

import com.telratec.mvp.model.entity.main.SimpleNews;

/**
 * 列表条目的“语音播报”按钮点击
 */
public interface OnItemVoiceBoradcastListener {
    void onVoiceBoradcastClick(SimpleNews simpleNews);
}
