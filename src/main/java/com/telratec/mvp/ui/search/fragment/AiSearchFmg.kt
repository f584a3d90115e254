/*
 * Runs an AI news search from typed or spoken input and lists the results. The search button, or
 * text from the voice dialog, leads to doSearch. doSearch drops any request still running, empties
 * the list and calls loadSearchResult. That method fetches NewsService.getAiSearchResult on the io
 * scheduler and hands the result to handleSearchResult or handleSearchError on the main thread.
 * compositeDisposable is shared by doSearch, loadSearchResult and onDestroyView, so at most one
 * search subscription is live. onViewCreated must bind the lateinit views before the adapter and
 * listeners use them.
 */
package com.telratec.mvp.ui.search.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telratec.R
import com.telratec.app.util.NewsSkipUtils
import com.telratec.app.util.StatisticsUtil
import com.telratec.mvp.model.api.NewsService
import com.telratec.mvp.model.entity.base.BaseResult
import com.telratec.mvp.model.entity.main.AdvNews
import com.telratec.mvp.model.entity.main.SimpleNews
import com.telratec.mvp.ui.search.adapter.AiSearchNewsAdapter
import com.telratec.mvp.ui.search.dialog.VoiceRecordDialog
import com.telratec.mvp.ui.widget.FontSongToast
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dravator.xinhuasdk.base.App
import com.dravator.xinhuasdk.integration.IRepositoryManager
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * AI搜索Fragment
 */
class AiSearchFmg : Fragment() {

    private lateinit var etAiInput: EditText
    private lateinit var ivVoice: ImageView
    private lateinit var tvSearch: TextView
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var rvSearchResult: RecyclerView

    private lateinit var newsAdapter: AiSearchNewsAdapter
    /**
     * Holds the current search subscription; it is cleared, not disposed, so it can accept new
     * requests afterwards.
     */
    private val compositeDisposable = CompositeDisposable()
    private var currentKeyword = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ai_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must come first, because initAdapter and initListeners read lateinit views,
        // and reading one before it is assigned throws UninitializedPropertyAccessException.
        initViews(view)
        initAdapter()
        initListeners()
    }

    private fun initViews(view: View) {
        etAiInput = view.findViewById(R.id.etAiInput)
        ivVoice = view.findViewById(R.id.ivVoice)
        tvSearch = view.findViewById(R.id.tvSearch)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        rvSearchResult = view.findViewById(R.id.rvSearchResult)
    }

    private fun initAdapter() {
        newsAdapter = AiSearchNewsAdapter { news ->
            com.blankj.utilcode.util.ToastUtils.showShort("朗读功能你后续补上")
        }
        rvSearchResult.layoutManager = LinearLayoutManager(context)
        rvSearchResult.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.size_20)
                .showLastDivider()
                .build()
        )
        rvSearchResult.adapter = newsAdapter

        newsAdapter.setOnItemClickListener { adapter, _, position ->
            val news = adapter.getItem(position) as? SimpleNews
            news?.let { item ->
                NewsSkipUtils.skipToNewsPage(context, item)
                StatisticsUtil.getInstance().newsListClick(item.id, item.channelId, item.channelName, item.title)
            }
        }
    }

    private fun initListeners() {
        // 点击搜索按钮
        tvSearch.setOnClickListener {
            // Trimming makes whitespace-only input count as empty: "   " becomes "" and only the
            // prompt toast is shown.
            val keyword = etAiInput.text.toString().trim()
            if (keyword.isEmpty()) {
                com.blankj.utilcode.util.ToastUtils.showShort("请输入搜索内容")
                return@setOnClickListener
            }
            hideKeyboard()
            doSearch(keyword)
        }

        // 点击语音按钮，弹出录音弹窗
        ivVoice.setOnClickListener {
            showVoiceRecordDialog()
        }

        // 禁用刷新和加载更多
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
    }

    private fun doSearch(keyword: String) {
        currentKeyword = keyword
        // Clearing first disposes a slower earlier request, so its response cannot overwrite the
        // results for the new keyword.
        compositeDisposable.clear()
        // Old results are removed before the request starts, so they are not shown while the new
        // request is loading.
        newsAdapter.replaceData(emptyList())

        // 调用AI搜索接口
        loadSearchResult(keyword)

        // 统计
        StatisticsUtil.getInstance().clickSearch(keyword)
    }

    private fun loadSearchResult(keyword: String) {
        // When the fragment is detached there is no Context, and the search is skipped without any
        // message.
        val fragment = context ?: return
        // If the application is not an App or has no component, no request is sent and no toast
        // appears.
        val repositoryManager: IRepositoryManager = (fragment.applicationContext as? App)?.appComponent?.repositoryManager() ?: return
        // The network call runs on io, and both callbacks run on the main thread, where the
        // adapter and toasts may be touched. Any error gets the same generic network-error toast.
        val disposable = repositoryManager.obtainRetrofitService(NewsService::class.java)
            .getAiSearchResult(keyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> handleSearchResult(result) },
                { error -> handleSearchError() }
            )
        compositeDisposable.add(disposable)
    }

    private fun handleSearchResult(result: BaseResult<List<AdvNews>>?) {
        // Comparing with true also covers a null result, which then falls to the else branch.
        if (result?.isSuccess == true) {
            val list = result.data
            // Null or empty data leaves the list empty, since doSearch already cleared it, and
            // shows a "not found" toast.
            if (!list.isNullOrEmpty()) {
                newsAdapter.replaceData(list)
            } else {
                FontSongToast.showShort("未找到相关内容")
            }
        } else {
            // The server message is shown when present; otherwise the generic network-error string
            // is used.
            val msg = result?.message ?: getString(R.string.tips_net_error)
            FontSongToast.showShort(msg)
        }
    }

    private fun handleSearchError() {
        FontSongToast.showShort(R.string.tips_net_error)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops pending callbacks from updating views after they are destroyed. The
        // container stays usable if the view is created again.
        compositeDisposable.clear()
    }

    private fun hideKeyboard() {
        val fragment = context ?: return
        val imm = fragment.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is closed by using the input field's window token; flag 0 sets no extra
        // options.
        imm.hideSoftInputFromWindow(etAiInput.windowToken, 0)
    }

    private fun showVoiceRecordDialog() {
        // The dialog needs a Context, so nothing opens while the fragment is detached.
        val fragment = context ?: return
        // Text from the dialog is written into the field with the cursor at its end and passed
        // straight to doSearch. This skips the empty-input check and hideKeyboard that the search
        // button applies. The popup is destroyed on dismiss, so each tap builds a new dialog.
        val dialog = VoiceRecordDialog(fragment)

        // 点击键盘切换输入，弹出输入框并聚焦
        dialog.onKeyboardClick = {
            etAiInput.requestFocus()
            etAiInput.postDelayed({
                // This runs 200 ms after focus is requested on the input, and then asks for the
                // soft keyboard with SHOW_IMPLICIT.
                val imm = fragment.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(etAiInput, InputMethodManager.SHOW_IMPLICIT)
            }, 200)
        }

        // 识别完成后，设置到输入框并自动触发搜索
        dialog.onRecordComplete = { text ->
            etAiInput.setText(text)
            etAiInput.setSelection(text.length)
            doSearch(text)
        }

        // 使用 XPopup 弹出自定义弹窗
        XPopup.Builder(fragment)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
    }
}
