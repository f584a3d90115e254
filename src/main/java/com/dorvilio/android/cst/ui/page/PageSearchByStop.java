/*
 * Drives the page for searching bus stops by name: a text box with suggestions from all stops,
 * plus a list of stops picked before. createView builds the view once, fills the history from the
 * database and starts the action that loads all stops. notifyView and enter attach a suggestion
 * adapter over the shared static stopsForSearch list, unsorted. Taps from both lists go to
 * onItemClick, which reads the bean from the view's tag, opens the stop's detail screen and
 * reloads the history when a new entry was saved.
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
import com.dorvilio.android.cst.BusStopInfoActivity;
import com.dorvilio.android.cst.ui.DialogClearHistory;
import com.tgx.tina.android.ipc.framework.IUIPage;

import java.util.ArrayList;
import java.util.List;

import logic.action.extra.GetAllBusStopsAction;
import logic.bean.BusStopBean;
import logic.dao.extra.BusStopDao;
import logic.shared.date.DefaultConsts;
import logic.util.SearchHistoryUtil;
import logic.util.Utils;

public class PageSearchByStop extends AbstractUIPage<BaseBusinessActivity> implements View.OnClickListener, AdapterView.OnItemClickListener, DialogClearHistory.OnCustomDialogListener {

	/**
	 * One shared page object, reused by every caller of getInstance.
	 */
	private static PageSearchByStop instance;
	
	private GetAllBusStopsAction<BaseBusinessActivity> getAllBusStopsAction;
	
	//支持模糊搜索的对象
	public static ArrayList<BusStopBean> stopsForSearch;
	private ArrayList<BusStopBean> busStopsHistory;      //搜索历史
	private SearchByStopHistoryAdapter searchByStopHistoryAdapter;
	
	private AutoCompleteTextView autoTV;
	private ListView lvSearchHistory;
	private View footView;
	
	public static PageSearchByStop getInstance(BaseBusinessActivity t) {
		if (instance == null) {
			instance = new PageSearchByStop(t);
		}
		// The activity is replaced on every call, so the page acts for the activity that asked
		// last.
		instance.bActivity = t;
		return instance;
	}

	private PageSearchByStop(BaseBusinessActivity t) {
		super(t);
	}

	@Override
	public <E extends Activity> View createView(E activity, int type) {
		
		// The view and its setup are built only once per page object.
		if (curMyView != null) 
			return curMyView;
		
		curMyView = LayoutInflater.from(activity).inflate(R.layout.bus_search_by_stop, null);
		getAllBusStopsAction = new GetAllBusStopsAction<BaseBusinessActivity>(bActivity);
		setupView();
		addListener();
		initData();
		return curMyView;
	}

	private void setupView() {
		autoTV = (AutoCompleteTextView) curMyView.findViewById(R.id.bus_search_by_stop_actv);
		// Suggestions start from the first typed character.
		autoTV.setThreshold(1);
		lvSearchHistory = (ListView) curMyView.findViewById(R.id.bus_search_by_stop_history);
	}

	private void addListener() {
		lvSearchHistory.setOnItemClickListener(this);
		autoTV.setOnItemClickListener(this);
	}

	private void initData() {
		BusStopDao busStopDao = new BusStopDao(bActivity);
		busStopsHistory = busStopDao.getBusStopsByIds(SearchHistoryUtil.getHistory("bus_search_stop_history", bActivity));
		busStopDao.closeDB();
		footView = LayoutInflater.from(bActivity).inflate(R.layout.search_bus_list_foot_view, null);
		TextView tvCleanHistory = (TextView) footView.findViewById(R.id.search_bus_list_foot_clean_tv);
		tvCleanHistory.setOnClickListener(this);
		// The footer has no tag, so a tap on it ends early in onItemClick; its clear link is
		// handled by onClick.
		lvSearchHistory.addFooterView(footView);
		lvSearchHistory.setVisibility((busStopsHistory != null && busStopsHistory.size() > 0) ? View.VISIBLE : View.GONE);
		searchByStopHistoryAdapter = new SearchByStopHistoryAdapter();
		lvSearchHistory.setAdapter(searchByStopHistoryAdapter);
		// Suggestions are not attached here; they arrive through notifyView once the action
		// reports back.
		getAllBusStopsAction.start(null, bActivity);
	}
	
	@Override
	public int enter(IUIPage<?> from) {
		// Only a null list triggers a new load. An empty list that is not null is attached as the
		// adapter.
		if (stopsForSearch == null) {
			getAllBusStopsAction.start(null, bActivity);
		} else {
			if (autoTV != null && autoTV.getAdapter() == null) {
				// Unlike the line page, the shared list is used as is, without sorting or
				// reloading from the database.
				autoTV.setAdapter(new AutoAdapter<BusStopBean>(context, R.layout.bus_search_av_item, R.id.bus_search_av_item_tv, stopsForSearch));
			}
		}
		return 0;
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
		case DefaultConsts.UPDATEUI_GET_ALL_BUS_STOP:
			autoTV.setAdapter(new AutoAdapter<BusStopBean>(context, R.layout.bus_search_av_item, R.id.bus_search_av_item_tv, stopsForSearch));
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

	@Override
	public void clearHistory() {
		Utils.showToast(bActivity, "清除记录");
		SearchHistoryUtil.cleanHistory("bus_search_stop_history", bActivity);
		busStopsHistory.clear();
		// The list stays null until the next saved tap; getCount reports zero for it.
		busStopsHistory = null;
		searchByStopHistoryAdapter.notifyDataSetChanged();
		lvSearchHistory.setVisibility(View.GONE);
	}
	
	/**
	 *  历史记录适配器
	 */
	private class SearchByStopHistoryAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// A null list counts as empty, which covers the state after clearHistory.
			return (busStopsHistory != null) ? busStopsHistory.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return busStopsHistory.get(position);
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
			BusStopBean busStop = (BusStopBean) getItem(position);
			tvName.setText(busStop.name);
			tvFromTo.setText("经过线路:" + busStop.cached_lines);
			convertView.setTag(busStop);
			return convertView;
		}
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		// Taps on the footer, or on any view without a bean tag, are ignored.
		if (view.getTag() == null || !(view.getTag() instanceof BusStopBean)) 
			return;
		
		BusStopBean busStop = (BusStopBean) view.getTag();
		Intent intent = new Intent(bActivity, BusStopInfoActivity.class);
		intent.putExtra("bus_stop_id", busStop.id);
		bActivity.startActivity(intent);
		// The detail screen is opened first, and the history is reloaded from the database only
		// when addHistory reports a change.
		boolean add = SearchHistoryUtil.addHistory(busStop.id, "bus_search_stop_history", bActivity);
		if (add) {
			BusStopDao busStopDao = new BusStopDao(bActivity);
			busStopsHistory = busStopDao.getBusStopsByIds(SearchHistoryUtil.getHistory("bus_search_stop_history", bActivity));
			busStopDao.closeDB();
			searchByStopHistoryAdapter.notifyDataSetChanged();
			lvSearchHistory.setVisibility(View.VISIBLE);
			// Undoes the hidden state left by clearHistory or by an empty start.
			footView.setVisibility(View.VISIBLE);
		}
		
	}
	
	/**
	 * Draws each suggestion with its own two-line layout showing the name and the lines that pass
	 * the stop. Filtering is still ArrayAdapter's default, which matches each bean's toString().
	 */
	private class AutoAdapter<T extends BusStopBean> extends ArrayAdapter<Object> {

		public AutoAdapter(Context context, int resource, int textViewResourceId, List T) {
			super(context, resource, textViewResourceId, T);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(bActivity).inflate(R.layout.bus_search_stop_auto_item, null);
			}
			TextView tvName = (TextView) convertView.findViewById(R.id.bus_search_stop_auto_item_name_tv);
			TextView tvCachedLines = (TextView) convertView.findViewById(R.id.bus_search_stop_auto_item_cached_lines_tv);
			BusStopBean busStop = (BusStopBean) getItem(position);
			tvName.setText(busStop.name);
			tvCachedLines.setText("线路:" + busStop.cached_lines);
			// The tag carries the bean that onItemClick reads back.
			convertView.setTag(getItem(position));
			return convertView;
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
