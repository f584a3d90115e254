/*
 * Shows government accounts grouped by category: a tab list of category names beside a list of the
 * accounts in the selected category, with pull-to-refresh and per-row subscribe toggling.
 * initWidget wires the views and starts requestAllGovernData, whose main-thread result goes to
 * handleAllGovernData. That method rebuilds categoryNames and governmentMap through
 * processCategoryData, refreshes the tabs and shows category 0 through switchTab. Subscribe clicks
 * send a subscribe or unsubscribe request and patch the clicked row in place. Every request is
 * held in compositeDisposable until onDestroy clears it.
 */
package com.telratec.mvp.ui.zhengwu.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telratec.R
import com.telratec.app.util.ClassToMap
import com.telratec.app.util.HPUtils
import com.telratec.mvp.model.api.ZhengWuService
import com.telratec.mvp.model.entity.base.BaseResult
import com.telratec.mvp.model.entity.zhengwu.req.ZhengWuAccountsParam
import com.telratec.mvp.model.entity.zhengwu.req.ZhengWuSubscribeParam
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuAccountListEntity.AccountBean
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuAccountListEntity.CategoryGroup
import com.telratec.mvp.ui.widget.FontSongToast
import com.telratec.mvp.ui.zhengwu.adapter.ZhengWuAccountListAdapter
import com.telratec.mvp.ui.zhengwu.adapter.ZhengWuTabAdapter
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
 * 政务账号列表页
 */
class ZhengWuAccountListAct : HBaseTitleActivity<IPresenter>(), OnRefreshListener {
    /**
     * Null until setupActivityComponent runs; every request method returns silently without a
     * network call while it is still null.
     */
    private var repoManager: IRepositoryManager? = null

    private lateinit var rvTab: RecyclerView
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView

    private lateinit var tabAdapter: ZhengWuTabAdapter
    private lateinit var mAdapter: ZhengWuAccountListAdapter
    /**
     * Collects each in-flight request so that onDestroy can dispose them all and no callback
     * touches the views after the page is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    // 存储所有分类数据
    private var categoryGroups: List<CategoryGroup> = emptyList()
    
    // 存储分类名称列表（用于Tab显示）
    private val categoryNames = mutableListOf<String>()
    
    // 按categoryId存储各分类的政务号列表
    private val governmentMap: MutableMap<Int, List<AccountBean>> = mutableMapOf()

    /**
     * Stores the repository manager from which each request method obtains ZhengWuService.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        this.repoManager = appComponent.repositoryManager()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_zhengwu_account_list
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        mTitleBar.visibility = View.VISIBLE
        mViewDivider.visibility = View.GONE
        setBackButton(true)
        mTitleBar.setTitle("杭州政务圈")
        rvTab = findViewById(R.id.rv_tab)
        refreshLayout = findViewById(R.id.refreshLayout)
        recyclerView = findViewById(R.id.recyclerView)

        // 初始化Tab列表
        rvTab.layoutManager = LinearLayoutManager(this)
        tabAdapter = ZhengWuTabAdapter()
        rvTab.adapter = tabAdapter
        // selectedPosition is set before switchTab, so the tab highlight moves even when switchTab
        // rejects the position.
        tabAdapter.setOnItemClickListener { _, _, position ->
            tabAdapter.selectedPosition = position
            switchTab(position)
        }

        // 初始化政务号列表
        recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = ZhengWuAccountListAdapter()
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as? AccountBean ?: return@setOnItemClickListener
            // 点击跳转详情
            ZhengWuAccountDetailActivity.launcher(this, item)
        }

        // Taps on the subscribe control do nothing unless HPUtils.isLogin reports a logged-in
        // user.
        mAdapter.onSubscribeClickListener = ZhengWuAccountListAdapter.OnSubscribeClickListener { item, position ->
            if(HPUtils.isLogin(this)){
                handleSubscribeClick(item, position)
            }
        }

        refreshLayout.setOnRefreshListener(this)
        // Initial load; it shares requestAllGovernData with pull-to-refresh.
        requestAllGovernData()
    }

    private fun requestAllGovernData() {
        val service = repoManager?.obtainRetrofitService(ZhengWuService::class.java) ?: return

        val request = ZhengWuAccountsParam(this)

        // The request object becomes a mutable parameter map; when logged out, the userId and
        // userToken keys are removed so no user credentials are sent.
        val map = ClassToMap.objectToMap(request)
        if (!HPUtils.isLogin(this)) {
            map.remove("userId")
            map.remove("userToken")
        }
        val disposable = service.getZhengWuAccounts(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after success, error or disposal, so the refresh spinner is
                // stopped in every case, including the first load where no pull started it.
                refreshLayout.finishRefresh()
            }
            .subscribe(
                { result ->
                    handleAllGovernData(result)
                },
                { throwable ->
                    throwable.printStackTrace()
                    FontSongToast.showShort("加载失败，请重试")
                }
            )
        compositeDisposable.add(disposable)
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        requestAllGovernData()
    }

    private fun handleAllGovernData(baseResult: BaseResult<List<CategoryGroup>>) {
        // On a failed result the previous tabs and account list stay on screen and only a toast is
        // shown.
        if (!baseResult.isSuccess) {
            FontSongToast.showShort(baseResult.message ?: "加载失败")
            return
        }

        // Null data counts as no categories; the tabs are then emptied, but switchTab is not
        // called, so mAdapter keeps the accounts it showed before.
        categoryGroups = baseResult.data ?: emptyList()
        
        // 处理分类数据
        processCategoryData()
        
        // 更新Tab列表
        updateTabList()
        
        // 如果有数据，显示第一个分类的政务号列表
        if (categoryNames.isNotEmpty()) {
            switchTab(0)
        }
    }
    
    /**
     * 处理分类数据，提取分类名称和政务号列表
     */
    private fun processCategoryData() {
        // Both collections are cleared first so that a refresh replaces the data instead of
        // appending to it.
        categoryNames.clear()
        governmentMap.clear()
        
        // Exactly one name is added per group, with a null name becoming an empty string, so index
        // i of categoryNames always matches index i of categoryGroups, which switchTab relies on.
        categoryGroups.forEach { group ->
            val categoryName = group.category ?: ""
            val categoryId = group.categoryId
            val governments = group.accounts ?: emptyList()
            
            categoryNames.add(categoryName)
            governmentMap[categoryId] = governments
        }
    }
    
