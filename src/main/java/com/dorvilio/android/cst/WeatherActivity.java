/*
 * Shows current weather, air quality, a strip of daily forecasts and a set of life-index texts,
 * all read from the shared ShareData.weatherAndPM25 object. On create it renders that object at
 * once if it exists and is marked valid; otherwise getData starts GetWeatherPM25DataAction, whose
 * result comes back as an UPDATEUI_GET_WEATHER_PM25_DATA message on the handler, which renders or
 * reports failure. setData builds the forecast strip and life indexes and calls showTodayWeather.
 * Tapping a forecast item switches the top panel between today's data and that day's forecast. The
 * refresh icon also serves as a busy indicator: getData disables it and the handler enables it
 * again.
 */
package com.dorvilio.android.cst;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telratec.R;

import java.util.Date;

import logic.action.extra.GetWeatherPM25DataAction;
import logic.bean.WeatherAndPM25;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.ScreenUtil;
import logic.util.Utils;

/**
 * The warning is suppressed because the handler field is an anonymous inner Handler subclass,
 * which holds an implicit reference to this activity.
 */
@SuppressLint("HandlerLeak")
public class WeatherActivity extends BaseBusinessActivity implements View.OnClickListener{

	private ImageView ivWearherBg;//背景
	private TextView tvAQI;//空气质量指数
	private TextView tvAQILevel;//空气质量等级
	private TextView tvTemp;//当前气温
	private TextView tvText;//天气现象
	private TextView tvHumidity;//湿度
	private TextView tvWind;//风
	private TextView tvPubdate;//发布时间
	private TextView tvPopUpdate;
	
	private TextView tvSunRise;
	private TextView tvSunSet;
	private TextView tvUV; //紫外线
	private TextView tvCloth; //穿衣
	private TextView tvComfort; //舒适
	private TextView tvCode; //感冒
	private TextView tvCwash; //洗车 
	private TextView tvInsolate; //晾晒 
	private TextView tvSport; //运动
	private TextView tvUmbrella; //雨伞
	
	private LinearLayout llWeatheForeca;
	private LinearLayout llWeatherLife;
	private RelativeLayout rlWeatherAirPanel;
	private LinearLayout llWeatherForecaMain;
	
	private HorizontalScrollView horizontalScrollView;
	
	
	private ImageView ivback;//返回
	private ImageView ivRight;//更新
	private TextView tvTitle;
	private RadioButton ibtnForeca;//天气预报页面按钮
	private RadioButton ibtnLifedex; //生活指数按钮

	/**
	 * Marker image of the currently selected forecast item. setData points it at the first item,
	 * and onClick moves it, so only one marker is shown at a time.
	 */
	private ImageView ivSelectMarker;
	
	/**
	 * Created on the first getData call and reused for every later refresh.
	 */
	private GetWeatherPM25DataAction<BaseBusinessActivity> getWeatherPM25DataAction;
	
	/**
	 * Receives the fetch result. Both the success and failure paths first restore the refresh icon
	 * and enable it again, so the button cannot stay locked after a fetch.
	 */
	private Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case DefaultConsts.UPDATEUI_GET_WEATHER_PM25_DATA:
				ivRight.setImageResource(R.drawable.main_update_icon);
				ivRight.setEnabled(true);
				final Bundle bundle = msg.getData();
				// Paired with the Utils.NoticeUiWhenTimeOut call made in getData.
				Utils.CancelUITimeOut();
				// The data is read from ShareData, not from the message. The bundle is only passed
				// on in the failure branch. This is the same validity test onCreate uses.
				if (ShareData.weatherAndPM25!=null&&ShareData.weatherAndPM25.mWeather.valid) {
					setData(ShareData.weatherAndPM25);
				}else {
					// The generic failure toast appears only when this utility returns false.
					if(!Utils.updataUIWhenNotConnectedOrTimeOut(WeatherActivity.this, bundle)){
						Utils.showToast(WeatherActivity.this, "获取天气失败");
					}
				}
				break;

