/*
 * A bottom popup that lets the user pick a text scale for news details on a FontResizeView. On
 * open it reads the saved scale, converts it to one of five bar font sizes and sets the bar. Each
 * bar change is converted back to a scale, sent to the listener at once and kept in
 * mFontSizeScale. That value is written to HPUtils only when the popup is dismissed.
 */
package com.telratec.mvp.ui.widget

import android.content.Context
import com.telratec.R
import com.telratec.app.HJApp
import com.telratec.app.util.HPUtils
import com.lxj.xpopup.core.BottomPopupView

class AdjustNewsDetailTextSizePopup(context: Context?,private val onSizeChangeListener: OnSizeChangeListener) : BottomPopupView(context) {
    /**
     * Holds the latest chosen scale. It starts from the saved value, so dismissing without a
     * change writes that value back unchanged.
     */
    private var mFontSizeScale = 0f


    override fun onCreate() {
        super.onCreate()
        val textSize = HPUtils.getNewsTextSize(HJApp.getInstance())
        mFontSizeScale = textSize
        // Map the stored scale to the font size shown on the resize bar
        val fontSize = if (textSize == 0.8f) {
            12.0f
        } else if (textSize == 1.0f) {
            15.0f
        } else if (textSize == 1.3f) {
            18.0f
        } else if (textSize == 1.6f) {
            21.0f
        } else if (textSize == 2.0f) {
            24.0f
        } else {
            // Any value outside the five exact == matches falls back to the smallest size, 12.
            12.0f
        }
        findViewById<FontResizeView>(R.id.font_resize_view).setFontSize(fontSize)
        findViewById<FontResizeView>(R.id.font_resize_view).setOnFontChangeListener { fontSize ->
            val scaleSize = if (fontSize == 12.0f) {
                0.8f
            } else if (fontSize == 15.0f) {
                1.0f
            } else if (fontSize == 18.0f) {
                1.3f
            } else if (fontSize == 21.0f) {
                1.6f
            } else if (fontSize == 24.0f) {
                2.0f
            } else {
                0.8f
            }
            onSizeChangeListener.onSizeChange(scaleSize)
            mFontSizeScale = scaleSize
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        HPUtils.setNewsTextSize(HJApp.getInstance(), mFontSizeScale)
    }

    interface OnSizeChangeListener {
        fun onSizeChange(scaleSize: Float)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_adjust_news_detail_text_size
    }
}
