/*
 * Shows one account's detail screen: a header, filled first from the launch extras and then from
 * the server, above a paged news list. initWidget reads the account id, adds the header to the
 * adapter and requests page 1. onRefresh and onLoadMore set mPage and isRefresh, then call
 * requestAccountDetail. Its result goes to handleAccountDetail, which fills the header once per
 * refresh and replaces or appends list rows. The subscribe button calls subscribeApp or
 * unSubscribeApp based on isOrder, and a matching event-bus message triggers a refresh. Every
 * request is added to compositeDisposable, which onDestroy clears.
 */
package com.telratec.mvp.ui.zhengwu.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.telratec.R
import com.telratec.app.util.ClassToMap
import com.telratec.app.util.HPUtils
import com.telratec.event.ZhengWuSubscribeEvent
import com.telratec.mvp.model.api.ZhengWuService
import com.telratec.mvp.model.entity.base.BaseResult
import com.telratec.mvp.model.entity.zhengwu.req.ZhengWuAccountDetailParam
import com.telratec.mvp.model.entity.zhengwu.req.ZhengWuSubscribeParam
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuAccountDetailEntity
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuAccountListEntity
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuSubscribeResult
import com.telratec.mvp.ui.widget.FontSongToast
import com.telratec.mvp.ui.zhengwu.adapter.ZhengWuNewsAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity
import com.dravator.xinhuasdk.di.component.AppComponent
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader
import com.dravator.xinhuasdk.integration.IRepositoryManager
import com.dravator.xinhuasdk.mvp.IPresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 政务号详情页
 *
 * 页面结构：
 * - 顶部标题栏
 * - 头部区域（RecyclerView HeaderView）：政务号头像 + 政务号名字 + 订阅人数 + 订阅按钮
 * - 分页列表
 */
