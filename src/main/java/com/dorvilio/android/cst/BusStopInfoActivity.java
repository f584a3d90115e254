/*
 * Shows one bus stop with two tabs: the lines that pass through it, loaded from the local
 * database, and live arrivals fetched on demand. initData resolves the stop from the Intent's id,
 * and setupView parses the stop's cached_line_ids into ids for the first list and wires a
 * pull-to-refresh list for arrivals. Opening the arrivals tab or pulling to refresh calls
 * getBusStopcoming, which clears canGetBusInfo, starts GetBusStopcomingAction with the stop's
 * ws_id and arms a UI timeout. mHandler accepts the UPDATEUI_GET_BUSSTOP_COMING reply only for
 * this stop's ws_id, then cancels the timeout, ends the refresh, re-enables fetching and shows
 * either the shared arrival list or a failure notice.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telratec.R;
import com.dorvilio.android.cst.ui.PullToRefresh;
import com.dorvilio.android.cst.ui.TitlleItemView;

import java.util.ArrayList;

import logic.action.extra.GetBusStopcomingAction;
import logic.bean.BusLineBean;
import logic.bean.BusStopBean;
import logic.dao.extra.BusLineDao;
import logic.dao.extra.BusStopDao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.Utils;

public class BusStopInfoActivity extends BaseBusinessActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener,
		PullToRefresh.UpdateHandle {

	private static final int BUS_STOP_COMING = 1;
	private static final int BUS_STOP_LINES = 0;
	public static final String TGA_BUS_STOP_ID = "bus_stop_id";
	private TitlleItemView tiLine;
	private TitlleItemView tiStop;
	private TextView tvTitle;
	private ImageView ivShowMap;
	private ImageView ivBack;
	private View busStopLinesView;
	private ListView lvBusStopCachedLines;
	private View busStopCommingView;
	private ListView lvBusStopComming;
	private BusStopCommingsAdapter busStopCommingsAdapter;
	private BusStopCachedLinesAdapter busStopCachedLinesAdapter;
	private BusStopBean busStop;
	private View footerView;
	/**
	 * Keeps the arrivals tab click from starting a second fetch while one is pending;
	 * getBusStopcoming clears it, and only a reply for this stop sets it again. Pull-to-refresh
	 * does not check it.
	 */
	private boolean canGetBusInfo = true;
	private PullToRefresh refresh;
	private GetBusStopcomingAction<BaseBusinessActivity> getBusStopcomingAction;
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// activityStatusOK comes from the base class; replies that arrive while it is false
			// are dropped.
			if (activityStatusOK) {
				switch (msg.what) {
				case DefaultConsts.UPDATEUI_GET_BUSSTOP_COMING:
					Bundle bundle = msg.getData();
					int stop_ws_id = bundle.getInt("ws_id");
					// Replies are keyed by ws_id; a reply for any other stop leaves the timeout,
					// refresh state and flag untouched.
					if (stop_ws_id == busStop.ws_id) {
						Utils.CancelUITimeOut();
						endUpdate();
						canGetBusInfo = true;

						boolean ok = bundle.getBoolean("ok");
						if (ok) {
							// The list is read from the shared map under this stop's ws_id; the
							// message itself carries only the key and the ok flag.
							ArrayList<BusLineBean> busCommings = ShareData.busCommingMap
									.get(stop_ws_id);
							busStopCommingsAdapter.setArraylist(busCommings);
						} else {// 避免重复提示
							// The helper gets the bundle first; the generic 获取失败 toast shows only
							// when it returns false.
							if (!Utils.updataUIWhenNotConnectedOrTimeOut(
									BusStopInfoActivity.this, bundle)) {

								Utils.showToast(BusStopInfoActivity.this, "获取失败");

							}
						}
					}
					break;
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initData runs before setContentView; if it found no stop, onCreate returns without
		// inflating a layout, and finish() has already been called there.
		initData(getIntent());
		if (this.busStop == null) {
			return;
		}
		setContentView(R.layout.bus_stop_info);
		setupView();
		addListener();
	}

	private void initData(Intent intent) {
		int stop_id = intent.getIntExtra(TGA_BUS_STOP_ID, -1);
		if (stop_id != -1) {
			BusStopDao busStopDao = new BusStopDao(this);
			this.busStop = busStopDao.getBusStopById(stop_id);
			busStopDao.closeDB();
		} else {
			Utils.showToast(this, "传值有误");
			finish();
		}

		if (this.busStop == null) {
			Utils.showToast(this, "传值有误");
			finish();
		}
	}

	private void setupView() {
		tiLine = (TitlleItemView) findViewById(R.id.line);
		tiStop = (TitlleItemView) findViewById(R.id.stop);
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		tiStop.setTitleContent("实时到站");
		tiLine.setTitleContent("经过路线");
		tiLine.changeStatus(true);

		ivShowMap = (ImageView) this.findViewById(R.id.common_right_iv);
		ivShowMap.setImageResource(R.drawable.ic_sidebar_periphery);
		ivShowMap.setVisibility(View.VISIBLE);

		tvTitle.setText(this.busStop.name);

		// The same ListView is also kept as busStopLinesView, the view the tab handler shows or
		// hides.
		busStopLinesView = lvBusStopCachedLines = (ListView) findViewById(R.id.bus_stop_info_lines_lv);

		// 设置经过路线
		BusLineDao busLineDao = new BusLineDao(this);

		ArrayList<Integer> ids = new ArrayList<Integer>();
		// cached_line_ids is a comma-separated id list, so "3,7,12" gives [3, 7, 12]; every piece
		// must parse as an int or Integer.parseInt throws NumberFormatException.
		for (String id : busStop.cached_line_ids.split(",")) {
			ids.add(Integer.parseInt(id));
		}

		busStopCachedLinesAdapter = new BusStopCachedLinesAdapter();

		// The list is set before setAdapter, so this adapter's setArraylist needs no
		// notifyDataSetChanged.
		busStopCachedLinesAdapter.setArraylist(busLineDao.getLinesByIds(ids));
		busLineDao.closeDB();

		lvBusStopCachedLines.setAdapter(busStopCachedLinesAdapter);

		// 设置实时到站
		// 得到实时到站公交信息
		lvBusStopComming = (ListView) findViewById(R.id.bus_stop_info_comming_lv);
		// The arrivals tab shows and hides the PullToRefresh container rather than the ListView
		// inside it, and this activity receives its onUpdate pulls.
		busStopCommingView = refresh = (PullToRefresh) findViewById(R.id.bus_stop_info_comming_pr);
		refresh.setUpdateHandle(this);
		footerView = LayoutInflater.from(this).inflate(
				R.layout.bus_stop_info_comming_footer_view, null);
		// The footer is added before setAdapter, which older Android releases require for
		// addFooterView.
		lvBusStopComming.addFooterView(footerView);
		busStopCommingsAdapter = new BusStopCommingsAdapter();
		lvBusStopComming.setAdapter(busStopCommingsAdapter);

	}

	private void addListener() {
		tiLine.setOnClickListener(this);
		tiStop.setOnClickListener(this);
		lvBusStopCachedLines.setOnItemClickListener(this);
		ivBack.setOnClickListener(this);
		ivShowMap.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back:
			finish();
			break;
		case R.id.line:
			tiLine.changeStatus(true);
			tiStop.changeStatus(false);
			busStopLinesView.setVisibility(View.VISIBLE);
			busStopCommingView.setVisibility(View.GONE);
			break;
		case R.id.stop:
			tiLine.changeStatus(false);
			tiStop.changeStatus(true);
			busStopLinesView.setVisibility(View.GONE);
			busStopCommingView.setVisibility(View.VISIBLE);
			// Fetches only when no request is pending, opening the pull-to-refresh view while it
			// waits.
			if (canGetBusInfo) {
				refresh.scrollToOpen();
				getBusStopcoming();
			}
			break;
		case R.id.common_right_iv:
			Intent intent = new Intent(this, BusStopInfoMapActivity.class);
			// The map screen gets the stop's database id under the same extra key.
			intent.putExtra(TGA_BUS_STOP_ID, this.busStop.id);
			startActivity(intent);
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Rows carry their BusLineBean as a tag, set in BusStopCachedLinesAdapter.getView, so a
		// tapped line opens its own line screen.
		if (view.getTag() != null && view.getTag() instanceof BusLineBean) {
			BusLineBean busLine = (BusLineBean) view.getTag();
			Intent intent = new Intent(this, BusLineInfoActivity.class);
			intent.putExtra(BusLineInfoActivity.TGA_BUS_LINE_ID, busLine.id);
			startActivity(intent);
		}

	}

	private class BusStopCachedLinesAdapter extends BaseAdapter {
		ArrayList<BusLineBean> busLines;

		public BusStopCachedLinesAdapter() {
		}

		/**
		 * No notifyDataSetChanged here; setupView calls this before the adapter is attached.
		 */
		public void setArraylist(ArrayList<BusLineBean> busLines) {
			this.busLines = busLines;
		}

		@Override
		public int getCount() {
			return busLines != null ? busLines.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return this.busLines.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(BusStopInfoActivity.this)
						.inflate(R.layout.bus_stop_info_cached_line_item, null);
			}
			TextView tvLineName = (TextView) convertView
					.findViewById(R.id.bus_stop_info_cached_line_item_name_tv);
			TextView tvLineFromTo = (TextView) convertView
					.findViewById(R.id.bus_stop_info_cached_line_item_from_to_tv);
			BusLineBean busLine = this.busLines.get(position);
			// A null entry keeps whatever text a recycled convertView had but is still tagged
			// null, which onItemClick skips.
			if (busLine != null) {
				tvLineName.setText(busLine.name);
				tvLineFromTo.setText(busLine.from_station + "--"
						+ busLine.to_station);
			}
			convertView.setTag(busLine);
			return convertView;
		}

	}

	private class BusStopCommingsAdapter extends BaseAdapter {
		ArrayList<BusLineBean> busLines;

		public BusStopCommingsAdapter() {
		}

		/**
		 * Unlike the cached-lines adapter, this one notifies, because replies arrive after the
		 * list is already on screen.
		 */
		public void setArraylist(ArrayList<BusLineBean> busLines) {
			this.busLines = busLines;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return busLines != null ? busLines.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return this.busLines.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(BusStopInfoActivity.this)
						.inflate(R.layout.bus_stop_info_comming_item, null);
			}

			TextView tvLineName = (TextView) convertView
					.findViewById(R.id.bus_stop_info_comming_item_name_tv);
			TextView tvLineTime = (TextView) convertView
					.findViewById(R.id.bus_stop_info_comming_item_time_tv);
			TextView tvLineDis = (TextView) convertView
					.findViewById(R.id.bus_stop_info_comming_item_dis_tv);

			BusLineBean busLine = this.busLines.get(position);
			tvLineName.setText(busLine.name);
			// Both fields equal to -123 show dashes; otherwise the raw numbers are printed, so 5
			// and 800 give 时间:5分钟 and 距离:800米.
			if (busLine.arrive_time == -123 && busLine.arrive_metter == -123) {
				tvLineTime.setText("时间: -------- ");
				tvLineDis.setText("距离: -------- ");
			} else {
				tvLineTime.setText("时间:" + busLine.arrive_time + "分钟");
				tvLineDis.setText("距离:" + busLine.arrive_metter + "米");
			}

			return convertView;
		}

	}

	@Override
	public Handler getUIHandler() {
		return mHandler;
	}

	@Override
	public void onUpdate() {
		getBusStopcoming();
	}

	@Override
	public void setmDate() {
	}

	/**
	 * The action is created once and reused; each call builds a fresh bundle carrying only ws_id.
	 */
	private void getBusStopcoming() {
		canGetBusInfo = false;
		if (this.getBusStopcomingAction == null) {
			this.getBusStopcomingAction = new GetBusStopcomingAction<BaseBusinessActivity>(
					this);
		}

		Bundle bundle = new Bundle();
		bundle.putInt("ws_id", this.busStop.ws_id);

		this.getBusStopcomingAction.start(bundle, this);

		// Armed after start with the reply's message id and bundle; a matching reply cancels it in
		// mHandler through Utils.CancelUITimeOut.
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_GET_BUSSTOP_COMING, bundle);

	}

	private void endUpdate() {
		refresh.endUpdate();
	}
}
