/*
 * Shows the signed-in user's subscribed government accounts in a pull-to-refresh list, with an
 * empty state that links to the account directory. initWidget binds the views and adapter, then
 * starts the first load. Each load fetches on an IO thread and returns to the main thread.
 * handleMineOrderData then fills the adapter and switches between the list and the empty view.
 * Loads depend on repoManager, which setupActivityComponent sets; pending requests are disposed in
 * onDestroy.
 */
package com.telratec.mvp.ui.zhengwu.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telratec.R
import com.telratec.app.util.ClassToMap
import com.telratec.mvp.model.api.ZhengWuService
import com.telratec.mvp.model.entity.base.BaseCommParam
import com.telratec.mvp.model.entity.base.BaseResult
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuAccountListEntity
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuMySubscriptionEntity
import com.telratec.mvp.ui.widget.FontSongToast
import com.telratec.mvp.ui.zhengwu.adapter.MineOrderZhengWuAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity
import com.dravator.xinhuasdk.di.component.AppComponent
import com.dravator.xinhuasdk.integration.IRepositoryManager
import com.dravator.xinhuasdk.mvp.IPresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 我的订阅（政务号）
 */
class MineOrderZhengWuAct : HBaseTitleActivity<IPresenter>(), OnRefreshListener {

    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var llEmpty: View
    private lateinit var btnGoSubscribe: ImageView
    private lateinit var mAdapter: MineOrderZhengWuAdapter

    /**
     * While this is null, requestMineOrderData returns before subscribing, so nothing loads and an
     * active pull-to-refresh is never finished by doFinally.
     */
    private var repoManager: IRepositoryManager? = null
    /**
     * Collects every request subscription so onDestroy can dispose them, keeping late responses
     * from touching views of a destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        fun launcher(context: Context) {
            context.startActivity(Intent(context, MineOrderZhengWuAct::class.java))
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_mine_order_zhengwu
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        repoManager = appComponent.repositoryManager()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        mTitleBar.visibility = View.VISIBLE
        mViewDivider.visibility = View.GONE
        setBackButton(true)
        mTitleBar.setTitle("我的订阅")

        // 初始化控件
        refreshLayout = findViewById(R.id.refreshLayout)
        recyclerView = findViewById(R.id.recyclerView)
        llEmpty = findViewById(R.id.ll_empty)
        btnGoSubscribe = findViewById(R.id.btn_go_subscribe)

        // 设置 RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = MineOrderZhengWuAdapter()
        recyclerView.adapter = mAdapter

        // 设置点击头像进入详情页
        mAdapter.onHeaderClickListener = { entity ->
            val accountBean = entity.toAccountBean()
            ZhengWuAccountDetailActivity.launcher(this, accountBean)
        }

        // 点击去订阅按钮
        btnGoSubscribe.setOnClickListener {
            ZhengWuAccountListAct.launcher(this)
        }

        // 下拉刷新
        refreshLayout.setOnRefreshListener(this)

        // 加载数据
        requestMineOrderData()
    }

    /**
     * A refresh reloads the whole list, because requestMineOrderData has no paging parameters and
     * handleMineOrderData replaces the adapter data.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        requestMineOrderData()
    }

    private fun requestMineOrderData() {
        // Quietly skips the load when no repository manager has been injected.
        val service = repoManager?.obtainRetrofitService(ZhengWuService::class.java) ?: return

        val disposable = service.getMySubscriptions(ClassToMap.objectToMap(BaseCommParam(this)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { refreshLayout.finishRefresh() }
                .subscribe({
                    handleMineOrderData(it)
                }, {
                    // A network or parse failure only prints the trace and shows a toast; the list
                    // keeps whatever it showed before.
                    it.printStackTrace()
                    FontSongToast.showShort("加载失败，请重试")
                })

        compositeDisposable.add(disposable)
    }

    private fun handleMineOrderData(baseResult: BaseResult<List<ZhengWuMySubscriptionEntity>>) {
        // A failed result falls back to a generic message when the server sends none, and leaves
        // the current list and empty state unchanged.
        if (!baseResult.isSuccess) {
            FontSongToast.showShort(baseResult.message ?: "加载失败")
            return
        }

        val list = baseResult.data
        // Null and empty data are treated the same: for data = [], the adapter is cleared, llEmpty
        // becomes visible and the list is hidden.
        if (list.isNullOrEmpty()) {
            mAdapter.setNewData(emptyList())
            showEmptyView()
        } else {
            mAdapter.setNewData(list)
            hideEmptyView()
        }
    }

    /**
     * showEmptyView and hideEmptyView always set the two views to opposite states, so exactly one
     * of them is on screen.
     */
    private fun showEmptyView() {
        llEmpty.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    private fun hideEmptyView() {
        llEmpty.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every pending request while keeping the container reusable.
        compositeDisposable.clear()
    }

    /**
     * 转换为 AccountBean
     */
    private fun ZhengWuMySubscriptionEntity.toAccountBean(): ZhengWuAccountListEntity.AccountBean {
        // Only id, name, head_icon and verified_level are copied; every other AccountBean field
        // keeps its default value.
        return ZhengWuAccountListEntity.AccountBean().apply {
            this.id = this@toAccountBean.id
            this.name = this@toAccountBean.name
            this.head_icon = this@toAccountBean.head_icon
            this.verified_level = this@toAccountBean.verified_level
        }
    }
}
