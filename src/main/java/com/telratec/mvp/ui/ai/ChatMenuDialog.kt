/*
 * Bottom popup menu for the AI chat that shows the current voice style name and opens the voice or
 * text-size dialogs, passing the shared AliYunVoiceHelper on to the voice dialog.
 */
package com.telratec.mvp.ui.ai

import android.content.Context
import android.view.View
import android.widget.TextView
import com.telratec.R
import com.telratec.app.util.HPUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class ChatMenuDialog(context: Context, val aliYunVoiceHelper: AliYunVoiceHelper) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_chat_menu

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvVoiceStyle).text = "(${HPUtils.getAiVoiceStyleName(context)})"
        // The voice dialog gets the same helper instance, so it works with the playback already
        // set up.
        findViewById<View>(R.id.linVoice).setOnClickListener {
            XPopup.Builder(context)
                .asCustom(VoiceChangeDialog(context, aliYunVoiceHelper))
                .show()
        }
        findViewById<View>(R.id.tvTextSize).setOnClickListener {
            XPopup.Builder(context)
                .asCustom(TextSizeChangeDialog(context))
                .show()
        }
    }
}
