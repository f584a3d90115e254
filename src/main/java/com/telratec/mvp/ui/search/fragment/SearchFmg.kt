/*
 * Runs a search screen: before a search it shows trending keywords and a saved history list, and
 * it hosts a child SearchResultFragment that becomes visible when a search runs. onViewCreated
 * binds the views, loads history from device storage, wires listeners and then requests the
 * trending keywords asynchronously. A keyboard search goes through handleHistoryList and then
 * doSearch. A history tap goes through doSearch only. A trending-keyword tap calls the result
 * fragment directly, so it records neither history nor statistics. The screen switches between
 * llSearchBefore and flSearchContent, and searchHistorys is the one list shared by storage, the
 * adapter and the history logic.
 */
package com.telratec.mvp.ui.search.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telratec.R
import com.telratec.app.util.StatisticsUtil
import com.telratec.mvp.model.api.NewsService
import com.telratec.mvp.model.entity.base.BaseResult
import com.telratec.mvp.model.entity.search.HotWord
import com.telratec.mvp.ui.search.adapter.HistoryAdapter
import com.telratec.mvp.ui.search.adapter.HotWordsAdapter
import com.dravator.xinhuasdk.base.App
import com.dravator.xinhuasdk.utils.DataHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

@Suppress("NAME_SHADOWING")
class SearchFmg : Fragment(), HistoryAdapter.OnHistoryEmpty {
    
    private lateinit var etSearchBox: EditText
    private lateinit var imgClearText: ImageView
    private lateinit var tvCancel: TextView
    private lateinit var llSearchBefore: View
    private lateinit var llHotWrapper: View
    private lateinit var llHistoryWrapper: View
    private lateinit var rvHotSearch: RecyclerView
    private lateinit var rvSearchHistory: RecyclerView
    private lateinit var tvClearHistory: TextView
    private lateinit var flSearchContent: View
    
