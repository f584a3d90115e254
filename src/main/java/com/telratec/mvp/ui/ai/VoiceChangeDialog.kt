/*
 * Full-screen popup for choosing the assistant's voice. It loads the voice list through
 * AiConfigHelper, flags the entry whose code matches the code saved in HPUtils, and shows that
 * entry in the header text. Tapping a row moves the single selection there, updates the header and
 * plays a greeting in that voice. Confirm saves the selected code and style. Any dismissal stops
 * playback.
 */
package com.telratec.mvp.ui.ai

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telratec.R
import com.telratec.app.util.HPUtils
import com.telratec.app.util.ext.noDoubleClickListener
import com.telratec.mvp.model.entity.ai.AiVoiceEntity
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zhongjh.common.extension.setMargin
import com.zhongjh.common.utils.StatusBarUtils

class VoiceChangeDialog(context: Context, val aliYunVoiceHelper: AliYunVoiceHelper) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ai_voice_change
    }

    override fun onCreate() {
        super.onCreate()

        val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
        findViewById<View>(R.id.title).setMargin(top = statusBarHeight)

        val tvCurrentVoice = findViewById<TextView>(R.id.tvCurrentVoice)
        val adapter = VoiceAdapter(aliYunVoiceHelper,tvCurrentVoice)

        findViewById<RecyclerView>(R.id.rvVoice).let {
            it.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            it.adapter = adapter
        }

        // The list passed to this callback is the one handed to the adapter, so flags set here are
        // what convert draws; if no code matches, no row is checked and the header keeps its
        // layout text.
        AiConfigHelper.getAiVoiceList(context) {
            it.forEach { item ->
                if (item.code == HPUtils.getAiVoiceCode( context)) {
                    item.isSelect = true
                    SpanUtils.with(tvCurrentVoice)
                        .append(item.name)
                        .append(" ")
                        .append("(${item.style})")
                        .setForegroundColor(Color.GRAY)
                        .setFontSize(14, true)
                        .create()
                }
            }
            adapter.setNewData(it)
        }

        findViewById<TextView>(R.id.title_text).text = "智能体声音"
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            // Takes the first flagged item; when none is flagged, the tap does nothing and the
            // dialog stays open.
            adapter.data.firstOrNull { item -> item.isSelect }?.let {
                HPUtils.setAiVoiceCode(context, it.code)
                HPUtils.setAiVoiceStyleName(context,it.style)
                ToastUtils.showShort("变更为${it.name}")
                dismiss()
            }
        }
    }

    /**
     * Runs on every dismissal, whether by confirm or back, so a greeting still playing is cut off.
     */
    override fun onDismiss() {
        super.onDismiss()
        aliYunVoiceHelper.stopVoice()
    }

    class VoiceAdapter(val aliYunVoiceHelper: AliYunVoiceHelper, val tvCurrentVoice: TextView) : BaseQuickAdapter<AiVoiceEntity, BaseViewHolder>(
        R.layout.item_ai_voice_change){

        override fun convert(helper: BaseViewHolder?, item: AiVoiceEntity) {
            helper?.setText(R.id.tvVoice, item.name)

            // Replaces the plain name just set with the name plus a grey 14sp style suffix, the
            // same format as the header.
            SpanUtils.with(helper?.getView(R.id.tvVoice))
                .append(item.name)
                .append(" ")
                .append("(${item.style})")
                .setForegroundColor(Color.GRAY)
                .setFontSize(14, true)
                .create()

            helper?.getView<ImageView>(R.id.imgSelect)?.setImageResource(if (item.isSelect) R.drawable.chat_voice_checked_icon else R.drawable.chat_voice_add_icon)
            helper?.itemView?.noDoubleClickListener {
                // 调整样式显示
                this@VoiceAdapter.data.forEach {
                    it.isSelect = false
                }
                data[helper.adapterPosition].isSelect = true
                SpanUtils.with(tvCurrentVoice)
                    .append(item.name)
                    .append(" ")
                    .append("(${item.style})")
                    .setForegroundColor(Color.GRAY)
                    .setFontSize(14, true)
                    .create()
                // Refreshes every row because the previously checked row must also swap its icon.
                notifyDataSetChanged()
                // 朗读
                aliYunVoiceHelper.stopVoice()
                aliYunVoiceHelper.sendStreamInputTts(mContext.getString(R.string.hi_ai),item.code)
            }
        }
    }
}
