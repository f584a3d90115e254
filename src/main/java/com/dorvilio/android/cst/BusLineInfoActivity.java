/*
 * Shows one bus line's stops, end stations, times and fee, and lets the user flip between its two
 * travel directions. initData reads the line id from the launching Intent, loads the line and its
 * stops from the database, and splits the stops into two lists sorted by index. setupView binds
 * the header views and the stop adapter, and changeTurn then swaps which list, times and end
 * stations are on screen. The turn flag is the only direction state, and each changeTurn call
 * negates it, so after onCreate's single call it is false and the backward list with the first-run
 * times is showing. Tapping a stop opens BusStopInfoActivity for that stop's id.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telratec.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import logic.bean.BusLineBean;
import logic.bean.BusStopBean;
import logic.dao.extra.BusLineDao;
import logic.dao.extra.BusLineToStopDao;
import logic.util.Utils;

public class BusLineInfoActivity extends BaseBusinessActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * Intent extra key holding the int line id; a missing extra reads as -1, which initData treats
	 * as invalid input.
	 */
	public static final String TGA_BUS_LINE_ID = "bus_line_id";
	private TextView tvTitle;
	private ImageView ivBack;
	private TextView tvChangeTurn;
	private ListView lvLineStops;
	private BusLineStopAdapter busLineStopAdapter;
	private TextView tvFrom;
	private TextView tvTo;
	private TextView tvFromTime;
	private TextView tvToTime;
	private TextView tvFee;
	private BusLineBean busLine;
	/**
	 * Holds stops whose direction is not 2, sorted by ascending index; the backward list below
	 * holds stops whose direction is not 1, so one stop can sit in both.
	 */
	private ArrayList<BusStopBean> busStopsInLineForward = new ArrayList<BusStopBean>();
	private ArrayList<BusStopBean> busStopsInLineBackward = new ArrayList<BusStopBean>();
	/**
	 * 标识省程开或者返程 默认返程展示
	 */
	private boolean turn = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bus_line_info);
		// initData may call finish(), but finish() does not stop this method from running, so the
		// null check below is what keeps setupView from dereferencing a missing line.
		initData(getIntent());
		if (this.busLine == null) {
			return;
		}
		setupView();
		addListener();
		// Flips turn from its initial true to false, so the screen opens on the backward stops
		// with first_st times, replacing what setupView just set.
		changeTurn();
	}

	private void initData(Intent intent) {

		int line_id = intent.getIntExtra(TGA_BUS_LINE_ID, -1);

		// 得到公交路线
		if (line_id != -1) {
			BusLineDao busLineDao = new BusLineDao(this);
			this.busLine = busLineDao.getBusLineById(line_id);
			busLineDao.closeDB();
		} else {
			Utils.showToast(this, "传值有误");
			finish();
		}

		// Covers both an id with no matching row and the -1 branch above, where busLine is still
		// null.
		if (this.busLine == null) {
			Utils.showToast(this, "传值有误");
			finish();
		} else {

			BusLineToStopDao busLineToStopDao = new BusLineToStopDao(this);
			ArrayList<BusStopBean> busStopsInLine = busLineToStopDao
					.getBusStopInOneLine(line_id);
			busLineToStopDao.closeDB();

			// Worked example: stops with directions 1, 2 and 0 go to forward only, backward only,
			// and both lists respectively.
			for (BusStopBean busStop : busStopsInLine) {
				if (busStop.direction != 2) {
					busStopsInLineForward.add(busStop);
				}
				if (busStop.direction != 1) {
					busStopsInLineBackward.add(busStop);
				}
			}

			// Sorts ascending by index, so indexes 4, 1, 3 become 1, 3, 4; the adapter draws the
			// rows in this order.
			Collections.sort(busStopsInLineForward,
					new Comparator<BusStopBean>() {
						@Override
						public int compare(BusStopBean lhs, BusStopBean rhs) {
							return lhs.index - rhs.index;
						}
					});

			Collections.sort(busStopsInLineBackward,
					new Comparator<BusStopBean>() {
						@Override
						public int compare(BusStopBean lhs, BusStopBean rhs) {
							return lhs.index - rhs.index;
						}
					});

		}

		Utils.lhh_d("a");

	}

	private void setupView() {
		ivBack = (ImageView) this.findViewById(R.id.common_back);
		tvChangeTurn = (TextView) this.findViewById(R.id.common_right_tv);
		tvChangeTurn.setText("返程");
		tvChangeTurn.setVisibility(View.VISIBLE);

		tvTitle = (TextView) this.findViewById(R.id.common_title_tv);
		tvTitle.setText(this.busLine.name + "路");

		tvFrom = (TextView) this.findViewById(R.id.bus_line_info_from_name_tv);
		tvTo = (TextView) this.findViewById(R.id.bus_line_info_to_name_tv);
		tvFromTime = (TextView) this
				.findViewById(R.id.bus_line_info_from_time_tv);
		tvToTime = (TextView) this.findViewById(R.id.bus_line_info_to_time_tv);
		tvFrom.setText(this.busLine.to_station);
		tvTo.setText(this.busLine.from_station);
		tvFromTime.setText(this.busLine.last_st_start_time);
		tvToTime.setText(this.busLine.last_st_end_time);

		tvFee = (TextView) this.findViewById(R.id.bus_line_info_fee_tv);
		// Utils.getMonthInFeeOne() picks the fee field: fee when it returns true, fee2 otherwise;
		// this is set once and changeTurn leaves it alone.
		tvFee.setText(Utils.getMonthInFeeOne() ? this.busLine.fee
				: this.busLine.fee2);

		lvLineStops = (ListView) this.findViewById(R.id.bus_line_info_stops_lv);
		// Starts on the forward list, but onCreate's changeTurn call swaps it to the backward list
		// before onCreate returns.
		busLineStopAdapter = new BusLineStopAdapter(busStopsInLineForward);
		lvLineStops.setAdapter(busLineStopAdapter);
	}

	private void addListener() {
		ivBack.setOnClickListener(this);
		tvChangeTurn.setOnClickListener(this);
		lvLineStops.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back:
			finish();
			break;
		case R.id.common_right_tv:
			changeTurn();
			break;

		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The row's tag is the BusStopBean set in getView, so the tapped stop is found without
		// indexing into whichever list is current.
		if (view.getTag() != null && view.getTag() instanceof BusStopBean) {
			BusStopBean busStop = (BusStopBean) view.getTag();
			Intent intent = new Intent(this, BusStopInfoActivity.class);
			intent.putExtra(BusStopInfoActivity.TGA_BUS_STOP_ID, busStop.id);
			startActivity(intent);
		}
	}

	/**
	 * turn true shows forward stops, last_st times and to_station as the start; false shows
	 * backward stops, first_st times and from_station as the start. Each call toggles, so the
	 * header button alternates between the two.
	 */
	private void changeTurn() {
		turn = !turn;
		busLineStopAdapter.setBusStops(turn ? busStopsInLineForward
				: busStopsInLineBackward);
		tvFromTime.setText(turn ? busLine.last_st_start_time
				: busLine.first_st_start_time);
		tvToTime.setText(turn ? busLine.last_st_end_time
				: busLine.first_st_end_time);
		tvFrom.setText(turn ? busLine.to_station : busLine.from_station);
		tvTo.setText(turn ? busLine.from_station : busLine.to_station);
	}

	private class BusLineStopAdapter extends BaseAdapter {

		private ArrayList<BusStopBean> busStops;

		public BusLineStopAdapter(ArrayList<BusStopBean> busStops) {
			this.busStops = busStops;
		}

		/**
		 * Swaps the backing list reference and calls notifyDataSetChanged so the ListView redraws
		 * with the other direction.
		 */
		public void setBusStops(ArrayList<BusStopBean> busStops) {
			this.busStops = busStops;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return busStops != null ? busStops.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return busStops.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(BusLineInfoActivity.this)
						.inflate(R.layout.bus_line_info_stop_item, null);
			}
			TextView tvStopName = (TextView) convertView
					.findViewById(R.id.bus_line_info_stop_item_name_tv);
			ImageView ivDetail = (ImageView) convertView
					.findViewById(R.id.bus_line_info_stop_item_detail_iv);
			BusStopBean busStop = (BusStopBean) getItem(position);
			tvStopName.setText(busStop.name);
			// Picks the line-segment icon: first row top, last row bottom, others middle; with a
			// single stop, position 0 matches first and gets the top icon.
			if (position == 0) {
				ivDetail.setImageResource(R.drawable.icon_line_detail_normal_top);
			} else if (position == getCount() - 1) {
				ivDetail.setImageResource(R.drawable.icon_line_detail_normal_bottom);
			} else {
				ivDetail.setImageResource(R.drawable.icon_line_detail_normal_mid);
			}
			// onItemClick reads this tag back to find the tapped stop.
			convertView.setTag(busStop);

			return convertView;
		}
	}

	@Override
	public Handler getUIHandler() {
		return null;
	}
}
