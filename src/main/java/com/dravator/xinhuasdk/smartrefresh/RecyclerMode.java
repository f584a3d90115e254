/*
 * Plain four-value enum with no state, behaviour or ordering rules.
 */
package com.dravator.xinhuasdk.smartrefresh;

/**
 * Which ends of a recycler-view screen load data: TOP pull-to-refresh, BOTTOM load-more, BOTH or
 * NONE.
 */
public enum RecyclerMode {
    TOP, BOTTOM, BOTH, NONE
}
