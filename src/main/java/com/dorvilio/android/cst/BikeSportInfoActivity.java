/*
 * Shows one bike station's details. The int station id comes from the launching Intent under
 * TGA_BIKE_SPORT_ID, and the station is loaded through BikeSportDao. Live borrow and return counts
 * from ShareData.bikeSportBeansMap, keyed by uid, replace the stored counts when an entry exists.
 * When the id is missing or unknown the screen shows a toast and finishes, and onCreate then skips
 * the layout.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;

import logic.bean.BikeSportBean;
import logic.dao.extra.BikeSportDao;
import logic.shared.date.ShareData;
import logic.util.Utils;

public class BikeSportInfoActivity extends BaseBusinessActivity implements View.OnClickListener {

	/**
	 * Intent extra key; callers must put an int, and a missing extra reads as -1.
	 */
	public final static String TGA_BIKE_SPORT_ID = "bike_sport_id";
	
	private BikeSportBean bikeSport;

	private ImageView ivBack;
	private TextView tvTitle;
	private TextView tvNum;
	private TextView tvAdd;
	private TextView tvBorrowCount;
	private TextView tvReturnCount;
	private TextView tvUpdate;
	private TextView tvAddress;
	private TextView tvServicephone;
	private TextView tvServicetime;

	@Override
	public Handler getUIHandler() {
		// Returns null because this screen starts no background requests.
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData(getIntent());
		// 站点无效时页面已关闭，不再初始化界面
		if (bikeSport == null) {
			return;
		}
		setContentView(R.layout.bike_sport_info);
		setupView();
		addListener();
		init();
	}

	private void initData(Intent intent) {
		// -1 is the default, so it stands for a missing id.
		int sport_id = intent.getIntExtra(TGA_BIKE_SPORT_ID, -1);
		if (sport_id != -1) {
			BikeSportDao bikeSportDao = new BikeSportDao(BikeSportInfoActivity.this);
			bikeSport = bikeSportDao.getBikeSportById(sport_id);
			// The database is closed right after the single lookup.
			bikeSportDao.closeDB();
		}
		else {
			Utils.showToast(this, "传值有误");
			finish();
		}

		// Covers both an unknown id and the -1 branch, because bikeSport is still null in each
		// case.
		if (bikeSport == null) {
			Utils.showToast(this, "传值有误");
			finish();
		}
	}

	private void setupView() {
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);

		tvNum = (TextView) findViewById(R.id.bike_sport_info_num);
		tvAdd = (TextView) findViewById(R.id.bike_sport_info_title);
		tvBorrowCount = (TextView) findViewById(R.id.bike_sport_info_borrowcount);
		tvReturnCount = (TextView) findViewById(R.id.bike_sport_info_returncount);
		tvUpdate = (TextView) findViewById(R.id.bike_sport_info_update);
		tvAddress = (TextView) findViewById(R.id.bike_sport_info_address);
		tvServicephone = (TextView) findViewById(R.id.bike_sport_info_servicephone);
		tvServicetime = (TextView) findViewById(R.id.bike_sport_info_servicetime);
	}

	private void addListener() {
		ivBack.setOnClickListener(this);
	}

	private void init() {
		tvTitle.setText("自行车站点信息");

		tvNum.setText(bikeSport.uid);
		tvAdd.setText(bikeSport.name);

		// When a live entry exists, its counts are written into bikeSport and the update time is
		// shown. Otherwise tvUpdate keeps its layout text and the stored counts are used.
		BikeSportBean bean = ShareData.bikeSportBeansMap.get(bikeSport.uid);
		if (bean != null) {
			bikeSport.canBorrowCount = bean.canBorrowCount;
			bikeSport.canReturnCount = bean.canReturnCount;
			tvUpdate.setText("更新于" + Utils.getTime(bean.updateTime));
		}
		tvBorrowCount.setText("可借：" + bikeSport.canBorrowCount + "辆");
		tvReturnCount.setText("可还：" + bikeSport.canReturnCount + "辆");
		// The address row shows the station name; empty name, phone or service time fields show
		// "-".
		tvAddress.setText(Utils.isNotEmpty(bikeSport.name) ? bikeSport.name : "-");
		tvServicephone.setText(Utils.isNotEmpty(bikeSport.phone) ? bikeSport.phone : "-");
		tvServicetime.setText(Utils.isNotEmpty(bikeSport.service_time) ? bikeSport.service_time : "-");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