    /**
     * 更新Tab列表
     */
    private fun updateTabList() {
        tabAdapter.setNewData(categoryNames)
        if (categoryNames.isNotEmpty()) {
            // The selection is reset to the first tab to match the switchTab(0) call that
            // handleAllGovernData makes next.
            tabAdapter.selectedPosition = 0
        }
    }
    
    /**
     * 切换分类Tab
     */
    private fun switchTab(position: Int) {
        // The tab position indexes categoryGroups directly; an out-of-range position leaves the
        // account list unchanged.
        if (position < 0 || position >= categoryGroups.size) return
        
        // Example: tapping position 2 reads categoryGroups[2].categoryId; if that is 7, the list
        // shows governmentMap[7], or an empty list when 7 has no entry.
        val categoryId = categoryGroups[position].categoryId
        val governments = governmentMap[categoryId] ?: emptyList()
        
        // 更新政务号列表
        mAdapter.setNewData(governments)
    }

    private fun handleSubscribeClick(item: AccountBean, position: Int) {
        // The row's current flag chooses the action, so the same control toggles between
        // subscribing and unsubscribing.
        if (item.isIs_subscribed) {
            // 已订阅，点击取消订阅
            unsubscribeGovernment(item.id, position)
        } else {
            // 未订阅，点击订阅
            subscribeGovernment(item.id, position)
        }
    }

    /**
     * A null or empty account id sends no request and gives no feedback.
     */
    private fun subscribeGovernment(id: String?, position: Int) {
        if (id.isNullOrEmpty()) return
        val service = repoManager?.obtainRetrofitService(ZhengWuService::class.java) ?: return

        val param = ZhengWuSubscribeParam(this).apply {
            account_id =  id
            action =  "subscribe"
        }

        val map = ClassToMap.objectToMap(param)
        val disposable = service.subscribeZhengWuAccount(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.isSuccess) {
                        // A returned state from the server wins; with no data, a successful call
                        // is taken to mean the row is now subscribed. The null-safe getItem leaves
                        // everything unchanged if no row exists at that position.
                        val data = result.data
                        if (data != null) {
                            mAdapter.getItem(position)?.isIs_subscribed = data.isIs_subscribed
                        } else {
                            mAdapter.getItem(position)?.isIs_subscribed = true
                        }
                        // Only the one row is redrawn, which keeps the list's scroll position and
                        // the other rows as they are.
                        mAdapter.notifyItemChanged(position)
                        FontSongToast.showShort(result.message ?: "订阅成功")
                    } else {
                        FontSongToast.showShort(result.message ?: "订阅失败")
                    }
                },
                { throwable ->
                    throwable.printStackTrace()
                    FontSongToast.showShort("订阅失败，请重试")
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Same path as subscribeGovernment; only the action value and the fallback state differ.
     */
    private fun unsubscribeGovernment(id: String?, position: Int) {
        if (id.isNullOrEmpty()) return
        val service = repoManager?.obtainRetrofitService(ZhengWuService::class.java) ?: return

        val param = ZhengWuSubscribeParam(this).apply {
            account_id =  id
            action =  "unsubscribe"
        }

        val map = ClassToMap.objectToMap(param)
        // Both actions use the subscribeZhengWuAccount endpoint, distinguished only by the action
        // field of the map.
        val disposable = service.subscribeZhengWuAccount(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.isSuccess) {
                        val data = result.data
                        if (data != null) {
                            mAdapter.getItem(position)?.isIs_subscribed = data.isIs_subscribed
                        } else {
                            // With no data returned, a successful unsubscribe marks the row as not
                            // subscribed.
                            mAdapter.getItem(position)?.isIs_subscribed = false
                        }
                        mAdapter.notifyItemChanged(position)
                        FontSongToast.showShort(result.message ?: "取消订阅成功")
                    } else {
                        FontSongToast.showShort(result.message ?: "取消订阅失败")
                    }
                },
                { throwable ->
                    throwable.printStackTrace()
                    FontSongToast.showShort("取消订阅失败，请重试")
                }
            )
        compositeDisposable.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here cancels pending list and subscribe calls, so their callbacks never run
        // against the destroyed views.
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Starts the page without extras; it loads all of its data itself on creation.
         */
        fun launcher(context: Context) {
            val intent = Intent(context, ZhengWuAccountListAct::class.java)
            context.startActivity(intent)
        }
    }
}
