/*
 * Shows a government-affairs home feed: a paged news list that can carry two header views, a
 * banner carousel and a featured-account bar. Pull-to-refresh and load-more both call
 * requestZhengWuHome with the base class's mPage, and the RxJava result goes to
 * handleZhengWuHomeData. On refresh that method rebuilds the headers and replaces the list; on
 * load-more it appends. The banner's height is set once per refresh, before its pages are
 * configured, from the first image's height/width ratio, with a 0.5625 fallback.
 * isBannerReLayouted and cachedBannerRatio gate that step, and every request subscription is kept
 * in compositeDisposable until onDestroy.
 */
package com.telratec.mvp.ui.main.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.listener.OnItemClickListener
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telratec.R
import com.telratec.app.HJApp
import com.telratec.app.util.HPUtils
import com.telratec.app.util.NewsSkipUtils
import com.telratec.mvp.model.api.ZhengWuService
import com.telratec.mvp.model.entity.base.BaseResult
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity
import com.telratec.mvp.model.entity.main.GappConfigEntity
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuAccountListEntity
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuMainEntity
import com.telratec.mvp.ui.tools.ListTools
import com.telratec.mvp.ui.tools.TimeUtils
import com.telratec.mvp.ui.widget.smartheader.SmartSchoolHeader
import com.telratec.mvp.ui.zhengwu.activity.ZhengWuAccountDetailActivity
import com.telratec.mvp.ui.zhengwu.activity.ZhengWuAccountListAct
import com.telratec.mvp.ui.zhengwu.adapter.ZhengWuNewsAdapter
import com.telratec.mvp.ui.zhengwu.adapter.viewholder.ZhengWuBannerItemHolder
import com.telratec.mvp.ui.zhengwu.widght.ZhengWuAffairsBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment
import com.dravator.xinhuasdk.di.component.AppComponent
import com.dravator.xinhuasdk.integration.IRepositoryManager
import com.dravator.xinhuasdk.mvp.IPresenter
import com.dravator.xinhuasdk.utils.DataHelper
import com.zhongjh.common.extension.setMargin
import com.zhongjh.common.utils.StatusBarUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Date

class TabZhengwuFmg : HBaseRecyclerViewFragment<IPresenter>() {

    /**
     * Set in setupFragmentComponent; while it is null requestZhengWuHome issues no request.
     */
    private var repoManager: IRepositoryManager? = null
    private val compositeDisposable = CompositeDisposable()

    // 轮播图组件
    private lateinit var mBannerView: com.bigkoo.convenientbanner.ConvenientBanner<ZhengWuMainEntity.BannerBean>
    private lateinit var mBannerRoot: View
    /**
     * Time of the last accepted banner click, used to drop clicks that come within 600 ms of it.
     */
    private var mLastClick: Long = 0
    // 缓存轮播图数据，避免重复设置
    private val mBannerDatas: MutableList<ZhengWuMainEntity.BannerBean> = mutableListOf()
    // 标记轮播图是否已经重新布局过，只重新布局一次
    private var isBannerReLayouted = false
    // 缓存轮播图的宽高比，避免重复计算
    private var cachedBannerRatio: Float = 0f
    // 默认宽高比（如果无法获取图片）
    private val DEFAULT_BANNER_RATIO = 0.5625f // 16:9

