/*
 * Lists accounts with a circular logo, a name, a verified mark and a subscribe button styled from
 * isIs_subscribed. The adapter never changes subscription state itself. A button tap reports the
 * item and its current position to onSubscribeClickListener, so the button's look changes only
 * after the data is updated and the row is bound again. Tapping the vClick view opens
 * ZhengWuAccountDetailActivity for that account.
 */
package com.telratec.mvp.ui.zhengwu.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telratec.R
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuAccountListEntity
import com.telratec.mvp.ui.zhengwu.activity.ZhengWuAccountDetailActivity
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader

/**
 * 政务号账号列表适配器
 */
class ZhengWuAccountListAdapter :
    BaseQuickAdapter<ZhengWuAccountListEntity.AccountBean, BaseViewHolder>(R.layout.item_zhengwu_account_list) {

    /**
     * It is declared as a fun interface so that Kotlin callers can assign a lambda to it.
     */
    fun interface OnSubscribeClickListener {
        fun onSubscribeClick(item: ZhengWuAccountListEntity.AccountBean, position: Int)
    }

    var onSubscribeClickListener: OnSubscribeClickListener? = null

    override fun convert(helper: BaseViewHolder, item: ZhengWuAccountListEntity.AccountBean) {
        val ivGovernmentLogo = helper.getView<ImageView>(R.id.iv_governmentLogo)
        ImageLoader.with(mContext).asCircle()
            .load(item.head_icon)
            .placeHolder(R.mipmap.icon_government_defult)
            .into(ivGovernmentLogo)
        helper.setText(R.id.tv_governmentName, item.name)

        // 设置订阅状态
        val tvSubscribe: TextView = helper.getView(R.id.tv_subscribe)
        tvSubscribe.let {
            // For a subscribed account, SpanUtils is bound to the view and builds a green "✓ "
            // followed by the subscribed string, and create() puts that text on the TextView. The
            // gray text color then applies only to the part that has no color span of its own.
            if (item.isIs_subscribed) {
                val spanUtils = SpanUtils.with(it)
                spanUtils.append("✓ ")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.green))
                    .append(mContext.getString(R.string.subscribed))
                    .create()
                it.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.gray
                    )
                )
                it.setBackgroundResource(R.drawable.shape_subscribe_subscribed)
            } else {
                it.text = mContext.getString(R.string.subscribe)
                it.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_d00000
                    )
                )
                it.setBackgroundResource(R.drawable.shape_subscribe_normal)
            }
            it.setOnClickListener { view ->
                val position = helper.adapterPosition
                // adapterPosition is -1 when the holder has no current position, and the upper
                // check drops positions no longer in data. The listener therefore only receives
                // indices inside the list.
                if (position >= 0 && position < data.size) {
                    onSubscribeClickListener?.onSubscribeClick(item, position)
                }
            }
        }

        // Here the mark shows only when verified_level is exactly 1, while ZhengWuNumberBarAdapter
        // shows it for any level above 0.
        helper.getView<View>(R.id.iv_verified)
            .setVisibility(if (item.verified_level == 1) View.VISIBLE else View.GONE)

        helper.getView<View>(R.id.vClick).setOnClickListener { view ->
            helper.adapterPosition
            ZhengWuAccountDetailActivity.launcher(mContext, item)
        }
    }
}
