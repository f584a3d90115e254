package com.telratec.mvp.ui.news.event;

/**
 * Event asking the main screen to switch to the tab at index; 2 is the centre ZhengWu tab, where
 * the Hangzhou accounts and 韵味杭州 now live.
 */
public class JumpHangzhouHao {
    private int index = 2;

    public JumpHangzhouHao() {
    }

    public int getIndex() {
        return index;
    }
}
