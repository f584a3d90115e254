/*
 * Full-screen popup where the user previews and picks the AI chat text size. On creation it reads
 * the saved size from HPUtils into the slider, the two sample text views and textSize. Each slider
 * change restyles both samples and updates textSize. Confirm dismisses the popup and posts a
 * ChangeTextSize event carrying textSize on the default EventBus. Back only dismisses, so nothing
 * is posted and no size is saved from this dialog.
 */
package com.telratec.mvp.ui.ai

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telratec.R
import com.telratec.app.util.HPUtils
import com.telratec.mvp.ui.ai.event.ChangeTextSize
import com.telratec.mvp.ui.widget.FontResizeView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zhongjh.common.extension.setMargin
import com.zhongjh.common.utils.StatusBarUtils
import org.simple.eventbus.EventBus

class TextSizeChangeDialog(context: Context) : FullScreenPopupView(context) {

    /**
     * This size is posted on confirm. It starts from the saved AI text size and changes only when the slider moves.
     */
    var textSize:Float = 16f
    override fun getImplLayoutId(): Int {
        return R.layout.activity_textsize_change
    }

    override fun onCreate() {
        super.onCreate()
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)

        // Pushes the title bar down by the status bar height so the full-screen popup does not
        // draw it under the status bar.
        findViewById<View>(R.id.title).setMargin(top = statusBarHeight)
        val tvSend = findViewById<TextView>(R.id.send)
        val tvReceive = findViewById<TextView>(R.id.receive)
        findViewById<TextView>(R.id.title_text).text = "字号调整"
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            dismiss()
        }
        // Dismisses before posting, so subscribers act after the popup has started closing; the
        // value sent is from the last slider move, or the saved size if the slider was never
        // moved.
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            dismiss()
            EventBus.getDefault().post(ChangeTextSize(textSize))
        }
        findViewById<FontResizeView>(R.id.font_resize_view).setFontSize(HPUtils.getAiTextSize(context))
        // 更新ui
        tvSend.textSize = HPUtils.getAiTextSize(context).toFloat()
        // 获取尺寸后，设置左右字体大小
        tvReceive.textSize = HPUtils.getAiTextSize(context).toFloat()
        textSize = HPUtils.getAiTextSize(context).toFloat()
        findViewById<FontResizeView>(R.id.font_resize_view).setOnFontChangeListener(object : FontResizeView.OnFontChangeListener {
            // Samples and textSize change together, so what the user sees is exactly what confirm
            // will post.
            override fun onFontChange(fontSize: Float) {
                tvSend.textSize = fontSize
                tvReceive.textSize = fontSize
                textSize = fontSize
            }
        })
    }
}
