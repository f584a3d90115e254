/*
 * A bottom popup that lists the given HangyouquanEntity items, each with its title and an image.
 * Tapping a row marks that entity as the only selected one, passes the adapter's full list to the
 * listener, and closes the popup. The back image closes it without selecting anything. The select
 * flags are written onto the same entity objects that were passed in as datas.
 */
package com.telratec.mvp.ui.hangxiaojia

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telratec.R
import com.telratec.mvp.model.entity.hangxiaojia.HangyouquanEntity
import com.lxj.xpopup.core.BottomPopupView
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader

@SuppressLint("ViewConstructor")
class SelectHangyouquanDialog(
    context: Context, val datas: List<HangyouquanEntity>,
    val selectGroupItemListener: SelectGroupItemListener
) :
    BottomPopupView(context) {
    lateinit var recycleView: RecyclerView
    lateinit var imgBack: ImageView

    val adapter: HangyouquanAdapter = HangyouquanAdapter()
    override fun onCreate() {
        super.onCreate()
        recycleView = findViewById<RecyclerView>(R.id.rvList)
        imgBack = findViewById<ImageView>(R.id.imgBack)
        imgBack.setOnClickListener { dismiss() }
        recycleView.adapter = adapter
        adapter.setNewData(datas)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_hangyouquan
    }

    inner class HangyouquanAdapter :
        BaseQuickAdapter<HangyouquanEntity, BaseViewHolder>(R.layout.item_select_hangyouquan) {
        override fun convert(helper: BaseViewHolder?, item: HangyouquanEntity) {
            if (helper != null) {
                helper.setText(R.id.tvTitle, item.title)
                ImageLoader.with(mContext).placeHolder(R.mipmap.iv_default_1_1).load(item.photo)
                    .into(helper.getView<ImageView>(R.id.imgIcon))
                helper.itemView.setOnClickListener {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // matches the row's current place in the list.
                    selectItem(helper.bindingAdapterPosition)
                    // The listener gets the whole list rather than an index, and must find the
                    // chosen entity through its select flag.
                    selectGroupItemListener.onSelectGroupItem(data)
                    dismiss()
                }
            }
        }

        /**
         * Clears every flag and then sets one, so at most one entity is selected; for example,
         * tapping row 2 leaves only data[2].select true.
         */
        private fun selectItem(index: Int) {
            data.forEach {
                it.select = false
            }
            data.get(index).select = true
            this.notifyDataSetChanged()
        }

    }

    interface SelectGroupItemListener {
        fun onSelectGroupItem(data: MutableList<HangyouquanEntity>)
    }
}
