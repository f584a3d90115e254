/*
 * Drives the page for searching bus lines by name: a text box with suggestions from all lines,
 * plus a list of lines picked before. createView builds the view once and fills the history from
 * the database, then starts the action that loads all lines. notifyView and enter attach a
 * name-sorted suggestion adapter over the shared static linesForSearch list. Both the suggestion
 * dropdown and the history list send taps to onItemClick, which reads the bean from the tapped
 * view's tag, opens the line's detail screen and reloads the history when a new entry was saved.
 */
package com.dorvilio.android.cst.ui.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import base.tina.core.task.infc.ITaskResult;

import com.telratec.R;
import com.dorvilio.android.cst.BaseBusinessActivity;
import com.dorvilio.android.cst.BusLineInfoActivity;
import com.dorvilio.android.cst.ui.DialogClearHistory;
import com.tgx.tina.android.ipc.framework.IUIPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import logic.action.extra.GetAllBusLinesAction;
import logic.bean.BusLineBean;
import logic.dao.extra.BusLineDao;
import logic.shared.date.DefaultConsts;
import logic.util.SearchHistoryUtil;
import logic.util.Utils;

public class PageSearchByLine extends AbstractUIPage<BaseBusinessActivity> implements View.OnClickListener, AdapterView.OnItemClickListener, DialogClearHistory.OnCustomDialogListener{

	/**
	 * One shared page object, reused by every caller of getInstance.
	 */
	private static PageSearchByLine instance;
	
	private GetAllBusLinesAction<BaseBusinessActivity> getAllBusLinesAction;
	
	//支持模糊搜索的对象
	public static ArrayList<BusLineBean> linesForSearch;
	private ArrayList<BusLineBean> busLinesHistory;      //搜索历史
	/**
	 * Sorted copy, loaded from the database, that enter uses for the suggestion adapter.
	 */
	private ArrayList<BusLineBean> temp;                 
	
	//Widgets
	private AutoCompleteTextView autoTV;
	private ListView lvSearchHistory;
	private SearchByLineHistoryAdapter searchByLineHistoryAdapter;
	private View footView;
	
	public static PageSearchByLine getInstance(BaseBusinessActivity t) {
		if (instance == null) {
			instance = new PageSearchByLine(t);
		}
		// The activity is replaced on every call, so the page acts for whichever activity asked
		// last.
		instance.bActivity = t;
		return instance;
	}

	private PageSearchByLine(BaseBusinessActivity t) {
		super(t);
	}
	
	@Override
	public <E extends Activity> View createView(E activity, int type) {
		
		// The view and its setup are built only once, so setupView, addListener and initData each
		// run once per page object.
		if (curMyView != null) 
			return curMyView;
		
		curMyView = LayoutInflater.from(activity).inflate(R.layout.bus_search_by_line, null);
		getAllBusLinesAction = new GetAllBusLinesAction<BaseBusinessActivity>(bActivity);    //创建获取数据action
		linesForSearch = new ArrayList<BusLineBean>();
		setupView();
		addListener();
		initData();
		return curMyView;
	}


	private void setupView() {
		autoTV = (AutoCompleteTextView) curMyView.findViewById(R.id.bus_search_by_line_actv);
		// Suggestions start from the first typed character.
		autoTV.setThreshold(1);
		lvSearchHistory = (ListView) curMyView.findViewById(R.id.bus_search_by_line_history);
	}

	private void addListener() {
		lvSearchHistory.setOnItemClickListener(this);
		autoTV.setOnItemClickListener(this);
	}

	/**
	 * 初始化数据，包括查询数据库，生成footView，创建搜索历史adapter。同时通过Action请求所有的公交线路
	 */
	private void initData() {
		BusLineDao busLineDao = new BusLineDao(bActivity);
		busLinesHistory = busLineDao.getLinesByIds(SearchHistoryUtil.getHistory("bus_search_line_history", bActivity)) ;
		busLineDao.closeDB();
		footView = LayoutInflater.from(bActivity).inflate(R.layout.search_bus_list_foot_view, null);
		TextView tvCleanHistory = (TextView) footView.findViewById(R.id.search_bus_list_foot_clean_tv);
		tvCleanHistory.setOnClickListener(this);
		// The footer has no tag, so a tap on it ends early in onItemClick; its clear link is
		// handled by onClick instead.
		lvSearchHistory.addFooterView(footView);
		lvSearchHistory.setVisibility((busLinesHistory != null && busLinesHistory.size() > 0) ? View.VISIBLE : View.GONE);  //根据历史搜索的记录来决定是否显示历史搜索ListView
		searchByLineHistoryAdapter = new SearchByLineHistoryAdapter();
		lvSearchHistory.setAdapter(searchByLineHistoryAdapter);
		// The view is returned and shown without suggestions, which arrive later through
		// notifyView.
		getAllBusLinesAction.start(null, bActivity);
	}
	
	@Override
	public int enter(IUIPage<?> from) {
		// An empty list means the load has not filled it yet, so it is requested again.
		if (linesForSearch.size() < 1) {
			getAllBusLinesAction.start(null, bActivity);
		} else {
			if (autoTV != null && autoTV.getAdapter() == null) {
				BusLineDao busLineDao = new BusLineDao(bActivity);
				ArrayList<Integer> arr = new ArrayList<Integer>();
				for (BusLineBean b : linesForSearch) {
					arr.add(b.id);
				}
				// The beans are fetched again by id from the database rather than reusing the
				// shared list, then sorted.
				temp = sort(busLineDao.getLinesByIds(arr)) ;
				autoTV.setAdapter(new AutoAdapter<BusLineBean>(context, R.layout.bus_search_av_item, R.id.bus_search_av_item_tv, temp));
			}
		}
		return 0;
	}
	