			default:
				break;
			}
		};
	};
	
	/**
	 * Total width of the forecast strip: one third of the screen width per item, recomputed in
	 * setData. For example, a screen width of 1080 with 5 items gives 5 × 360 = 1800.
	 */
	private int scrollWidth;
	
	
	/**
	 * Returns the handler that processes the weather result message.
	 */
	@Override
	public Handler getUIHandler() {
		return handler;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views must be bound before listeners are attached and before setData writes into them.
		setContentView(R.layout.weather_main);
		setupView();
		addListener();
		if (ShareData.weatherAndPM25!=null&&ShareData.weatherAndPM25.mWeather.valid) {
			setData(ShareData.weatherAndPM25);
		}else {
			// First load passes false for the refresh flag; only the refresh icon passes true.
			getData(false);
		}
	}
	
	private void setupView() {
		ivback = (ImageView)findViewById(R.id.common_back);
		ivRight = (ImageView)findViewById(R.id.common_right_iv);
		// The same icon is switched to a progress drawable by getData and restored by the handler.
		ivRight.setImageResource(R.drawable.main_update_icon);
		ivRight.setVisibility(View.VISIBLE);
		
		llWeatherForecaMain = (LinearLayout)findViewById(R.id.weather_forceae_main_ll);
		llWeatherLife = (LinearLayout)findViewById(R.id.weather_life_main_ll);
		
		ibtnForeca = (RadioButton)findViewById(R.id.weather_foreca_btn);
		ibtnLifedex = (RadioButton)findViewById(R.id.weather_lifedex_btn);
		
		tvTitle = (TextView)findViewById(R.id.common_title_tv);
		tvTitle.setText("杭州环境指数");
		
		ivWearherBg = (ImageView)findViewById(R.id.weather_bg_iv);
		tvAQI = (TextView)findViewById(R.id.weather_air_aqi);
		tvAQILevel = (TextView)findViewById(R.id.weather_air_aqi_level);
		tvTemp = (TextView)findViewById(R.id.weather_temp);
		tvText = (TextView)findViewById(R.id.weather_text);
		tvHumidity = (TextView)findViewById(R.id.weather_humidity_tv);
		tvWind = (TextView)findViewById(R.id.weather_wind_tv);
		tvPubdate = (TextView)findViewById(R.id.weather_pubdate);
		
		llWeatheForeca = (LinearLayout)findViewById(R.id.weather_foreca_ll);
		horizontalScrollView = (HorizontalScrollView)findViewById(R.id.weather_foreca_sv);
		rlWeatherAirPanel = (RelativeLayout)findViewById(R.id.weather_air_panel_rl);
		tvPopUpdate = (TextView)findViewById(R.id.weather_lift_pubdate);
		
		tvSunRise = (TextView)findViewById(R.id.weather_sun_rise_tv);
		tvSunSet = (TextView)findViewById(R.id.weather_sun_set_tv);
		
		// Each life-index row is the same item layout, found by its container id and then by its
		// child ids. The icon and title are fixed here; only the text view is kept in a field for
		// setData to fill.
		ImageView ivUV = (ImageView) findViewById(R.id.weather_life_uv).findViewById(R.id.weather_life_item_icon_iv);
		ivUV.setImageResource(R.drawable.main_life_index_1);
		TextView tvUVTitle = (TextView) findViewById(R.id.weather_life_uv).findViewById(R.id.weather_life_item_title_tv);
		tvUVTitle.setText("紫外线");
		tvUV = (TextView) findViewById(R.id.weather_life_uv).findViewById(R.id.weather_life_item_text_tv);
		ImageView ivCloth = (ImageView) findViewById(R.id.weather_life_cloth).findViewById(R.id.weather_life_item_icon_iv);
		ivCloth.setImageResource(R.drawable.main_life_index_2);
		TextView tvClothTitle = (TextView) findViewById(R.id.weather_life_cloth).findViewById(R.id.weather_life_item_title_tv);
		tvClothTitle.setText("穿衣");
		tvCloth = (TextView) findViewById(R.id.weather_life_cloth).findViewById(R.id.weather_life_item_text_tv);
		ImageView ivComfort = (ImageView) findViewById(R.id.weather_life_comfort).findViewById(R.id.weather_life_item_icon_iv);
		ivComfort.setImageResource(R.drawable.main_life_index_3);
		TextView tvComfortTitle = (TextView) findViewById(R.id.weather_life_comfort).findViewById(R.id.weather_life_item_title_tv);
		tvComfortTitle.setText("舒适度");
		tvComfort = (TextView) findViewById(R.id.weather_life_comfort).findViewById(R.id.weather_life_item_text_tv);
		ImageView ivCode = (ImageView) findViewById(R.id.weather_life_cold).findViewById(R.id.weather_life_item_icon_iv);
		ivCode.setImageResource(R.drawable.main_life_index_4);
		TextView tvcodeTitle = (TextView) findViewById(R.id.weather_life_cold).findViewById(R.id.weather_life_item_title_tv);
		tvcodeTitle.setText("感冒");
		tvCode = (TextView) findViewById(R.id.weather_life_cold).findViewById(R.id.weather_life_item_text_tv);
		ImageView ivCwash = (ImageView) findViewById(R.id.weather_life_cwash).findViewById(R.id.weather_life_item_icon_iv);
		ivCwash.setImageResource(R.drawable.main_life_index_5);
		TextView tvCwashTitle = (TextView) findViewById(R.id.weather_life_cwash).findViewById(R.id.weather_life_item_title_tv);
		tvCwashTitle.setText("洗车");
		tvCwash = (TextView) findViewById(R.id.weather_life_cwash).findViewById(R.id.weather_life_item_text_tv);
		ImageView ivInsolate = (ImageView) findViewById(R.id.weather_life_insolate).findViewById(R.id.weather_life_item_icon_iv);
		ivInsolate.setImageResource(R.drawable.main_life_index_6);
		TextView tvInsolateTitle = (TextView) findViewById(R.id.weather_life_insolate).findViewById(R.id.weather_life_item_title_tv);
		tvInsolateTitle.setText("晾晒");
		tvInsolate = (TextView) findViewById(R.id.weather_life_insolate).findViewById(R.id.weather_life_item_text_tv);
		ImageView ivSort = (ImageView) findViewById(R.id.weather_life_sport).findViewById(R.id.weather_life_item_icon_iv);
		ivSort.setImageResource(R.drawable.main_life_index_7);
		TextView tvSortTitle = (TextView) findViewById(R.id.weather_life_sport).findViewById(R.id.weather_life_item_title_tv);
		tvSortTitle.setText("运动");
		tvSport = (TextView) findViewById(R.id.weather_life_sport).findViewById(R.id.weather_life_item_text_tv);
		ImageView ivUmbrella = (ImageView) findViewById(R.id.weather_life_umbrella).findViewById(R.id.weather_life_item_icon_iv);
		ivUmbrella.setImageResource(R.drawable.main_life_index_8);
		TextView tvUmbrellaTitle = (TextView) findViewById(R.id.weather_life_umbrella).findViewById(R.id.weather_life_item_title_tv);
		tvUmbrellaTitle.setText("雨伞");
		tvUmbrella = (TextView) findViewById(R.id.weather_life_umbrella).findViewById(R.id.weather_life_item_text_tv);
		
	}
	
	private void addListener() {
		ivback.setOnClickListener(this);
		ibtnForeca.setOnClickListener(this);
		ibtnLifedex.setOnClickListener(this);
		ivRight.setOnClickListener(this);
		rlWeatherAirPanel.setOnClickListener(this);
		// Snaps the forecast strip to one of two positions when the finger lifts.
		horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction()==MotionEvent.ACTION_UP) {
					Utils.lhh_d("滑动"+horizontalScrollView.getScrollX());
					// The strip goes back to 0 if it has scrolled at most a quarter of
					// scrollWidth, otherwise to the far end. With scrollWidth 1800 the threshold
					// is 450: releasing at 400 returns to 0, releasing at 500 calls
					// scrollTo(1800). The scroll view itself limits that value to its real scroll
					// range.
					if (horizontalScrollView.getScrollX()<=scrollWidth/4) {
						horizontalScrollView.scrollTo(0, 0);
					}else {
						horizontalScrollView.scrollTo(scrollWidth, 0);
					}
					
				}
				// Returning false lets the scroll view still handle the event and scroll normally.
				return false;
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back:
			finish();
			break;
		case R.id.common_right_iv:
			// Passes true as the refresh flag to the fetch.
			getData(true);
			break;
		// All forecast items share this id. The tag set in setData tells them apart: item 0
		// carries the whole WeatherAndPM25, later items carry a single Foreca.
		case R.id.weather_foreca_item_rl:
			if (v.getTag()!=null) {
				// Hides the previous item's marker and shows the tapped item's marker.
				ivSelectMarker.setVisibility(View.GONE);
				ivSelectMarker = (ImageView)v.findViewById(R.id.weather_foreca_secected_iv);
				ivSelectMarker.setVisibility(View.VISIBLE);
				v.findViewById(R.id.weather_foreca_secected_iv);
				
				if (v.getTag() instanceof WeatherAndPM25) {
					showTodayWeather((WeatherAndPM25)v.getTag());
				}else if (v.getTag() instanceof WeatherAndPM25.Weather.Foreca) {
					showSelectDayWeatherData((WeatherAndPM25.Weather.Foreca)v.getTag());
				}
			}
			break;
		case R.id.weather_air_panel_rl:
			// The AQI detail screen opens only when PM2.5 data exists; otherwise the tap does
			// nothing.
			if (ShareData.weatherAndPM25!=null&&ShareData.weatherAndPM25.pm25!=null) {
				Intent intent = new Intent(this, WeatherAQIActivity.class);
				startActivity(intent);
			} 
			break;
		case R.id.weather_foreca_btn:
			// The two tab buttons show one of the two panels and hide the other.
			llWeatherForecaMain.setVisibility(View.VISIBLE);
			llWeatherLife.setVisibility(View.GONE);
			break;
		case R.id.weather_lifedex_btn:
			llWeatherForecaMain.setVisibility(View.GONE);
			llWeatherLife.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	/**
	 * Shows the progress icon and disables the button, so a second fetch cannot start until the
	 * handler runs.
	 */
	private void getData(boolean refresh) {
		ivRight.setImageResource(R.drawable.setting_ic_city_pregress_style);
		ivRight.setEnabled(false);
		if (getWeatherPM25DataAction==null) {
			getWeatherPM25DataAction = new GetWeatherPM25DataAction<BaseBusinessActivity>(this);
		}
		Bundle bundle = new Bundle();
		// The key string must match the one the action reads, spelling included.
		bundle.putBoolean("refreash", refresh);
		getWeatherPM25DataAction.start(bundle, this);
		// The same bundle is handed to the timeout notice for this message type.
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_GET_WEATHER_PM25_DATA, bundle);
	}
	
	
	/**
	 * Rebuilds the whole screen from one data object. Clearing the strip and zeroing scrollWidth
	 * first keeps repeated calls from duplicating items or inflating the snap width.
	 */
	private void setData(WeatherAndPM25 weatherAndPM25) {
		showTodayWeather(weatherAndPM25);
		//预测天气
		llWeatheForeca.removeAllViews();
		scrollWidth = 0;
		// Called before the loop, which sizes items from ScreenUtil.screenWidth.
		ScreenUtil.GetInfo(this);
		// When forecas is null the loop is skipped, leaving an empty strip and scrollWidth 0.
		for (int i = 0; weatherAndPM25.mWeather.forecas!=null&&i <weatherAndPM25.mWeather.forecas.size(); i++) {
			WeatherAndPM25.Weather.Foreca foreca = weatherAndPM25.mWeather.forecas.get(i);
			View view = LayoutInflater.from(WeatherActivity.this).inflate(R.layout.weather_foreca_item, null);
			// Each item is a third of the screen wide, so three fit on screen and the rest scroll.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.screenWidth/3, LinearLayout.LayoutParams.WRAP_CONTENT);
			scrollWidth += ScreenUtil.screenWidth/3;
			TextView tvWeekDay = (TextView)view.findViewById(R.id.weather_foreca_week_day_tv);
			ImageView weatherIcon = (ImageView)view.findViewById(R.id.weather_foreca_iv);
			TextView tvTempHigh = (TextView)view.findViewById(R.id.weather_foreca_high);
			TextView tvTempLow= (TextView)view.findViewById(R.id.weather_foreca_low);
			TextView tvText = (TextView)view.findViewById(R.id.weather_foreca_text);
			boolean day = true;
			// Only the first item uses the clock to pick the day or night icon: day for hours 6
			// through 18. At 18:59 getHours is 18, so day; at 19:30 it is 19, so night. Later
			// items always use the day icon.
			if (i==0) {
				Date nowDate = new Date();
				day = nowDate.getHours()>=6&&nowDate.getHours()<=18?true:false;
				// The selection marker is reset to the first item on every rebuild.
				ivSelectMarker = (ImageView)view.findViewById(R.id.weather_foreca_secected_iv);
			}
			weatherIcon.setImageResource(Utils.getWeatherForecaIcon(foreca.code,foreca.code2, day));
			tvWeekDay.setText(Utils.getWeekDay(foreca.date));
			tvTempHigh.setText(foreca.high+"°");
			tvTempLow.setText(foreca.low+"°");
			tvText.setText(foreca.text);
			// Item 0 is tagged with the full data so tapping it restores today's view, including
			// air quality.
			if (i==0) {
				view.setTag(weatherAndPM25);
			}else {
				view.setTag(foreca);
			}
			view.setOnClickListener(this);
			llWeatheForeca.addView(view, layoutParams);
		}
		
		//生活指数
		tvPopUpdate.setText(weatherAndPM25.mWeather.pubdate+" 发布");
		tvSunRise.setText(weatherAndPM25.mWeather.rise);
		tvSunSet.setText(weatherAndPM25.mWeather.set);
		tvUV.setText(weatherAndPM25.mWeather.uv);
		tvCloth.setText(weatherAndPM25.mWeather.cloth);
		tvComfort.setText(weatherAndPM25.mWeather.comfort);
		tvCode.setText(weatherAndPM25.mWeather.cold);
		tvCwash.setText(weatherAndPM25.mWeather.cwash);
		tvInsolate.setText(weatherAndPM25.mWeather.insolate);
		tvSport.setText(weatherAndPM25.mWeather.sport);
		tvUmbrella.setText(weatherAndPM25.mWeather.umbrella);
		
		// Null only if no forecast item has ever been built.
		if (ivSelectMarker!=null) {
			ivSelectMarker.setVisibility(View.VISIBLE);
		}
	}

	/**展示今天的天气数据**/
	private void showTodayWeather(WeatherAndPM25 weatherAndPM25){
		//空气质量
		if (weatherAndPM25.pm25!=null) {
			// The AQI string is parsed to an int once for display and again to choose the level
			// text.
			tvAQI.setText(""+Utils.getIntFromStrWith_(weatherAndPM25.pm25.AQI));
			tvAQILevel.setText(Utils.getAQILevel(Utils.getIntFromStrWith_(weatherAndPM25.pm25.AQI))); 
			// The air panel is shown only when PM2.5 data exists; the same panel is hidden when a
			// forecast day is selected.
			rlWeatherAirPanel.setVisibility(View.VISIBLE);
		}else{
			rlWeatherAirPanel.setVisibility(View.GONE);
		}
		//天气实况
		tvTemp.setText(weatherAndPM25.mWeather.temp+"°");
		// The weather text comes from the first forecast entry. If the list is empty or null, the
		// text keeps its previous value.
		if (weatherAndPM25.mWeather.forecas!=null&&!weatherAndPM25.mWeather.forecas.isEmpty()) {
			tvText.setText(weatherAndPM25.mWeather.forecas.get(0).text);
		}
		tvHumidity.setText("湿度:"+weatherAndPM25.mWeather.humidity+"% ");
		tvWind.setText(weatherAndPM25.mWeather.wind);
		tvPubdate.setText(weatherAndPM25.mWeather.pubdate+" 发布");
		Date nowDate = new Date();
		// The background uses the same rule as the first icon: day for hours 6 through 18.
		ivWearherBg.setImageResource(Utils.getWeatherBg(weatherAndPM25.mWeather.code, nowDate.getHours()>=6&&nowDate.getHours()<=18));
	}
	
	//展示其他天气
	private void showSelectDayWeatherData(WeatherAndPM25.Weather.Foreca foreca){
		//天气数据设置
		rlWeatherAirPanel.setVisibility(View.GONE);
		// A forecast day has no current temperature, so the low～high range is shown instead.
		tvTemp.setText(foreca.low+"～"+foreca.high);
		tvText.setText(foreca.text);
		// Humidity is blanked because a forecast entry has no humidity value.
		tvHumidity.setText("");
		tvWind.setText(foreca.wind);
		tvPubdate.setText(foreca.date+" "+Utils.getWeekDay(foreca.date));
		// Forecast backgrounds always use the day variant.
		ivWearherBg.setImageResource(Utils.getWeatherBg(foreca.code, true));
	}
	
}
