/*
 * Shows a paged list of news items the user has commented on, fetched through UserService and
 * shown by MineNewsAdapter inside a pull-to-refresh layout. The layout's refresh and load-more
 * callbacks set isRefresh and mPage, then call loadData. loadData builds the query map, runs the
 * request on the io scheduler and, back on the main thread, either replaces or appends the adapter
 * data. Each request is added to compositeDisposable so that onDestroy can drop pending results.
 */
package com.telratec.mvp.ui.user.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telratec.R
import com.telratec.app.util.ClassToMap
import com.telratec.app.util.HPUtils
import com.telratec.mvp.model.api.UserService
import com.telratec.mvp.model.entity.base.BaseCommParam
import com.telratec.mvp.ui.user.adapter.MineNewsAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity
import com.dravator.xinhuasdk.di.component.AppComponent
import com.dravator.xinhuasdk.integration.IRepositoryManager
import com.dravator.xinhuasdk.mvp.IPresenter
import com.dravator.xinhuasdk.utils.HToast

import io.reactivex.disposables.CompositeDisposable

class MyCommentNewsListAct: HBaseTitleActivity<IPresenter>(), OnRefreshLoadMoreListener {

    private var repoManager : IRepositoryManager? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Page that loadData requests. onRefresh resets it to 1 and onLoadMore raises it; a failed
     * load-more lowers it again, so a retry asks for the same page.
     */
    private var mPage = 1
    /**
     * Decides whether results replace or extend the list and which finish call the refresh layout
     * gets. Each callback sets it just before calling loadData, and the lambdas read it when the
     * response arrives.
     */
    private var isRefresh = true
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var mAdapter: MineNewsAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        repoManager = appComponent.repositoryManager()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_mine_news_list
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        mTitleBar.setVisibility(View.VISIBLE)
        mViewDivider.setVisibility(View.GONE)
        mTitleBar.setTitle("我的评论")
        this.setBackButton(true)

        refreshLayout = findViewById(R.id.refreshLayout)
        recyclerView = findViewById(R.id.recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = MineNewsAdapter()
        recyclerView.adapter = mAdapter

        refreshLayout.setOnRefreshLoadMoreListener(this)
        // Fires onRefresh through the listener set above, so page 1 loads as soon as the screen is
        // built.
        refreshLayout.autoRefresh()
    }

    private fun loadData() {
        // If setupActivityComponent supplied no repository manager, no request is sent.
        val itUserInfoService = repoManager?.obtainRetrofitService(UserService::class.java) ?: return

        val map = ClassToMap.objectToMap(BaseCommParam(this))
        map["page"] = mPage.toString()
        map["clientVer"] = "7.4.0"
        if (HPUtils.isLogin(this)) {
            map["userId"] = HPUtils.getHPUserId(this) ?: ""
        }

        val subscription = itUserInfoService.getMyCommentNews(HPUtils.getHPUserToken(this), map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after success, error or disposal, so it stops whichever spinner
                // the user's gesture started.
                if (isRefresh) {
                    refreshLayout.finishRefresh()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }
            .subscribe({ result ->
                // 检查请求是否成功
                if (result.isSuccess) {
                    // 请求成功，执行成功的逻辑
                    // 请求数据
                    val newsList = result.data
                    // 如果是刷新操作
                    if (isRefresh) {
                        // 设置新数据
                        mAdapter.setNewData(newsList)
                    } else {
                        // 如果数据为空
                        if (newsList.isNullOrEmpty()) {
                            // 结束加载更多
                            refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            // 添加数据
                            mAdapter.addData(newsList)
                        }
                    }
                    // Any null or empty page, including a first page on refresh, turns off further
                    // load-more. For example, a user with no comments gets an empty list and no
                    // load-more footer.
                    if(newsList.isNullOrEmpty()){
                        refreshLayout.setNoMoreData(true)
                    }
                } else {
                    // 请求失败，执行失败的逻辑
                    // 显示错误消息
                    HToast.showShort( result.message ?: "加载失败")
                    // Undoes onLoadMore's increment. If page 3 fails, mPage goes back to 2, and
                    // the next load-more requests 3 again.
                    if (!isRefresh) mPage--
                }
            }, {
                // 处理失败的情况
                it.printStackTrace()
                // 显示错误消息
                HToast.showShort( "网络错误")
                if (!isRefresh) mPage--
            })

        compositeDisposable.add(subscription)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isRefresh = true
        // Starting from 1 means the result replaces the whole list through setNewData.
        mPage = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isRefresh = false
        mPage++
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes requests still in flight, so their callbacks no longer touch the views of
        // the destroyed screen.
        compositeDisposable.clear()
    }
}
