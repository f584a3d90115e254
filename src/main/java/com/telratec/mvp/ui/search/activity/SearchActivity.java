/*
 * Search screen that shows hot words and recent search history until a search runs, then swaps
 * that area for an embedded results fragment. History is a list of up to five strings kept in
 * device storage under one key. It is loaded in initWidget, prepended to when a keyword is
 * submitted from the keyboard, and cleared on request, with each change saved and pushed to the
 * history adapter. Hot words are requested from the presenter in initData and delivered to
 * handleData. Emptying the box brings back the pre-search area.
 */
package com.telratec.mvp.ui.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.StatisticsUtil;
import com.telratec.di.component.search.DaggerSearchComponent;
import com.telratec.di.module.search.SearchModule;
import com.telratec.mvp.contract.search.SearchContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.search.HotWord;
import com.telratec.mvp.presenter.search.SearchPresenter;
import com.telratec.mvp.ui.search.adapter.HistoryAdapter;
import com.telratec.mvp.ui.search.adapter.HotWordsAdapter;
import com.telratec.mvp.ui.search.fragment.SearchResultFragment;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends HBaseActivity<SearchPresenter> implements SearchContract.View, BaseQuickAdapter.OnItemClickListener, HistoryAdapter.OnHistoryEmpty {
	/**
	 * Cap enforced by handleHistoryList: after a new keyword is added, entries at the end of the
	 * list are dropped until at most five remain.
	 */
	public static final int MAX_HISTORY_SIZE = 5;
	@BindView(R.id.hotSearch)
	RecyclerView hotSearch;
	@BindView(R.id.lv_searchHistory)
	RecyclerView lv_searchHistory;
	@BindView(R.id.et_searchBox)
	EditText etSearchBox;
	@BindView(R.id.img_clearText)
	ImageView imgClearTxt;
	@BindView(R.id.llHotWrapper)
	View llHotWrapper;
	@BindView(R.id.llHistoryWrapper)
	View llHistoryWrapper;
	@BindView(R.id.fl_search_content)
	FrameLayout searchContent;
	
	@BindView(R.id.llSearchBefore)
	View llSearchBefore;
	HotWordsAdapter adapter;
	HistoryAdapter historyAdapter;
	SearchResultFragment resultFragment;
	/**
	 * Passed to historyAdapter through replaceData and saved as a whole after every change; the
	 * newest entry is at index 0.
	 */
	List<String> searchHistorys;
	
	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerSearchComponent.builder()
				.appComponent(appComponent)
				.searchModule(new SearchModule(this))
				.build()
				.inject(this);
	}
	
	@Override
	protected void initWidget(Bundle savedInstanceState) {
		super.initWidget(savedInstanceState);
		hotSearch.setLayoutManager(new GridLayoutManager(this, 2));
		lv_searchHistory.setLayoutManager(new LinearLayoutManager(this));
		// Reads back what handleHistoryList and the clear action saved; a null result starts an
		// empty list.
		searchHistorys = (List<String>) DataHelper.getDeviceData(this, "KEY_SEARCH_HISTORY");
		if (searchHistorys == null) {
			searchHistorys = new ArrayList<>();
		}
		setHistoryVisible(searchHistorys.size());
		historyAdapter = new HistoryAdapter();
		// Tapping a history entry searches its trimmed text without going through
		// handleHistoryList, so the history order is unchanged. Setting the text afterwards keeps
		// the results shown, because the watcher only hides them on empty text.
		historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				final String item = (String) adapter.getItem(position);
				if (!TextUtils.isEmpty(item)) {
					doSearch(item.trim());
					etSearchBox.setText(item);
					etSearchBox.setSelection(item.length());
				}
			}
		});
		historyAdapter.replaceData(searchHistorys);
		historyAdapter.setOnHistoryEmpty(this);
		lv_searchHistory.setAdapter(historyAdapter);
		
		// The results fragment comes from the layout, so it is looked up rather than created;
		// doSearch and onItemClick call into it.
		resultFragment = (SearchResultFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
		etSearchBox.addTextChangedListener(new SearchEditTextWatcher());
		addEditActionListener();
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		mPresenter.getHotWords();
	}
	
	/**
	 * One handler for three views, told apart by id. Cancel closes the screen. The clear icon
	 * empties the box and restores the pre-search area. The clear-history text wipes the list,
	 * saves it empty and hides the history block.
	 */
	@OnClick({R.id.tv_cancel, R.id.img_clearText,R.id.tv_clearSearchHistory})
	public void onTvCancelClick(View view) {
		if (R.id.tv_cancel == view.getId()) {
			finish();
		} else if (R.id.img_clearText == view.getId()) {
			etSearchBox.setText("");
			llSearchBefore.setVisibility(View.VISIBLE);
			searchContent.setVisibility(View.GONE);
		} else if (R.id.tv_clearSearchHistory == view.getId()) {
			searchHistorys.clear();
			DataHelper.saveDeviceData(this, "KEY_SEARCH_HISTORY", searchHistorys);
			historyAdapter.replaceData(searchHistorys);
			setHistoryVisible(0);
		}
	}
	
	@Override
	protected int getContentView() {
		return R.layout.activity_search;
	}
	
	@Override
	public void showLoading() {
	
	}
	
	@Override
	public void hideLoading() {
	
	}
	
	@Override
	public void showMessage(String message) {
	
	}
	
	@Override
	public void handleAddScoreResult(BaseResult baseResult, int requestType) {
	
	}
	
	@Override
	public void launchActivity(Intent intent) {
	
	}
	
	@Override
	public void killMyself() {
	
	}
	
	@Override
	public void handleData(BaseResult<List<HotWord>> result) {
		// A failed result, or one with no words, hides the whole hot-word block instead of showing
		// an empty grid.
		if (result == null || !result.isSuccess()) {
			llHotWrapper.setVisibility(View.GONE);
		} else {
			if (result.getData() == null || result.getData().size() <= 0) {
				llHotWrapper.setVisibility(View.GONE);
			} else {
				llHotWrapper.setVisibility(View.VISIBLE);
				adapter = new HotWordsAdapter(result.getData());
				adapter.setOnItemClickListener(this);
				hotSearch.setAdapter(adapter);
			}
		}
	}
	
	@Override
	public void showNoData(String msg) {
	
	}
	
	@Override
	public void handleSearchNewsList(BaseResult<List<AdvNews>> result) {
	
	}
	
	/**
	 * Hot-word tap: the keyword fills the box and, if not blank, the results are shown and
	 * searched directly. Unlike doSearch, this records no statistics and adds nothing to history.
	 * A tap from any other adapter leaves text empty, so it only clears the box.
	 */
	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		String text = "";
		if (adapter instanceof HotWordsAdapter) {
			HotWordsAdapter ad = (HotWordsAdapter) adapter;
			HotWord hotWord = ad.getItem(position);
			text = hotWord.getKeyword();
		}
		if (text == null) {
			text = "";
		}
		etSearchBox.setText(text);
		etSearchBox.setSelection(text.length());
		if (!TextUtils.isEmpty(text.trim())) {
			searchContent.setVisibility(View.VISIBLE);
			llSearchBefore.setVisibility(View.GONE);
			resultFragment.doSearch(text);
		}
	}
	
	private void addEditActionListener() {
		etSearchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean result = false;
				// Only the search action is handled; other actions return false. Both branches of
				// a search action return true, consuming it even when the blank-key toast is
				// shown.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					final String key = etSearchBox.getText().toString().trim();
					if (!TextUtils.isEmpty(key)) {
						result = true;
						final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
						// History is updated before searching, so the submitted key appears in the
						// list at once.
						handleHistoryList(key);
						doSearch(key);
					} else {
						result = true;
						Toast.makeText(SearchActivity.this, getString(R.string.search_keyword_empty_tips), Toast.LENGTH_SHORT).show();
					}
				}
				return result;
			}
		});
	}
	
	/**
	 * Shows the results area in place of llSearchBefore.
	 */
	private void doSearch(String keyword) {
		searchContent.setVisibility(View.VISIBLE);
		llSearchBefore.setVisibility(View.GONE);
		resultFragment.doSearch(keyword);
		StatisticsUtil.getInstance().clickSearch(keyword);
	}
	
	private void handleHistoryList(String key) {
		// A key already present is not moved. For example, with [b, a], submitting a leaves [b,
		// a], while submitting c gives [c, b, a].
		if (isAddHistory(key)) {
			this.searchHistorys.add(0, key);
		}
		// Removes from the tail. With five entries, a new key grows the list to six, and the
		// sixth, the oldest, is dropped.
		while (this.searchHistorys.size() > MAX_HISTORY_SIZE) {
			this.searchHistorys.remove(this.searchHistorys.size() - 1);
		}
		DataHelper.saveDeviceData(this, "KEY_SEARCH_HISTORY", this.searchHistorys);
		historyAdapter.replaceData(this.searchHistorys);
		setHistoryVisible(this.searchHistorys.size());
	}
	
	private void setHistoryVisible(int size) {
		if (size > 0) {
			llHistoryWrapper.setVisibility(View.VISIBLE);
		} else {
			llHistoryWrapper.setVisibility(View.GONE);
		}
	}
	
	private boolean isAddHistory(String key) {
		return !this.searchHistorys.contains(key);
	}
	
	public class SearchEditTextWatcher implements TextWatcher {
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
		}
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			String text = s.toString().trim();
			if (!TextUtils.isEmpty(text)) {
				imgClearTxt.setVisibility(View.VISIBLE);
			} else {
				imgClearTxt.setVisibility(View.INVISIBLE);
			}
			// Acts only while results are visible. Emptying the box, by typing or by the clear
			// icon, returns to hot words and history. Non-blank text leaves whichever area is
			// showing.
			if (searchContent.getVisibility() == View.VISIBLE && TextUtils.isEmpty(text)) {
				searchContent.setVisibility(View.GONE);
				llSearchBefore.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * HistoryAdapter's empty-list callback; it hides the history block just as
	 * setHistoryVisible(0) does.
	 */
	@Override
	public void onHistoryEmpty() {
		llHistoryWrapper.setVisibility(View.GONE);
	}

}
