/*
 * Distinct integer codes 0 to 5, one per kind of chat item, shared as interface constants.
 */
package com.telratec.mvp.ui.ai.adapter;

public interface ChatMessageItemType {
    int CAROUSEL_PIC = 0;
    int SEND_TEXT_TYPE = 1;
    int RECEIVE_TEXT_TYPE = 2;
    int RECEIVE_NEWS = 3;
    int RECEIVE_IMAGE = 4;
    int RECEIVE_VIDEO = 5;
}
