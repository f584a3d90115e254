/*
 * Callback contract for a text banner item tap, receiving the item string and its position.
 */
package com.telratec.mvp.ui.widget.textbannerview;

public interface ITextBannerItemClickListener {
    void onItemClick(String object, int position);
}
