/*
 * Supplies the text a marquee item shows when it scrolls.
 */
package com.telratec.mvp.ui.widget.marqueeview;

public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
