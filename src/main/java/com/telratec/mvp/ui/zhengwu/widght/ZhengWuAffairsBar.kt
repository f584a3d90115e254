/*
 * Shows accounts in a horizontal RecyclerView with two entry points beside it. Everything is wired
 * once in init. Item clicks and the all-accounts click are forwarded to the lambdas the host
 * passes to the two setters, while the subscription entry opens MineOrderZhengWuAct by itself.
 * Data arrives only through bindZhengWuDatas, which replaces the adapter's content.
 */
package com.telratec.mvp.ui.zhengwu.widght

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telratec.app.util.HPUtils
import com.telratec.databinding.LayoutZhengwuAffairsBarBinding
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuAccountListEntity
import com.telratec.mvp.ui.zhengwu.activity.MineOrderZhengWuAct
import com.telratec.mvp.ui.zhengwu.adapter.ZhengWuNumberBarAdapter

/**
 * 政务号栏:横向的政务号列表,"全部"与"我的订阅"两个入口。
 * Clicks go to the listeners the host sets; while one is not set, its click does nothing.
 */
class ZhengWuAffairsBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated with attachToParent true, so the bar's children exist before init
     * runs. The property must stay above init because Kotlin runs property initialisers and init
     * blocks in source order.
     */
    private val viewBinding = LayoutZhengwuAffairsBarBinding.inflate(LayoutInflater.from(context), this, true)
    private val zhengWuNumberBarAdapter = ZhengWuNumberBarAdapter()
    private var onItemClickListener: ((ZhengWuAccountListEntity.AccountBean, Int) -> Unit)? = null
    private var onSkipAllEventListener: (() -> Unit)? = null

    init {
        // 全部政务号
        viewBinding.llSkipAllZhengWuAffairsNumber.setOnClickListener {
            onSkipAllEventListener?.invoke()
        }
        // 我的订阅,需要登录
        viewBinding.tvSkipAllMyOrder.setOnClickListener {
            // When HPUtils.isLogin returns false, the tap does nothing here and no other screen is
            // opened.
            if (HPUtils.isLogin(context)) {
                MineOrderZhengWuAct.launcher(context)
            }
        }
        viewBinding.rvZhengWuAffairsNumberList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The adapter's item may not be an AccountBean, and the safe cast returns from the lambda
        // in that case. So the host listener only ever receives a typed item together with its
        // adapter position.
        zhengWuNumberBarAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as? ZhengWuAccountListEntity.AccountBean ?: return@setOnItemClickListener
            onItemClickListener?.invoke(item, position)
        }
        viewBinding.rvZhengWuAffairsNumberList.adapter = zhengWuNumberBarAdapter
    }

    /**
     * A null or empty list keeps the accounts already shown.
     */
    fun bindZhengWuDatas(accounts: List<ZhengWuAccountListEntity.AccountBean>?) {
        if (accounts.isNullOrEmpty()) return
        zhengWuNumberBarAdapter.replaceData(accounts)
    }

    /**
     * There is a single slot, so setting a listener again replaces the previous one; the same
     * holds for setOnSkipAllEventListener.
     */
    fun setOnItemClickListener(listener: (ZhengWuAccountListEntity.AccountBean, Int) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnSkipAllEventListener(listener: () -> Unit) {
        onSkipAllEventListener = listener
    }
}
