/*
 * Draws account cells whose width is set in code to a quarter of the screen width minus 20 dp, so
 * four cells fill one screen width. Each cell shows a circular logo, the name and a verified mark.
 */
package com.telratec.mvp.ui.zhengwu.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telratec.R
import com.telratec.app.util.getDp
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuAccountListEntity
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader

/**
 * 政务号adapter
 **/
class ZhengWuNumberBarAdapter :
    BaseQuickAdapter<ZhengWuAccountListEntity.AccountBean, BaseViewHolder>(R.layout.layout_zhengwu_top_item) {

    override fun convert(helper: BaseViewHolder, item: ZhengWuAccountListEntity.AccountBean) {
        val layoutParams = helper.itemView.layoutParams
        // The math is integer math. If the screen is 1080 px and 20.getDp() returns 60, each cell
        // is (1080 − 60) / 4 = 255 px, and any remainder is dropped.
        layoutParams.width = (ScreenUtils.getScreenWidth() - 20.getDp()).div(4)
        // Assigning the params back makes the view request a new layout with the changed width.
        helper.itemView.layoutParams = layoutParams
        val ivGovernmentLogo = helper.getView<ImageView>(R.id.iv_governmentLogo)
        ImageLoader.with(mContext).asCircle()
            .load(item.head_icon)
            .placeHolder(R.mipmap.icon_government_defult)
            .into(ivGovernmentLogo)
        // Any verified_level above 0 shows the mark.
        helper.getView<View>(R.id.iv_verified)
            .setVisibility(if (item.verified_level > 0) View.VISIBLE else View.GONE)
        helper.setText(R.id.tv_governmentName, item.name)

    }
}
