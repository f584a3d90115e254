/*
 * A package-private callback with one method, invoked when an animation finishes.
 */
package com.telratec.mvp.ui.yunweihangzhou.publish.widget.progressbutton;

interface OnAnimationEndListener {

    void onAnimationEnd();
}
