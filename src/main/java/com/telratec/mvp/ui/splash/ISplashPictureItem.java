/*
 * Supplies a splash picture's image path and its display time in seconds.
 */
package com.telratec.mvp.ui.splash;

public interface ISplashPictureItem {
    String getSplashImagePath();
    int getSplashCountDownTime();
}
