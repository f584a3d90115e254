/*
 * One hook to release the model's resources when its screen ends.
 */
package com.dravator.xinhuasdk.mvp;

/**
 * The data side of a screen's contract. The presenter that owns a model calls onDestroy when it
 * is destroyed itself.
 */
public interface IModel {

    void onDestroy();
}
