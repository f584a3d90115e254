/*
 * Shows a grid of up to nine tip-off category tiles and opens the tip-off form for the tapped
 * category. On create, categories are read from a local DAO cache. A cache written today is shown
 * as is; an older cache is shown and also refreshed from the server. An empty cache starts a
 * fetch, then closes the screen. Server results reach the handler, which rebuilds mTipOffItems and
 * redraws the tiles through setVisibility. A tile's category id, stored as its Long tag, is what
 * onClick uses to tell category tiles from the back and "my tip-offs" buttons.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telratec.R;

import java.util.ArrayList;
import java.util.Date;

import logic.action.extra.GetPullAllAction;
import logic.bean.TipOffBean;
import logic.dao.extra.TipOff_Dao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.Utils;

public class TipOffMainActivity extends BaseBusinessActivity implements
		View.OnClickListener {
	/**
	 * Request code passed to startActivityForResult when the login screen is opened from a
	 * category tap.
	 */
	private static final int REQUEST_LOGIN = 100;
	// UI
	private ImageView ivBack;//返回
	private TextView tvTitle;
	private RelativeLayout rlRoad;//马路
	private RelativeLayout rlSchool;//校园
	private RelativeLayout rlTable;//公告表
	private RelativeLayout rlCommunity;//小区
	private RelativeLayout rlHospital;//医院菜市场
	private RelativeLayout rlOfficebuilding;//写字楼餐饮
	private RelativeLayout rlMetro;//地铁
	private RelativeLayout rlWestlake;//西湖景区
	private RelativeLayout rlTour;//同城活动
	private RelativeLayout rlTipoff;//我要爆料
	private TextView rlRoadTxt;//马路运输
	private TextView rlSchoolTxt;//市井校园
	private TextView rlTableTxt;//公告爆料
	private TextView rlCommunityTxt;//社区爆料
	private TextView rlHospitalTxt;//医院食品
	private TextView rlOfficebuildingTxt;//写字楼爆料
	private TextView rlMetroTxt;//比较特殊
	private TextView rlWestlakeTxt;//旅游天堂
	private TextView rlTourTxt;//同城活动
	
	/**
	 * Index i of this list is drawn on tile i of the two parallel arrays below, so order decides
	 * which tile shows which category.
	 */
	private ArrayList<TipOffBean> mTipOffItems = null;

	private GetPullAllAction<BaseBusinessActivity> getPullAllAction; // 服务端获取爆料类型列表

	/**
	 * These initializers run before setupView, so every slot starts as null and setupView must
	 * fill all nine before setVisibility touches them. Both arrays share the same order, road at 0
	 * through tour at 8.
	 */
	RelativeLayout[] tipOffLayout = { rlRoad, rlSchool, rlTable, rlCommunity,
			rlHospital, rlOfficebuilding, rlMetro, rlWestlake, rlTour };
	TextView[] tipOffTxt = { rlRoadTxt, rlSchoolTxt, rlTableTxt,
			rlCommunityTxt, rlHospitalTxt, rlOfficebuildingTxt, rlMetroTxt,
			rlWestlakeTxt, rlTourTxt };

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// Server category results are handled here; getUIHandler exposes this handler to the
			// base activity.
			switch (msg.what) {
			case DefaultConsts.UPDATEUI_GET_PUFF_ALLS:
				Bundle bundle = msg.getData();
				Log.d("zzh", "ok?===>" + bundle.getBoolean("ok")); 
				ArrayList parcels = bundle.getParcelableArrayList("tipoff_items");
				// A missing or empty list leaves the current tiles and mTipOffItems unchanged.
				if (parcels != null && parcels.size()>0){
					if (mTipOffItems != null){
						mTipOffItems.clear();
					}else {
						mTipOffItems = new ArrayList<TipOffBean>();
					}
					
					for (int i=0; i<parcels.size(); i++){
						mTipOffItems.addAll((ArrayList<TipOffBean>)parcels.get(0)); 
					}
					// Redraws from index 0, so tiles beyond the new count keep whatever visibility
					// and tag they already had.
					setVisibility(true, mTipOffItems.size());
				}
				break;
			default:
				break;
			}
		}
	};

	@Override
	public Handler getUIHandler() {
		return handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tipoff_main);

		setupView();
		addListener();
		initData();
	}

	private void setupView() {
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		tvTitle.setText("我要爆料");

		// 九个区域
		rlRoad = (RelativeLayout) findViewById(R.id.tipoff_main_road);
		rlSchool = (RelativeLayout) findViewById(R.id.tipoff_main_school);
		rlTable = (RelativeLayout) findViewById(R.id.tipoff_main_table);
		rlCommunity = (RelativeLayout) findViewById(R.id.tipoff_main_community);
		rlHospital = (RelativeLayout) findViewById(R.id.tipoff_main_hospital);
		rlOfficebuilding = (RelativeLayout) findViewById(R.id.tipoff_main_officebuilding);
		rlMetro = (RelativeLayout) findViewById(R.id.tipoff_main_metro);
		rlWestlake = (RelativeLayout) findViewById(R.id.tipoff_main_westlake);
		rlTour = (RelativeLayout) findViewById(R.id.tipoff_main_tour);
		
		rlTipoff = (RelativeLayout) findViewById(R.id.tipoff_main_tipoff);

		rlRoadTxt = (TextView)findViewById(R.id.tipoff_main_road_txt);
		rlSchoolTxt = (TextView)findViewById(R.id.tipoff_main_school_txt);
		rlTableTxt = (TextView)findViewById(R.id.tipoff_main_table_txt);
		rlCommunityTxt = (TextView)findViewById(R.id.tipoff_main_community_txt);
		rlHospitalTxt = (TextView)findViewById(R.id.tipoff_main_hospital_txt);
		rlOfficebuildingTxt = (TextView)findViewById(R.id.tipoff_main_officebuilding_txt);
		rlMetroTxt = (TextView)findViewById(R.id.tipoff_main_metro_txt);
		rlWestlakeTxt = (TextView)findViewById(R.id.tipoff_main_westlake_txt);
		rlTourTxt = (TextView)findViewById(R.id.tipoff_main_tour_txt);
		
		// 初始化数组
		tipOffLayout[0] = rlRoad;
		tipOffLayout[1] = rlSchool;
		tipOffLayout[2] = rlTable;
		tipOffLayout[3] = rlCommunity;
		tipOffLayout[4] = rlHospital;
		tipOffLayout[5] = rlOfficebuilding;
		tipOffLayout[6] = rlMetro;
		tipOffLayout[7] = rlWestlake;
		tipOffLayout[8] = rlTour;

		tipOffTxt[0] = rlRoadTxt;
		tipOffTxt[1] = rlSchoolTxt;
		tipOffTxt[2] = rlTableTxt;
		tipOffTxt[3] = rlCommunityTxt;
		tipOffTxt[4] = rlHospitalTxt;
		tipOffTxt[5] = rlOfficebuildingTxt;
		tipOffTxt[6] = rlMetroTxt;
		tipOffTxt[7] = rlWestlakeTxt;
		tipOffTxt[8] = rlTourTxt;

	}
	
	/**
	 * With true, count must be at most nine, the array length, or the loop goes out of bounds.
	 * Each shown tile gets its category id as a Long tag and its name as label. With false, count
	 * is ignored and all nine tiles are hidden.
	 */
	private void setVisibility(boolean visibility, int count){
		if (visibility){
			for (int i=0; i<count; i++){
				tipOffLayout[i].setVisibility(View.VISIBLE);
				tipOffLayout[i].setTag(Long.valueOf(mTipOffItems.get(i).id));
				tipOffTxt[i].setText(mTipOffItems.get(i).name); 
			}
		} else {
			rlRoad.setVisibility(View.GONE);
			rlSchool.setVisibility(View.GONE);
			rlTable.setVisibility(View.GONE);
			rlCommunity.setVisibility(View.GONE);
			rlHospital.setVisibility(View.GONE);
			rlOfficebuilding.setVisibility(View.GONE);
			rlMetro.setVisibility(View.GONE);
			rlWestlake.setVisibility(View.GONE);
			rlTour.setVisibility(View.GONE);
		}
	}

	/**
	 * The back arrow and the "my tip-offs" tile get no tag, which sends them to the switch in
	 * onClick.
	 */
	private void addListener() {
		ivBack.setOnClickListener(this);
		rlRoad.setOnClickListener(this);
		rlSchool.setOnClickListener(this);
		rlTable.setOnClickListener(this);
		rlCommunity.setOnClickListener(this);
		rlHospital.setOnClickListener(this);
		rlOfficebuilding.setOnClickListener(this);
		rlMetro.setOnClickListener(this);
		rlWestlake.setOnClickListener(this);
		rlTour.setOnClickListener(this);
		rlTipoff.setOnClickListener(this);
	}

	private void initData() {
		TipOff_Dao dao = new TipOff_Dao(TipOffMainActivity.this);
		// Time of the last cached fetch in milliseconds, compared below against today's calendar
		// date.
		long lastTime = dao.getLastTime();
		Log.d("zzh", "lastTime===>" + lastTime);
		mTipOffItems = dao.getTipoffBean();
		if (mTipOffItems!=null && mTipOffItems.size()>0){
			Date date_lastTime = new Date(lastTime);
			Date date_now = new Date();
			// Compares calendar days in local time, not elapsed time. Example: a cache from 23:50
			// yesterday, read at 00:10 today, counts as a different day and is refreshed after
			// only 20 minutes.
			if (date_lastTime.getYear() == date_now.getYear() 
					&& date_lastTime.getMonth() == date_now.getMonth()
					&& date_lastTime.getDate() == date_now.getDate()){
				Log.d("zzh", "same day");
			} else {
				Log.d("zzh", "different day");
				if (getPullAllAction == null) {
					getPullAllAction = new GetPullAllAction<BaseBusinessActivity>(
							TipOffMainActivity.this);
				}
				// The cached tiles are drawn right away on the next step; a server reply later
				// replaces them through the handler.
				getPullAllAction.start(null, this);
			}
			setVisibility(true, mTipOffItems.size());
		} else {
			Log.d("zzh", "no data reget");
			if (getPullAllAction == null) {
				getPullAllAction = new GetPullAllAction<BaseBusinessActivity>(TipOffMainActivity.this);
			}
			// The fetch is started, but the screen finishes at once with a toast, so the user has
			// to open it again to see any fetched categories.
			getPullAllAction.start(null, TipOffMainActivity.this);
			setVisibility(false, 0);
			Utils.showToast(TipOffMainActivity.this, "爆料初始化失败");
			TipOffMainActivity.this.finish();
		}
	}

	@Override
	public void onClick(View v) {
		// Only category tiles carry a Long tag, set in setVisibility.
		if (v.getTag() instanceof Long){
			// Without a network connection the tap does nothing and shows no message.
			if (Utils.isNetAvailable(TipOffMainActivity.this)) {
				if (ShareData.getUserId() == -1) {
					// 未登录
					gotoLogin();
				} else {
					// 已登录
					gotoTipoff((Long)v.getTag());
				}
			}
		} else {
			switch (v.getId()) {
			case R.id.common_back:
				// 返回
				TipOffMainActivity.this.finish();
				break;
			case R.id.tipoff_main_tipoff:
				// 我的爆料
				if (Utils.isNetAvailable(TipOffMainActivity.this)) {
					Intent intent = new Intent(TipOffMainActivity.this,
							UserPuffActivity.class);
					startActivity(intent);
				}
				
				break;
			default:
				break;
			}
		}
	}

	/**
	 * The category id goes to the form as the long extra "tag".
	 */
	private void gotoTipoff(long tag_id) {
		Intent intent = new Intent(TipOffMainActivity.this,
				TipofftipoffActivity.class);
		intent.putExtra("tag", tag_id);
		TipOffMainActivity.this.startActivity(intent);
	}
	
	private void gotoLogin() {
		Intent intent = new Intent();
		intent.setClass(TipOffMainActivity.this, LoginActivity.class);
		startActivityForResult(intent, REQUEST_LOGIN);
	}
}
