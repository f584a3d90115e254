/*
 * Shows a paged list of video news in a two-column staggered grid on top of the base refreshable
 * recycler fragment. setupFragmentComponent supplies the repository manager and error handler that
 * loadData needs. initData, pull-to-refresh and load-more all call loadData, which requests page
 * mPage of 10 items with the user's token and passes the result to handleData. handleData replaces
 * or appends adapter data according to isRefresh. VideoNews objects posted on EventBus patch
 * matching items in place; the fragment is registered from initData until onDestroy.
 */
package com.telratec.mvp.ui.yunweihangzhou.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.telratec.R
import com.telratec.app.util.HPUtils
import com.telratec.mvp.model.api.YunWeiHangzhouService
import com.telratec.mvp.model.entity.base.BaseResult
import com.telratec.mvp.model.entity.yunweihangzhou.VideoNews
import com.telratec.mvp.ui.news.adapter.TabVideoListAdapter
import com.telratec.mvp.ui.widget.FontSongToast
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment
import com.dravator.xinhuasdk.di.component.AppComponent
import com.dravator.xinhuasdk.integration.IRepositoryManager
import com.dravator.xinhuasdk.mvp.IPresenter
import com.zhongjh.common.extension.setMargin
import com.zhongjh.common.utils.StatusBarUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class TabVideoFmg:HBaseRecyclerViewFragment<IPresenter>() {

    /**
     * Null until setupFragmentComponent runs, and loadData returns at once while it is null, so
     * that method must run before any load.
     */
    private var mRepositoryManager: IRepositoryManager? = null

    /**
     * Handed to the ErrorHandleSubscriber in loadData; it is set in the same step as the
     * repository manager.
     */
    private var mErrorHandler: RxErrorHandler? = null


    /**
     * No outside data is taken here; the list is filled only by loadData and by EventBus updates.
     */
    override fun setData(data: Any?) {
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        mRepositoryManager = appComponent.repositoryManager()
        mErrorHandler = appComponent.rxErrorHandler()
    }

    companion object {
        fun newInstance(): TabVideoFmg {
            return TabVideoFmg()
        }
    }

    /**
     * Starts the first load and subscribes to VideoNews events; the matching unregister is in
     * onDestroy.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        loadData()
        EventBus.getDefault().register(this)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // The base title bar is shown here, and a top margin equal to the status bar height places
        // it below the status bar.
        mTitleBar!!.visibility = View.VISIBLE
        mTitleBar?.setTitle("视频")
        mTitleBar?.title?.setTextColor(resources.getColor(R.color.black))
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext)
        mTitleBar.setMargin(0, statusBarHeight, 0, 0)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Two columns, matching the span count given to GridSpacingItemDecoration, so both must be
        // changed together.
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return TabVideoListAdapter()
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration? {
        return object : RecyclerView.ItemDecoration() {
            /**
             * The grid spacing is the size_4 dimension in pixels, with edges included, and is
             * applied before any extra bottom offset.
             */
            private val gridDecoration =
                GridSpacingItemDecoration(2, mContext.resources.getDimensionPixelOffset(R.dimen.size_4), true)

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                gridDecoration.getItemOffsets(outRect, view, parent, state)
                val adapter = parent.adapter ?: return

                val childAdapterPosition = parent.getChildAdapterPosition(view)
                // A view that has no adapter position, such as one being removed, keeps only the
                // grid spacing.
                if (childAdapterPosition == RecyclerView.NO_POSITION) return
                // Extra bottom space below the last row
                if (childAdapterPosition >= adapter.itemCount - 2) {
                    // With 10 items, positions 8 and 9 get 80dp added on top of their grid
                    // spacing; with a single item, position 0 qualifies.
                    outRect.bottom += DensityUtil.dp2px(80f)
                }
            }
        }
    }

    /**
     * Refresh and load-more share loadData, which reads mPage and isRefresh to choose the page and
     * whether results replace or append.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        loadData()
    }

    private fun loadData() {
        if (mRepositoryManager == null) return
        mRepositoryManager!!.obtainRetrofitService(YunWeiHangzhouService::class.java)
            .getVideoList(HPUtils.getHPUserToken(mContext), mPage, 10)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs after both success and error, so the active indicator is stopped either
                // way; isRefresh decides whether that is the refresh or the load-more indicator.
                if (isRefresh) {
                    mRefreshLayout.finishRefresh()
                } else {
                    mRefreshLayout.finishLoadMore()
                }
            }.subscribe(object : ErrorHandleSubscriber<BaseResult<List<VideoNews>?>>(mErrorHandler) {
                override fun onNext(result: BaseResult<List<VideoNews>?>) {
                    if (result.isSuccess) {
                        handleData(result.data);
                    } else {
                        // A failed result fills the empty layout only when a refresh finds the
                        // list empty; otherwise the current items stay and the server message is
                        // shown as a toast.
                        if (isRefresh && mAdapter.itemCount == 0) {
                            mEmptyLayout.setErrorType(5)
                        } else {
                            FontSongToast.showShort(result.message)
                        }
                    }
                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    // Network or parsing errors follow the same rule, using error type 1 on an
                    // empty refresh and a fixed toast in every other case.
                    if (isRefresh && mAdapter.itemCount == 0) {
                        mEmptyLayout.setErrorType(1)
                    } else {
                        FontSongToast.showShort("网络错误")
                    }
                }
            })
    }

    private fun handleData(datas: List<VideoNews?>?) {
        // Error type 4 is set on every successful response and is then replaced by 5 only when a
        // refresh returns nothing into an empty list.
        mEmptyLayout.setErrorType(4)
        if (datas.isNullOrEmpty()) {
            // An empty refresh leaves any existing items in place, while an empty load-more shows
            // the no-more-data toast.
            if (isRefresh) {
                if (mAdapter.itemCount == 0) {
                    mEmptyLayout.setErrorType(5)
                }
            } else {
                FontSongToast.showShort(R.string.no_more_data)
            }
        } else {
            // Refresh replaces the whole list; load-more appends through a safe cast that adds
            // nothing if the adapter is of another type.
            if (isRefresh) {
                mAdapter.replaceData(datas)
            } else {
                (mAdapter as? TabVideoListAdapter)?.addData(datas)
            }
        }
    }

    @Subscriber
    fun onEventBus(entity: VideoNews) {
        mAdapter?.let {
            // The adapter's own list is edited in place, so every item whose id equals the event's
            // id is swapped for the posted object, and replaceData then redraws it.
            val dataList = it.data as? MutableList<VideoNews>
            if (!dataList.isNullOrEmpty()) {
                for (i in dataList.indices) {
                    if (entity.id == dataList[i].id) {
                        dataList[i] = entity
                    }
                }
                it.replaceData(dataList)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this)
    }
}