    private var hotWordsAdapter: HotWordsAdapter? = null
    private lateinit var historyAdapter: HistoryAdapter
    /**
     * Newest entry first, capped at MAX_HISTORY_SIZE after a keyboard search; initData replaces
     * this list with the stored one.
     */
    private var searchHistorys: MutableList<String> = mutableListOf()
    private var resultFragment: SearchResultFragment? = null
    /**
     * Holds the trending-keyword request so onDestroyView can cancel it before its callbacks touch
     * views that are gone.
     */
    private val compositeDisposable = CompositeDisposable()
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // initViews must run first because the other steps dereference its lateinit views and the
        // result fragment it creates.
        initViews(view)
        initData()
        initListeners()
        loadHotWords()
    }
    
    private fun initViews(view: View) {
        etSearchBox = view.findViewById(R.id.etSearchBox)
        imgClearText = view.findViewById(R.id.imgClearText)
        tvCancel = view.findViewById(R.id.tvCancel)
        llSearchBefore = view.findViewById(R.id.llSearchBefore)
        llHotWrapper = view.findViewById(R.id.llHotWrapper)
        llHistoryWrapper = view.findViewById(R.id.llHistoryWrapper)
        rvHotSearch = view.findViewById(R.id.rvHotSearch)
        rvSearchHistory = view.findViewById(R.id.rvSearchHistory)
        tvClearHistory = view.findViewById(R.id.tvClearHistory)
        flSearchContent = view.findViewById(R.id.flSearchContent)
        
        // A fresh child fragment is created each time the view is built, and replace drops
        // whatever the container held before.
        resultFragment = SearchResultFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.flSearchContent, resultFragment!!)
            .commit()
        
        // Trending keywords appear in a two-column grid.
        rvHotSearch.layoutManager = GridLayoutManager(context, 2)
        rvSearchHistory.layoutManager = LinearLayoutManager(context)
    }
    
    private fun initData() {
        // The stored value is assumed to be a list of strings; when nothing is stored, the result
        // is an empty mutable list.
        @Suppress("UNCHECKED_CAST")
        searchHistorys = (DataHelper.getDeviceData(context, "KEY_SEARCH_HISTORY") as MutableList<String>?) 
            ?: mutableListOf()
        setHistoryVisible(searchHistorys.size)
        
        historyAdapter = HistoryAdapter()
        // Stored entries are already trimmed, so the search key matches the text shown. Setting
        // the text after doSearch fires afterTextChanged, which only reverts the screen on empty
        // text, so the results stay visible.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? String
            if (!item.isNullOrEmpty()) {
                doSearch(item.trim())
                etSearchBox.setText(item)
                etSearchBox.setSelection(item.length)
            }
        }
        historyAdapter.replaceData(searchHistorys)
        // Lets the adapter hide the history section once its own list runs out.
        historyAdapter.setOnHistoryEmpty(this)
        rvSearchHistory.adapter = historyAdapter
    }
    
    private fun initListeners() {
        tvCancel.setOnClickListener {
            activity?.finish()
        }
        
        imgClearText.setOnClickListener {
            // Clearing the text also fires afterTextChanged; the two lines after it force the
            // pre-search state even when results were not showing.
            etSearchBox.setText("")
            llSearchBefore.visibility = View.VISIBLE
            flSearchContent.visibility = View.GONE
        }
        
        tvClearHistory.setOnClickListener {
            // Empties the shared list, saves the empty list and refreshes the adapter so all three
            // stay in step.
            searchHistorys.clear()
            DataHelper.saveDeviceData(context, "KEY_SEARCH_HISTORY", searchHistorys)
            historyAdapter.replaceData(searchHistorys)
            setHistoryVisible(0)
        }
        
        etSearchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as empty, so "  " hides the clear icon and returns
                // to the pre-search view.
                val keyword = s?.toString()?.trim() ?: ""
                // INVISIBLE keeps the icon's layout space, so the box does not shift while typing.
                imgClearText.visibility = if (keyword.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                if (flSearchContent.visibility == View.VISIBLE && keyword.isEmpty()) {
                    flSearchContent.visibility = View.GONE
                    llSearchBefore.visibility = View.VISIBLE
                }
            }
        })
        
        // Returning true consumes the search action; any other action returns false so default
        // handling proceeds.
        etSearchBox.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = etSearchBox.text.toString().trim()
                if (keyword.isNotEmpty()) {
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) 
                        as InputMethodManager
                    imm.hideSoftInputFromWindow(etSearchBox.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    // History is updated before the search. Blank input only shows a toast, so
                    // nothing is saved.
                    handleHistoryList(keyword)
                    doSearch(keyword)
                } else {
                    Toast.makeText(context, getString(R.string.search_keyword_empty_tips), Toast.LENGTH_SHORT).show()
                }
                true
            } else {
                false
            }
        }
    }
    
    private fun loadHotWords() {
        // Each early return leaves the trending section at its layout's own visibility.
        val context = context ?: return
        val app = context.applicationContext as? App ?: return
        val repositoryManager = app.appComponent?.repositoryManager() ?: return
        
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // handlers can change views. Any error hides the trending section.
        val disposable = repositoryManager.obtainRetrofitService(NewsService::class.java)
            .hotwords
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> handleHotWordsResult(result) },
                { llHotWrapper.visibility = View.GONE }
            )
        compositeDisposable.add(disposable)
    }
    
    private fun handleHotWordsResult(baseResult: BaseResult<List<HotWord>>?) {
        // A null result, an unsuccessful result and empty data all hide the section.
        if (baseResult != null && baseResult.isSuccess) {
            val data = baseResult.data
            if (!data.isNullOrEmpty()) {
                llHotWrapper.visibility = View.VISIBLE
                // Assumes the returned list is mutable.
                hotWordsAdapter = HotWordsAdapter(data as MutableList<HotWord>)
                hotWordsAdapter?.setOnItemClickListener { adapter, view, position ->
                    val item = (adapter as HotWordsAdapter).getItem(position)
                    val keyword = item?.keyword ?: ""
                    etSearchBox.setText(keyword)
                    etSearchBox.setSelection(keyword.length)
                    if (keyword.trim().isNotEmpty()) {
                        flSearchContent.visibility = View.VISIBLE
                        llSearchBefore.visibility = View.GONE
                        resultFragment?.doSearch(keyword)
                    }
                }
                rvHotSearch.adapter = hotWordsAdapter
            } else {
                llHotWrapper.visibility = View.GONE
            }
        } else {
            llHotWrapper.visibility = View.GONE
        }
    }
    
    /**
     * Switches to the results panel, forwards the key and records a search statistic.
     */
    private fun doSearch(searchKey: String) {
        flSearchContent.visibility = View.VISIBLE
        llSearchBefore.visibility = View.GONE
        resultFragment?.doSearch(searchKey)
        StatisticsUtil.getInstance().clickSearch(searchKey)
    }
    
    private fun handleHistoryList(searchString: String) {
        // An existing entry is not moved to the front: with [c, b, a], searching "a" leaves the
        // order unchanged.
        if (isAddHistory(searchString)) {
            searchHistorys.add(0, searchString)
        }
        // Trims from the oldest end. Starting from [e, d, c, b, a], searching "f" gives [f, e, d,
        // c, b, a], and the loop drops "a", leaving 5 entries.
        while (searchHistorys.size > MAX_HISTORY_SIZE) {
            searchHistorys.removeAt(searchHistorys.size - 1)
        }
        // The whole list is saved after every keyboard search.
        DataHelper.saveDeviceData(context, "KEY_SEARCH_HISTORY", searchHistorys)
        historyAdapter.replaceData(searchHistorys)
        setHistoryVisible(searchHistorys.size)
    }
    
    private fun setHistoryVisible(count: Int) {
        llHistoryWrapper.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
    
    private fun isAddHistory(searchKey: String): Boolean {
        // Exact, case-sensitive match, so "News" and "news" are stored as separate entries.
        return !searchHistorys.contains(searchKey)
    }
    
    /**
     * Called by HistoryAdapter; only hides the section and does not change searchHistorys or
     * storage.
     */
    override fun onHistoryEmpty() {
        llHistoryWrapper.visibility = View.GONE
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // clear cancels pending requests but keeps the composite usable if this fragment builds
        // its view again.
        compositeDisposable.clear()
    }
    
    companion object {
        /**
         * Upper bound on saved history entries, enforced only in handleHistoryList.
         */
        const val MAX_HISTORY_SIZE = 5
    }
}
