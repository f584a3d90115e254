/*
 * Holds an int up and a boolean isup, both set by the constructor and each readable or changeable
 * on its own afterwards through getters and setters.
 */
package com.telratec.mvp.model.entity.qa;

public class QAUpResultParam {

    private int up;
    private boolean isup;

    public QAUpResultParam(int up, boolean isup) {
        this.up = up;
        this.isup = isup;
    }

    public int getUp() {
        return up;
    }

    public void setUp(int up) {
        this.up = up;
    }

    public boolean isIsup() {
        return isup;
    }

    public void setIsup(boolean isup) {
        this.isup = isup;
    }
}