    // 政务号栏
    private lateinit var zhengWuAffairsBar: ZhengWuAffairsBar

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Must run before initWidget's first requestZhengWuHome, or that request is silently
        // skipped.
        repoManager = appComponent.repositoryManager()
    }

    fun killMyself() {

    }

    fun launchActivity(intent: Intent?) {

    }

    fun showLoading() {
    }

    override fun setData(data: Any?) {

    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        // A new adapter is created on each call and stored in the base class's mAdapter, which the
        // rest of this class reads.
        mAdapter = ZhengWuNewsAdapter()
        return mAdapter
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        // 标题栏
        mTitleBar.visibility = View.VISIBLE
        mTitleBar.setTitle("杭州政务圈")
        mTitleBar.title.setTextColor(resources.getColor(R.color.black))
        setMargin(mTitleBar, 0, StatusBarUtils.getStatusBarHeight(mContext), 0, 0)

        //设置 Header
        mRefreshLayout.setRefreshHeader(
            SmartSchoolHeader(mContext)
                .setPrimaryColor(resources.getColor(R.color.window_bg))
        )

        // 初始化轮播图 View
        val inflater = LayoutInflater.from(mContext)
        // Inflated without a parent so it can be attached later with addHeaderView; it has no
        // layout params until then.
        mBannerRoot = inflater.inflate(R.layout.banner_zhengwu_header_view, null, false)
        mBannerView = mBannerRoot.findViewById(R.id.convenientBanner)

        // 初始化政务号栏
        zhengWuAffairsBar = ZhengWuAffairsBar(mContext)
        // Opens the full account list when the bar's "see all" action fires.
        zhengWuAffairsBar.setOnSkipAllEventListener {
            ZhengWuAccountListAct.launcher(mContext)
        }
        zhengWuAffairsBar.setOnItemClickListener { bean, position ->
            //进入政务号详情页
            ZhengWuAccountDetailActivity.launcher(mContext, bean)
        }

        // 请求政务圈首页数据
        requestZhengWuHome(mPage)
    }


    /**
     * Only NewsListBean items react; other item types fall through after the base handling.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        adapter.getItem(position)?.let {
            if (it is ZhengWuMainEntity.NewsListBean) {
                // 跳转到新闻详情页
                NewsSkipUtils.zhengWuSkipOuterLink(mContext, it)
                // Runs after the detail page is launched, using the same user id lookup that
                // onReadFirstNews repeats for its key.
                onReadFirstNews(HPUtils.getHPUserId(mContext), it.ids)
            }
        }
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        // Uses mPage as it stands after the base class's onRefresh has run, so paging state comes
        // from the base class.
        requestZhengWuHome(mPage)
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        requestZhengWuHome(mPage)
    }

    /**
     * Called from doFinally after both success and error; it only ends a refresh, so load-more
     * paths must end loading themselves.
     */
    fun hideLoading() {
        // 结束刷新
        if (isRefresh) {
            mRefreshLayout.finishRefresh()
        }
    }

    private fun onReadFirstNews(uid: String?, id: String?) {
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(id)) {
            // The preference key is "dayFirstNews" plus the date in yy_MM_dd form plus the user
            // id, so it changes each day and for each user.
            val date: String = TimeUtils.getFormatDateTime(Date(), "yy_MM_dd")
            "dayFirstNews$date".let {
                DataHelper.getBooleanSF(
                    mContext,
                    it + HPUtils.getHPUserId(mContext)
                )
            }
        }
    }

    /**
     * Does nothing when repoManager or the obtained service is null; otherwise runs the call on
     * the io scheduler and delivers on the main thread.
     */
    private fun requestZhengWuHome(page: Int) {
        repoManager?.let {
            val zhengWuService = it.obtainRetrofitService(ZhengWuService::class.java)

            zhengWuService?.let {
                val disposable = zhengWuService.getZhengWuHome(page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        showLoading()
                    }
                    .doFinally {
                        hideLoading()
                    }
                    .subscribe(
                        { result ->
                            handleZhengWuHomeData(result)
                        },
                        { e ->
                            e.printStackTrace()
                            // 错误时结束刷新/加载
                            if (isRefresh) {
                                // On error the list is left as it was; only the refresh or
                                // load-more indicator is closed.
                                mRefreshLayout.finishRefresh()
                            } else {
                                mRefreshLayout.finishLoadMore()
                            }
                        }
                    )
                // Kept so onDestroy can dispose the request if the fragment goes away before it
                // finishes.
                compositeDisposable.add(disposable)
            }
        }
    }

    private fun handleZhengWuHomeData(result: BaseResult<ZhengWuMainEntity>) {
        // A failed result ends whichever loading mode is active and leaves headers and list
        // unchanged.
        if(!result.isSuccess) {
            if (isRefresh) {
                mRefreshLayout.finishRefresh()
            } else {
                mRefreshLayout.finishLoadMore()
            }
            return
        }

        result.data?.let { zhengWuMainEntity ->
            val bannerList = zhengWuMainEntity.bannerList
            val featuredAccounts = zhengWuMainEntity.featuredAccounts
            val newsList = zhengWuMainEntity.newsList

            if (isRefresh) {
                // Headers are rebuilt from scratch on each refresh, so a section that is missing
                // in this response disappears from the page.
                mAdapter.removeAllHeaderView()
                // 刷新时重置轮播图重新布局标志，允许重新调整高度
                isBannerReLayouted = false
                //设置轮播图
                if(!bannerList.isNullOrEmpty()) {
                    // Skipped for a null or empty list, so after removeAllHeaderView the banner
                    // stays hidden.
                    setUpBannerView(bannerList)
                }
                //设置政务号
                if(!featuredAccounts.isNullOrEmpty()) {
                    // bindZhengWuDatas takes AccountBean, so each featured account is copied field
                    // by field (id, name, head_icon, verified_level).
                    val accountBeans = featuredAccounts.map { accountBean ->
                        val newAccountBean = ZhengWuAccountListEntity.AccountBean()
                        newAccountBean.id = accountBean.id
                        newAccountBean.name = accountBean.name
                        newAccountBean.head_icon = accountBean.head_icon
                        newAccountBean.verified_level = accountBean.verified_level
                        newAccountBean
                    }
                    // Added after the banner header, so the account bar appears below it.
                    mAdapter.addHeaderView(zhengWuAffairsBar)
                    zhengWuAffairsBar.bindZhengWuDatas(accountBeans)
                }
                if(!newsList.isNullOrEmpty()) {
                    // 设置新闻列表
                    mAdapter.setNewData(newsList)
                    // 结束刷新
                    mRefreshLayout.finishRefresh()
                    // 设置是否可以加载（有数据时可以加载）
                    mRefreshLayout.setEnableLoadMore(true)
                } else {
                    // 如果没有数据
                    mAdapter.setNewData(null)
                    // 结束刷新
                    mRefreshLayout.finishRefresh()
                    // 设置不能加载
                    mRefreshLayout.setEnableLoadMore(false)
                }
            } else {
                // An empty page during load-more marks the end of the data and turns load-more off
                // until the next refresh turns it back on.
                if (!newsList.isNullOrEmpty()) {
                    // 加载更多时，追加数据
                    (mAdapter as ZhengWuNewsAdapter).addData(newsList)
                    mRefreshLayout.finishLoadMore()
                } else {
                    // 没有更多数据
                    mRefreshLayout.finishLoadMoreWithNoMoreData()
                    mRefreshLayout.setEnableLoadMore(false)
                }
            }
        } ?: run {
            if (!isRefresh) {
                mRefreshLayout.finishLoadMore()
            }
        }
    }

    private fun setUpBannerView(it: List<ZhengWuMainEntity.BannerBean>): Boolean {
        // 设置header
        return if (it.isEmpty()) {
            // Removes the banner header and reports false when given an empty list.
            mAdapter.removeHeaderView(mBannerRoot)
            false
        } else {
            // 检查轮播图是否已经添加到 adapter
            if (mBannerRoot.parent == null) {
                mAdapter.addHeaderView(mBannerRoot)
                setBannerConfigs(it, HJApp.getInstance().getConfig())
            }
            true
        }
    }

    /**
     * 配置 banner
     */
    private fun setBannerConfigs(
        bannerData: List<ZhengWuMainEntity.BannerBean>,
        config: GappConfigEntity?
    ) {
        // 更新缓存数据
        mBannerDatas.clear()
        // The same list instance is passed to setPages, so it is cleared and refilled rather than
        // replaced.
        mBannerDatas.addAll(bannerData)

        // 在配置轮播图之前，先计算并设置高度
        // 如果还没有重新布局过，先设置高度后再配置轮播图内容
        if (!isBannerReLayouted && bannerData.isNotEmpty()) {
            val firstBannerItem = bannerData[0]
            calculateAndSetBannerHeight(firstBannerItem.image) {
                // 高度设置完成后，再配置轮播图内容
                configureBannerContent(bannerData, config)
            }
        } else if (!isBannerReLayouted) {
            // 如果没有图片，使用默认比例设置高度
            val screenWidth = ScreenUtils.getScreenWidth()
            // Example: a 1080 px screen gives 1080 × 0.5625 = 607.5, truncated to 607 px.
            val bannerHeight = (screenWidth * DEFAULT_BANNER_RATIO).toInt()
            mBannerView.layoutParams.height = bannerHeight
            mBannerView.requestLayout()
            isBannerReLayouted = true
            // 高度设置完成后，配置轮播图内容
            configureBannerContent(bannerData, config)
        } else {
            // 高度已经设置过，直接配置轮播图内容
            configureBannerContent(bannerData, config)
        }
    }

    /**
     * 配置轮播图内容（在高度设置完成后调用）
     */
    private fun configureBannerContent(
        bannerData: List<ZhengWuMainEntity.BannerBean>,
        config: GappConfigEntity?
    ) {
        // Auto-turning is stopped before the pages are replaced; setBannerLoop restarts it only
        // when the config enables auto-play.
        mBannerView.stopTurning()
        mBannerView.setPages(object : CBViewHolderCreator<ZhengWuBannerItemHolder> {
            override fun createHolder(): ZhengWuBannerItemHolder {
                return ZhengWuBannerItemHolder()
            }
        }, mBannerDatas)
            .setPointViewVisible(ListTools.size(bannerData) > 1)
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
            .setPageIndicator(intArrayOf(R.drawable.ic_page_indicator_gray_dot, R.drawable.ic_page_indicator_blue_dot))

        mBannerView.notifyDataSetChanged()
        
        setBannerLoop((ListTools.size(bannerData) > 1), config)

        mBannerView.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Clicks within 600 ms of the last accepted click are ignored, so a double tap
                // opens the link once.
                if (System.currentTimeMillis() - mLastClick < 600) {
                    return
                }
                mLastClick = System.currentTimeMillis()
                // Indexes the list passed in, which holds the same items as mBannerDatas.
                val bannerBean = bannerData[position]
                // Banners with an empty link_url do nothing; others are wrapped in a NewsListBean
                // so the news link handler can open them.
                if(!TextUtils.isEmpty(bannerBean.link_url)) {
                    val newsListBean = ZhengWuMainEntity.NewsListBean()
                    newsListBean.account_id = bannerBean.account_id
                    newsListBean.link_url = bannerBean.link_url
                    NewsSkipUtils.zhengWuSkipOuterLink(lifecycleActivity as Context, newsListBean)
                }

            }
        })
    }

    /**
     * 设置banner 是否无限轮播
     */
    private fun setBannerLoop(isLoop: Boolean, config: GappConfigEntity?) {
        mBannerView.stopTurning()
        mBannerView.setCanLoop(isLoop)

        // 设置自动轮播 从配置读
        var isAutoTurn = false
        var intervalSecond = 3
        // With a null config the banner loops if it has several items but never auto-turns.
        if (config != null) {
            isAutoTurn = config.isAutoPlay
            intervalSecond = config.spaced_interval
        }

        if (isAutoTurn) {
            // Seconds become milliseconds, e.g. spaced_interval 3 gives 3000 ms per page.
            mBannerView.startTurning(intervalSecond * 1000.toLong()) //每隔 intervalSecond 秒切换一次
        }
    }

    /**
     * 动态计算轮播图宽高
     */
    private fun calculateAndSetBannerHeight(imageUrl: String?, onHeightSet: (() -> Unit)? = null) {
        // 如果已经缓存了宽高比，直接使用
        if (cachedBannerRatio > 0) {
            setBannerHeight(cachedBannerRatio)
            onHeightSet?.invoke()
            return
        }

        // 如果没有图片URL，使用默认比例
        if (TextUtils.isEmpty(imageUrl)) {
            setBannerHeight(DEFAULT_BANNER_RATIO)
            onHeightSet?.invoke()
            return
        }

        // 使用 Glide 异步获取图片尺寸
        try {
            // The callback runs later, so configureBannerContent is invoked from inside it, not
            // after this call returns.
            Glide.with(mContext)
                .asBitmap()
                .load(imageUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val imgW = resource.width
                        val imgH = resource.height
                        // Invalid sizes fall back to the default ratio without caching it, so the
                        // next refresh measures again.
                        if (imgW > 0 && imgH > 0) {
                            // Height over width, e.g. a 1080×540 image gives 0.5 and a 540 px
                            // banner on a 1080 px screen.
                            val ratio = imgH.toFloat() / imgW.toFloat()
                            cachedBannerRatio = ratio
                            setBannerHeight(ratio)
                            onHeightSet?.invoke()
                        } else {
                            // 如果图片尺寸无效，使用默认比例
                            setBannerHeight(DEFAULT_BANNER_RATIO)
                            onHeightSet?.invoke()
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // 加载失败时使用默认比例
                        setBannerHeight(DEFAULT_BANNER_RATIO)
                        // The callback is always invoked, even on failure, so the banner pages
                        // still get configured.
                        onHeightSet?.invoke()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            // 发生异常时使用默认比例
            setBannerHeight(DEFAULT_BANNER_RATIO)
            // Any exception thrown while starting the load is handled like a failed load.
            onHeightSet?.invoke()
        }
    }

    /**
     * 设置轮播图高度
     * @param ratio 宽高比 (高/宽)
     */
    private fun setBannerHeight(ratio: Float) {
        // 只重新布局一次，避免重复操作导致闪烁
        if (isBannerReLayouted) {
            return
        }

        val screenWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
        // Truncates toward zero, e.g. 1080 × 0.5625 = 607.5 becomes 607.
        val bannerHeight = (screenWidth * ratio).toInt()

        // 设置轮播图尺寸，保证不裁边
        val lp = mBannerView.layoutParams.apply {
            width = screenWidth
            height = bannerHeight
        }
        val bannerHeightFinal = lp.height
        mBannerView.layoutParams = lp
        // Falls back to MATCH_PARENT/WRAP_CONTENT params when the root has none yet, then gives
        // the header root the banner's exact height.
        mBannerRoot.layoutParams = (mBannerRoot.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = bannerHeightFinal
        }

        mBannerView.requestLayout()
        mBannerRoot.requestLayout()
        
        // 标记已经重新布局过
        isBannerReLayouted = true
    }

    override fun onDestroy() {
        super.onDestroy()
        //销毁
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Returns a new fragment on each call; there is no shared instance.
         */
        fun getInstance(): TabZhengwuFmg {
            return TabZhengwuFmg()
        }
    }
}
