/*
 * Declares the events a camera state reacts to: reset, stopping recording or progress, confirming
 * or cancelling the preview, short presses, back and activity results.
 */
package com.telratec.mvp.ui.yunweihangzhou.publish.camera.ui.camera.state;

public interface IState {

    void resetState();

    void stopRecord(boolean isShort);

    void stopProgress();

    void pvLayoutCancel();

    void pvLayoutCommit();

    void longClickShort(long nowDown);

    Boolean onBackPressed();

    boolean onActivityResult(int requestCode);
}
