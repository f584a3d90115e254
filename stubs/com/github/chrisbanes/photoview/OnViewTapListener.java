/*
 * Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview): a single tap on the view, with
 * its position in the view.
 */
package com.github.chrisbanes.photoview;

import android.view.View;

public interface OnViewTapListener {

    void onViewTap(View view, float x, float y);
}
