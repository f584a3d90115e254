/*
 * Holds the text of one barrage message, set at construction and read by the adapter.
 */
package com.telratec.mvp.ui.widget.player.barrange;

/**
 * 一条弹幕
 */
public class BarrageBean {
    private String content;

    public BarrageBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