class ZhengWuAccountDetailActivity : HBaseTitleActivity<IPresenter>(),
    OnRefreshLoadMoreListener {

    /**
     * Null until setupActivityComponent runs; every request method returns silently while it is
     * null.
     */
    private var repoManager: IRepositoryManager? = null
    /**
     * Collects each request's subscription so onDestroy can dispose any still pending at once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Read from the "governmentId" extra; when it is null or empty, no detail or subscribe request
     * is ever sent.
     */
    private var appId: String? = null
    /**
     * Mirrors the subscribe state shown on the button; the click handler uses it to choose between
     * subscribing and unsubscribing.
     */
    private var isOrder = false
    /**
     * One-based page number; onLoadMore advances it before the request, and the failure paths roll
     * it back.
     */
    private var mPage = 1
    /**
     * Decides whether doFinally ends the refresh or the load-more animation, and whether new rows
     * replace or append to the list.
     */
    private var isRefresh = true
    /**
     * Ensures the header is filled only from the first successful response after a refresh;
     * onRefresh clears it.
     */
    private var hasLoadedTopInfo = false

    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var mAdapter: ZhengWuNewsAdapter

    // 头部区域控件
    private var headerView: View? = null
    /**
     * Bound in initHeaderView, which must run before any click or response touches these views.
     */
    private lateinit var tvSubscribe: TextView
    private lateinit var ivZhengWuLogo: ImageView
    private lateinit var ivVerified: ImageView
    private lateinit var tvZhengWuName: TextView
    private lateinit var tvSubscribeCount: TextView

    companion object {
        /**
         * The extra keys written here must match those read in initBundle and initHeaderView.
         */
        fun launcher(context: Context, accountBean: ZhengWuAccountListEntity.AccountBean) {
            val intent = Intent(context, ZhengWuAccountDetailActivity::class.java)
            intent.putExtra("governmentId", accountBean.id)
            intent.putExtra("governmentName", accountBean.name)
            intent.putExtra("governmentImage", accountBean.head_icon)
            context.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        repoManager = appComponent.repositoryManager()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_zhengwu_account_detail
    }

    /**
     * Only the id is kept as a field; the name extra is not read in this class, and the image
     * extra is read later by initHeaderView.
     */
    override fun initBundle(bundle: Bundle?): Boolean {
        appId = intent.getStringExtra("governmentId")
        return super.initBundle(bundle)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        mTitleBar.visibility = View.VISIBLE
        mViewDivider.visibility = View.GONE
        setBackButton(true)
        mTitleBar.setTitle("杭州政务圈")

        refreshLayout = findViewById(R.id.refreshLayout)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter must exist before initHeaderView, which adds the header to it.
        mAdapter = ZhengWuNewsAdapter()

        // 初始化头部区域
        initHeaderView()

        // The adapter is attached only after the header has been added, so the list first appears
        // with the header.
        recyclerView.adapter = mAdapter

        refreshLayout.setOnRefreshLoadMoreListener(this)
        // Load-more starts enabled; handleAccountDetail later turns it on or off from the paging
        // fields of each response.
        refreshLayout.setEnableLoadMore(true)

        // 订阅按钮点击事件
        tvSubscribe.setOnClickListener {
            // The tap has no effect here unless isLogin returns true.
            if (HPUtils.isLogin(this)) {
                if (isOrder) {
                    unSubscribeApp()
                } else {
                    subscribeApp()
                }
            }
        }

        // Initial load of page 1; resetNoMoreData clears any no-more-data footer state first.
        appId?.let {
            if (it.isNotEmpty()) {
                refreshLayout.resetNoMoreData()
                requestAccountDetail(it, mPage)
            }
        }
    }

    /**
     * 初始化头部区域，作为 RecyclerView 的 HeaderView
     */
    private fun initHeaderView() {
        // The RecyclerView is passed as the parent only for layout params; attachToRoot is false
        // because the adapter places the header itself.
        headerView = LayoutInflater.from(this).inflate(
            R.layout.layout_zhengwu_account_detail_header,
            recyclerView,
            false
        )

        // 绑定头部控件
        tvSubscribe = headerView!!.findViewById(R.id.tv_subscribe)
        ivZhengWuLogo = headerView!!.findViewById(R.id.iv_zhengwu_logo)
        ivVerified = headerView!!.findViewById(R.id.iv_verified)
        tvZhengWuName = headerView!!.findViewById(R.id.tv_zhengwu_name)
        tvSubscribeCount = headerView!!.findViewById(R.id.tv_subscribe_count)

        // 将 HeaderView 添加到适配器
        mAdapter.addHeaderView(headerView)

        // 立即设置头像（不需等待接口返回）
        val imageUrl = intent.getStringExtra("governmentImage") ?: ""
        // Shows the avatar from the launch extra straight away, with the placeholder for an empty
        // URL, until the server image replaces it.
        ImageLoader.with(this)
            .load(imageUrl)
            .placeHolder(R.mipmap.icon_government_defult)
            .asCircle()
            .into(ivZhengWuLogo)
    }

    /**
     * Also called by onSubscribeStatusChanged; clearing hasLoadedTopInfo makes the next response
     * rewrite the header as well as the list.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        isRefresh = true
        mPage = 1
        hasLoadedTopInfo = false
        refreshLayout.resetNoMoreData()

        appId?.let {
            if (it.isNotEmpty()) {
                requestAccountDetail(it, mPage)
            }
        }
    }

    /**
     * The page is advanced before the request, so a failure must decrement it again.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        isRefresh = false
        mPage++

        appId?.let {
            if (it.isNotEmpty()) {
                requestAccountDetail(it, mPage)
            }
        }
    }

    /**
     * 请求政务号详情
     */
    private fun requestAccountDetail(id: String, page: Int) {
        // Returns with no request when the repository manager is missing.
        val service: ZhengWuService =
            repoManager?.obtainRetrofitService(ZhengWuService::class.java) ?: return
        val params = ZhengWuAccountDetailParam(this)
        params.page = page
        val map = ClassToMap.objectToMap(params)
        // Guest requests drop the userId and userToken keys from the parameter map.
        if (!HPUtils.isLogin(this)) {
            map.remove("userId")
            map.remove("userToken")
        }
        // doFinally runs after either success or error and closes whichever animation isRefresh
        // points to.
        val disposable = service.getZhengWuAccountDetail(id, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                if (isRefresh) {
                    refreshLayout.finishRefresh()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }
            .subscribe({ result ->
                handleAccountDetail(result)
            }, { throwable ->
                throwable.printStackTrace()
                // Rolls back a failed load-more: if page 3 fails, mPage returns to 2, so the next
                // pull asks for 3 again.
                if (!isRefresh && mPage > 1) {
                    mPage--
                    refreshLayout.finishLoadMore(false)
                } else {
                    refreshLayout.finishRefresh(false)
                }
                FontSongToast.showShort("加载失败，请重试")
            })
        compositeDisposable.add(disposable)
    }

    private fun handleAccountDetail(baseResult: BaseResult<ZhengWuAccountDetailEntity>) {
        // A server-side failure is handled like a network error: toast, page rollback and a failed
        // finish.
        if (!baseResult.isSuccess) {
            FontSongToast.showShort(baseResult.message ?: "加载失败")
            if (!isRefresh && mPage > 1) {
                mPage--
                refreshLayout.finishLoadMore(false)
            } else {
                refreshLayout.finishRefresh(false)
            }
            return
        }

        val data = baseResult.data
        // With null data, neither the header nor the list changes; doFinally still closes the
        // animation.
        if (data == null) {
            return
        }

        // 更新头部信息
        if (!hasLoadedTopInfo) {
            // The name, subscriber count and subscribe state are applied only when the name is
            // non-empty; the badge and avatar do not need it.
            val account = data.account
            if (account != null) {
                if (!account.name.isNullOrEmpty()) {
                    tvZhengWuName.text = account.name
                    // 订阅人数显示（0时隐藏）
                    if (account.subscribe_count == 0) {
                        tvSubscribeCount.visibility = View.GONE
                    } else {
                        tvSubscribeCount.visibility = View.VISIBLE
                        // A count of 12, for example, is displayed as "12人订阅".
                        tvSubscribeCount.text = "${account.subscribe_count}人订阅"
                    }
                    // Syncs isOrder with the server so the next tap sends the right action.
                    isOrder = account.isIs_subscribed
                    setSubscribeButton(account.isIs_subscribed)
                }
                // 认证标志：verified_level=1 时显示徽章
                ivVerified.visibility =
                    if (account.verified_level == 1) View.VISIBLE else View.GONE
                // 更新头像（使用接口返回的图片）
                val imageUrl = account.image ?: ""
                // An empty server image keeps the avatar taken from the launch extra.
                if (imageUrl.isNotEmpty()) {
                    ImageLoader.with(this)
                        .load(imageUrl)
                        .placeHolder(R.mipmap.icon_government_defult)
                        .asCircle()
                        .into(ivZhengWuLogo)
                }
            }
            // Set even when account is null, so the header is not retried until the next refresh.
            hasLoadedTopInfo = true
        }

        // 更新列表
        val list = data.list
        // A refresh replaces all rows, and an empty or null list clears them; a load-more appends
        // rows, or marks no more data when the page comes back empty.
        if (isRefresh) {
            if (!list.isNullOrEmpty()) {
                mAdapter.setNewData(list)
            } else {
                mAdapter.setNewData(emptyList())
            }
        } else {
            if (!list.isNullOrEmpty()) {
                mAdapter.addData(list)
            } else {
                refreshLayout.setNoMoreData(true)
            }
        }

        // 分页信息缺失时仍允许加载更多
        val canLoadMore =
            data.total <= 0 ||
                data.page_size <= 0 ||
                data.page * data.page_size < data.total
        // Uses the server's page rather than mPage. With page 2, page_size 10 and total 25, 20 <
        // 25 keeps load-more on; at page 3, 30 ≥ 25 turns it off. A total or page_size of zero or
        // less always leaves it on.
        refreshLayout.setEnableLoadMore(canLoadMore)
    }

    /**
     * 订阅政务号
     */
    private fun subscribeApp() {
        // Copied to a local value so the null check smart-casts for the request below.
        val id = appId
        if (id.isNullOrEmpty()) return

        val service: ZhengWuService =
            repoManager?.obtainRetrofitService(ZhengWuService::class.java) ?: return
        val params = ZhengWuSubscribeParam(this)
        params.account_id = id
        // Subscribing and unsubscribing use the same endpoint; only this action string differs.
        params.action = "subscribe"
        val disposable = service.subscribeZhengWuAccount(ClassToMap.objectToMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.isSuccess) {
                    val subData: ZhengWuSubscribeResult? = result.data
                    if (subData != null) {
                        // A state returned by the server wins; without data, a successful call is
                        // taken to mean subscribed.
                        isOrder = subData.isIs_subscribed
                        setSubscribeButton(isOrder)
                    } else {
                        isOrder = true
                        setSubscribeButton(true)
                    }
                    FontSongToast.showShort(result.message ?: "订阅成功")
                } else {
                    FontSongToast.showShort(result.message ?: "订阅失败")
                }
            }, { throwable ->
                throwable.printStackTrace()
                FontSongToast.showShort("订阅失败，请重试")
            })
        compositeDisposable.add(disposable)
    }

    /**
     * 取消订阅政务号
     */
    private fun unSubscribeApp() {
        val id = appId
        if (id.isNullOrEmpty()) return

        val service: ZhengWuService =
            repoManager?.obtainRetrofitService(ZhengWuService::class.java) ?: return
        val params = ZhengWuSubscribeParam(this)
        params.account_id = id
        params.action = "unsubscribe"
        // Mirrors subscribeApp, except that a success without data is taken to mean unsubscribed.
        val disposable = service.subscribeZhengWuAccount(ClassToMap.objectToMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.isSuccess) {
                    val subData: ZhengWuSubscribeResult? = result.data
                    if (subData != null) {
                        isOrder = subData.isIs_subscribed
                        setSubscribeButton(isOrder)
                    } else {
                        isOrder = false
                        setSubscribeButton(false)
                    }
                    FontSongToast.showShort(result.message ?: "取消订阅成功")
                } else {
                    FontSongToast.showShort(result.message ?: "取消订阅失败")
                }
            }, { throwable ->
                throwable.printStackTrace()
                FontSongToast.showShort("取消订阅失败，请重试")
            })
        compositeDisposable.add(disposable)
    }

    /**
     * 设置订阅按钮样式
     * isSubscribed=true: ✓ 已订阅（灰色文字）
     * isSubscribed=false: 订阅
     */
    private fun setSubscribeButton(isSubscribed: Boolean) {
        if (isSubscribed) {
            // SpanUtils writes the built text onto tvSubscribe: a green check mark, then the
            // subscribed label in the gray text color set below.
            SpanUtils.with(tvSubscribe)
                .append("✓ ").setForegroundColor(ContextCompat.getColor(this, R.color.green))
                .append(getString(R.string.subscribed))
                .create()
            tvSubscribe.setTextColor(ContextCompat.getColor(this, R.color.gray))
            tvSubscribe.setBackgroundResource(R.drawable.shape_subscribe_subscribed)
        } else {
            tvSubscribe.text = getString(R.string.subscribe)
            tvSubscribe.setTextColor(ContextCompat.getColor(this, R.color.color_d00000))
            tvSubscribe.setBackgroundResource(R.drawable.shape_subscribe_normal)
        }
    }

    /**
     * 监听订阅状态变化事件，当前政务号的状态变化时刷新页面
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onSubscribeStatusChanged(event: ZhengWuSubscribeEvent) {
        // Events for other accounts are ignored; a match reloads page 1 and the header, so the
        // button state reflects the change.
        if (event.accountId == appId) {
            onRefresh(refreshLayout)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends delivery of ZhengWuSubscribeEvent to this activity.
        EventBus.getDefault().unregister(this)
        // Disposes pending requests so their callbacks never touch views after destruction.
        compositeDisposable.clear()
    }

    /**
     * Always returns true; onSubscribeStatusChanged receives events only while this activity is
     * registered with EventBus.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