	/*
	 * 对从数据库查询出来的公交线路进行排序
	 */
	private ArrayList<BusLineBean> sort(ArrayList<BusLineBean> data) {

		ArrayList<BusLineBean> temp = new ArrayList<BusLineBean>();
		if (data == null || data.size() == 0 || data.isEmpty()) {
			return temp;
		} 
		
		// No copy is made: the caller's list is sorted in place and returned, so notifyView
		// reorders the shared linesForSearch itself.
		ArrayList<BusLineBean> sorted = data;
		Collections.sort(sorted, new Comparator<BusLineBean>() {

			@Override
			public int compare(BusLineBean b1, BusLineBean b2) {
				Integer v1 = 0;
				Integer v2 = 0;
				try {
					v1 = Integer.valueOf(b1.name);
				} catch (NumberFormatException e) {
					v1 = 999999;
				}
				try {
					v2 = Integer.valueOf(b2.name);
				} catch (NumberFormatException e) {
					v2 = 999999;
				}
				return v1.compareTo(v2);
			}

		});
		return sorted;

	}

	@Override
	public int leave(IUIPage<?> to) {
		// Clears the typed text so the page is empty when it is shown again.
		autoTV.setText("");
		return 0;
	}

	@Override
	public void setStatus(int status) {
		
	}

	@Override
	public void notifyView(int cmd, Bundle bundle) {
		switch (cmd) {
		// 获取数据成功
		case DefaultConsts.UPDATEUI_GET_ALL_BUS_LINES:
			autoTV.setAdapter(new AutoAdapter<BusLineBean>(context, R.layout.bus_search_av_item, R.id.bus_search_av_item_tv, sort(linesForSearch)));
			break;
		}
	}

	@Override
	public View updateView(int taskId, ITaskResult result) {
		return null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_bus_list_foot_clean_tv:
			DialogClearHistory clearHistory = new DialogClearHistory(bActivity, this);
			clearHistory.show();
			break;
		}
	}
	
	/**
	 *  历史记录适配器
	 */
	private class SearchByLineHistoryAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// A null list counts as empty, which covers the state after clearHistory.
			return (busLinesHistory != null) ? busLinesHistory.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return busLinesHistory.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(bActivity).inflate(R.layout.bus_search_history_item, null);
			}
			TextView tvName = (TextView) convertView.findViewById(R.id.bus_search_history_item_name_tv);
			TextView tvFromTo = (TextView) convertView.findViewById(R.id.bus_search_history_item_from_to_tv);
			BusLineBean busLine = (BusLineBean) getItem(position);
			tvName.setText(busLine.name);
			tvFromTo.setText(busLine.from_station + " - " + busLine.to_station);
			// The tag carries the bean that onItemClick reads back.
			convertView.setTag(busLine);
			return convertView;
		}
		
	}

	@Override
	public void clearHistory() {
		Utils.showToast(bActivity, "清除记录");
		SearchHistoryUtil.cleanHistory("bus_search_line_history", bActivity);
		busLinesHistory.clear();
		// From here until the next tap the list is null; getCount reports zero for it.
		busLinesHistory = null;
		searchByLineHistoryAdapter.notifyDataSetChanged();
		lvSearchHistory.setVisibility(View.GONE);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		// Taps on the footer, or on any view without a bean tag, are ignored.
		if (view.getTag() == null || !(view.getTag() instanceof BusLineBean)) { 
			return;
		}
		
		BusLineBean busLine = (BusLineBean) view.getTag();
		Intent intent = new Intent(bActivity, BusLineInfoActivity.class);
		intent.putExtra("bus_line_id", busLine.id);
		bActivity.startActivity(intent);                 //开启公交路线详情Activity
		// The detail screen is opened before the history is saved, and the list is reloaded from
		// the database only when addHistory reports a change.
		boolean add = SearchHistoryUtil.addHistory(busLine.id, "bus_search_line_history", bActivity);      //保存这次搜索的历史记录
		if (add) {
			BusLineDao busLineDao = new BusLineDao(bActivity);
			busLinesHistory = busLineDao.getLinesByIds(SearchHistoryUtil.getHistory("bus_search_line_history", bActivity)) ;
			busLineDao.closeDB();
			searchByLineHistoryAdapter.notifyDataSetChanged();
			lvSearchHistory.setVisibility(View.VISIBLE);
			// Undoes the hidden state left by clearHistory or by an empty start.
			footView.setVisibility(View.VISIBLE);
		}
		
	}
	
	/**
	 * AutoCompleteTextView适配器
	 * 
	 * 
	 * @param <T>
	 */
	private class AutoAdapter<T extends BusLineBean> extends ArrayAdapter {

		public AutoAdapter(Context context, int resource, int textViewResourceId, List T) {
			super(context, resource, textViewResourceId, T);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = super.getView(position, convertView, parent);
			view.setTag(getItem(position));       //位置的数据   每个view的可以添加一个数据
			return view;
		}
		
	}
	
	/**
	 * Clearing and then restoring the trimmed text makes the field see a new text change, so the
	 * suggestions are filtered again.
	 */
	public void reSetSearchEditTextContent() {
		String text = autoTV.getText().toString().trim();
		if (Utils.isNotEmpty(text)) {
			autoTV.setText("");
			autoTV.setText(text);
		}
	}


	
}
