/*
 * Single teardown hook through which a presenter releases what it holds.
 */
package com.dravator.xinhuasdk.mvp;

/**
 * What a base activity or fragment holds in mPresenter. The screen calls onDestroy from its own
 * onDestroy.
 */
public interface IPresenter {

    void onDestroy();
}
