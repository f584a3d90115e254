/*
 * Builds the app's home tab: a title bar with weather, a looping banner carousel and a grid of
 * module shortcuts. createView inflates the layout once, loads the saved grid items, then starts
 * two background actions, one for the module list and one for the banners. Their results, weather
 * updates and resume events arrive later through notifyView as command codes. The banner list is
 * padded with wrap copies at both ends so the pager can loop. A Runnable posted on the pager
 * advances it every BANNER_CHANGE_TIME ms until dispose removes it.
 */
package com.dorvilio.android.cst.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import base.tina.core.task.infc.ITaskResult;

import com.telratec.R;
import com.dorvilio.android.cst.ActivityItemAdd;
import com.dorvilio.android.cst.AtlasNewsMainActivity;
import com.dorvilio.android.cst.BaseBusinessActivity;
import com.dorvilio.android.cst.BikeSportMapActivity;
import com.dorvilio.android.cst.BusMapActivity;
import com.dorvilio.android.cst.MainActivity;
import com.dorvilio.android.cst.MetroStationMainActivity;
import com.dorvilio.android.cst.MyActivityActivity;
import com.dorvilio.android.cst.NewsAroundActivity;
import com.dorvilio.android.cst.NewsMainActivity;
import com.dorvilio.android.cst.ParkingMapByGaoDeActivity;
import com.dorvilio.android.cst.TipofftipoffActivity;
import com.dorvilio.android.cst.TopicMainActivity;
import com.dorvilio.android.cst.UserCommentActivity;
import com.dorvilio.android.cst.UserInterestActivity;
import com.dorvilio.android.cst.UserMessageActivity;
import com.dorvilio.android.cst.UserPuffActivity;
import com.dorvilio.android.cst.VoteNewsMainActivity;
import com.dorvilio.android.cst.WeatherActivity;
import com.dorvilio.android.cst.WebViewActivity;
import com.dorvilio.android.cst.ui.customview.HomeViewPager;
import com.dorvilio.android.cst.ui.customview.MyGridView;
import com.tgx.tina.android.ipc.framework.IUIPage;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import logic.action.extra.GetAllModulesAction;
import logic.action.extra.QryTabbarBannersAction;
import logic.bean.BannerInfoBean;
import logic.bean.DragItemInfo;
import logic.bean.WeatherAndPM25;
import logic.dao.extra.DragItemDao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.AppUtils;
import logic.util.ImageUtil;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePage extends MainTabPage<BaseBusinessActivity> {	
	
	/**
	 * Request code sent with the launch of ActivityItemAdd from the grid's trailing "add" cell.
	 */
	private static final int REQUEST_CODE_ADD_DRAG = 1;	
	private ImageView ivBack;
	private TextView tvTitle,tvTemp,tvText;	
	private GridView gridView;
	private DragItemDao dragItemDao;	
	/**
	 * Set by GridAdapter.getView to whether the cell being bound is the trailing "add" cell, so it
	 * only reflects the last cell bound.
	 */
	boolean isAdd = false;
	
	/**
	 * Banner page views cached by pager position, so instantiateItem reuses a page instead of
	 * inflating it again.
	 */
	private HashMap<Integer, View> views;
	
	private HomeViewPager vpPager;
	private ViewGroup vgPoints;
	
	private AdapterPager adapterPager;
	
	/**
	 * Padded banner list: with n > 1 real banners it holds n + 2 entries, the last banner first
	 * and the first banner last.
	 */
	private List<BannerInfoBean> bannerInfos=new ArrayList<BannerInfoBean>();
	/**
	 * Delay in milliseconds between automatic banner advances.
	 */
	public static final int BANNER_CHANGE_TIME = 3000;
	
	/**
	 * Single shared page; only the activity passed on the first getInstance call is kept.
	 */
	private static HomePage instance;
	
	/**
	 * Static, so the pager's screen rectangle is measured once per process and kept across page
	 * instances.
	 */
	private static Rect ViewPagerRect;
	
	
	public HomePage(BaseBusinessActivity activity) {
		super(activity);		
	}
	
	
	/**
	 * Lazily creates the shared page; later calls ignore their activity argument.
	 */
	public static HomePage getInstance(BaseBusinessActivity activity){
		if(instance == null){
			instance = new HomePage(activity);
		}
		return instance;
	}
	
	private void initview() {		
		tvTitle = (TextView) curMyView.findViewById(R.id.common_title_tv);
		tvTitle.setText("城市通");
		ivBack = (ImageView) curMyView.findViewById(R.id.common_back);
		ivBack.setVisibility(View.GONE);
		
		tvTemp = (TextView) curMyView.findViewById(R.id.common_right_tv);
		tvText = (TextView) curMyView.findViewById(R.id.common_right_tv2);
		tvTemp.setVisibility(View.VISIBLE);
		tvText.setVisibility(View.VISIBLE);
		
		
		views = new HashMap<Integer, View>();
		
		vpPager = (HomeViewPager) curMyView.findViewById(R.id.homepage_gv_header_pager);
		
		ViewTreeObserver observer = vpPager.getViewTreeObserver(); 
		ViewTreeObserver.OnGlobalLayoutListener global = new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Filled only on the first layout pass; the listener stays registered but later
				// layouts leave the stored rect unchanged.
				if(ViewPagerRect == null){
					ViewPagerRect = new Rect();
					vpPager.getGlobalVisibleRect(ViewPagerRect);	
				}
			} 
        }; 
        observer.addOnGlobalLayoutListener(global);
		
		vgPoints = (ViewGroup) curMyView.findViewById(R.id.homepage_gv_header_points);
		
		gridView = (MyGridView) curMyView.findViewById(R.id.homepage_grid);
		// The grid data was loaded by initDragWorkSpace before this adapter existed, so the new
		// adapter reads dragItemInfos directly.
		adapter = new GridAdapter();
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new GridClick());
		
	}	
	
	private void addListener() {
		tvTemp.setOnClickListener(this);
		tvText.setOnClickListener(this);		
	}
	
	@Override
	public void onClick(View v) {
		// Both weather views, temperature and icon, open the same weather screen.
		switch (v.getId()) {
		case R.id.common_right_tv:
			bActivity.startActivity(new Intent(bActivity, WeatherActivity.class));
			break;
		case R.id.common_right_tv2:
			bActivity.startActivity(new Intent(bActivity, WeatherActivity.class));
			break;
		default:
			break;
		}

	}
		
	@Override
	public <E extends Activity> View createView(E activity, int layoutFlags) {
		// The view is built once; later calls return the same inflated layout without starting the
		// actions again.
		if (curMyView != null) {
			return curMyView;
		}
		curMyView = bActivity.getLayoutInflater()
				.inflate(R.layout.homepage_lay, null);
		
		// Runs before initview, while adapter is still null, so it only loads dragItemInfos and
		// skips the notify.
		initDragWorkSpace();
		initview();
		addListener();
		String version = AppUtils.getVersionName(bActivity);
		Bundle b = new Bundle();
		// Sends "0" when the version name is empty, so the modules request always carries a
		// version_code.
		b.putString("version_code", Utils.isNotEmpty(version)?version:"0");
		GetAllModulesAction<BaseBusinessActivity> a1=new GetAllModulesAction<BaseBusinessActivity>(bActivity);
		a1.start(b, bActivity);
		
		QryTabbarBannersAction<BaseBusinessActivity> a=new QryTabbarBannersAction<BaseBusinessActivity>(bActivity);
		a.start(null, bActivity);
		
		return curMyView;
	}
	
	
	class ViewHolder {
		RelativeLayout add;
		LinearLayout body;
		ImageView icon;
		TextView description;
	}

	private class PagerChangeListener implements ViewPager.OnPageChangeListener{
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		/**
		 * Turns arrival on a wrap copy into a silent jump to the matching real page. Example:
		 * banners A,B,C give [C,A,B,C,A]; landing on index 0 jumps to 3, landing on 4 jumps to 1.
		 * It then updates the dots and re-posts the auto-advance, which keeps the carousel
		 * cycling.
		 */
		@Override
		public void onPageSelected(int i) {
			// A size above 3 means at least two real banners; smaller lists never loop or
			// auto-scroll.
			if (bannerInfos.size()>3) {
				int pageIndex = i;
				if (i == 0) {
					pageIndex = bannerInfos.size() - 2;
				} else if (i == bannerInfos.size() - 1) {
					pageIndex = 1;
				}

				if (i != pageIndex) {
					vpPager.setCurrentItem(pageIndex, false);
				}
				setViewPoint();
				startScroll();
			}
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}
	}
	
	/**
	 * Dot i stands for pager page i + 1, because page 0 is a wrap copy. Example: on page 2, dot 1
	 * gets banner_index_icon_normal and every other dot gets banner_index_icon_focus.
	 */
	private void setViewPoint() {
		for (int i = 0; i < vgPoints.getChildCount(); i++) {
			View item = vgPoints.getChildAt(i);
			ImageView ivImage = (ImageView) item.findViewById(R.id.homepage_gv_header_pager_item_garden_image);
			if(i == vpPager.getCurrentItem() - 1){
				ivImage.setBackgroundResource(R.drawable.banner_index_icon_normal);
			}else{
				ivImage.setBackgroundResource(R.drawable.banner_index_icon_focus);
			}
		}
	}
	
	private class AdapterPager extends PagerAdapter{
		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager drop and re-create every page on notifyDataSetChanged,
			// so a new banner list is fully rebuilt.
			return POSITION_NONE;
		}
		@Override
		public int getCount() {
			int size = bannerInfos.size();
			return size;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			// Cached views are keyed only by position, so a cached page keeps the banner it was
			// first built with.
			View view = views.get(position);
			if (view == null) {
				view = bActivity.getLayoutInflater().inflate(R.layout.homepage_gridview_head_item, null);
				ImageView ivImage = (ImageView) view.findViewById(R.id.homepage_gv_header_pager_item_image);
				TextView tv = (TextView) view.findViewById(R.id.homepage_gv_header_pager_item_title);
				
				final BannerInfoBean bannerInfo = bannerInfos.get(position);
				tv.setText(bannerInfo.getTitle());
				ImageUtil.loadWebUrl(bannerInfo.getImg(), ivImage);
				
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						clickBanner(bannerInfo);
					}
				});

				views.put(position, view);
			}
			// A cached view may still be attached to a container, and adding a view that has a
			// parent throws, so it is detached first.
			if (view.getParent() != null) {
				container.removeView(view);
			}
			container.addView(view);

			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position,
				Object object) {
			// Removes the page from the container but keeps it in the cache for reuse.
			container.removeView(views.get(position));
		}

	}
	
	
	private void initBannerView(){
		// With no banners there is nothing to index, so the dots and pager are left untouched.
		if (bannerInfos.size()==0) {
			return;
		}
		vgPoints.removeAllViews();
		// One dot per real banner: the padded size minus the two wrap copies.
		for (int i = 0; i < bannerInfos.size()-2; i++) {
			View view=bActivity.getLayoutInflater().inflate(R.layout.homepage_gridview_head_garden_item, null);
			vgPoints.addView(view);
		}
		// Starts on index 1, the first real banner, so the user can swipe back onto the leading
		// wrap copy.
		vpPager.setCurrentItem(1);
		setViewPoint();
		adapterPager.notifyDataSetChanged();
		startScroll();
	}
	
	private void clickBanner(BannerInfoBean info){
		// An empty event object means the banner does nothing when tapped.
		if (!Utils.isEmpty(info.getEventObject())) {
			JSONObject obj;
			try {
				obj = new JSONObject(info.getEventObject());
				// Type 1 opens a news item from news_id and news_type, type 3 opens the "url"
				// value in WebViewActivity, and other types are ignored. Missing keys or bad JSON
				// are printed and otherwise ignored.
				switch (info.getEventType()) {
				case 1:
					{
						long news_id = obj.getLong("news_id");
						int news_type = obj.getInt("news_type");
						Utils.gotoNewsInfo(news_type, news_id,info.getTitle(),0, bActivity);
					}
					break;
				case 3:
					String url = obj.getString("url");
					Intent in = new Intent(bActivity,WebViewActivity.class);
					in.putExtra("url", url);
					bActivity.startActivity(in);
					break;
				default:
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}
	}
	
	/**
	 * Advances the pager one page with animation, which fires onPageSelected; that re-posts this
	 * Runnable, so the cycle continues. Going past the last index falls back to 0.
	 */
	Runnable action = new Runnable() {
		@Override
		public void run() {
			int item = vpPager.getCurrentItem();
			item++;
			if (item >= adapterPager.getCount()) {
				item = 0;
			}
			vpPager.setCurrentItem(item);
		}

	};
	
	private void startScroll() {
		if (bannerInfos.size()>3) {
			// Clears any pending advance first, so only one is ever queued at a time.
			vpPager.removeCallbacks(action);
			vpPager.postDelayed(action, BANNER_CHANGE_TIME);
		}
	}
	
	@Override
	public void dispose() {
		super.dispose();
		// Stops the pending auto-advance so it does not run after the page is disposed.
		if(vpPager != null){
			vpPager.removeCallbacks(action);
		}
	}
		
	
	@Override
	public void notifyView(int cmd, Bundle bundle) {
		switch (cmd) {
		case DefaultConsts.UPDATEUI_GET_HOME_BANNER:
			scrollUI();
			if (bundle != null) {
				if(bundle.containsKey("banners")){
					List<BannerInfoBean> temp = (List<BannerInfoBean>) bundle.get("banners");
					// Clearing happens before the new list is built, so the pager never mixes old
					// and new banners.
					bannerInfos.clear();
					//首页banner滚动最佳体验：循环banner数，最低限度必须大于等于2条
					if(temp.size() <= 1){
						bannerInfos = temp;
					}else{
						bannerInfos.add(temp.get(temp.size()-1));
						bannerInfos.addAll(temp);
						bannerInfos.add(temp.get(0));
					}
					// A fresh adapter and listener are attached on each banner result; an empty
					// result leaves the previous pager as it was.
					if(bannerInfos!=null&&!bannerInfos.isEmpty()&&bannerInfos.size()>0){
						adapterPager = new AdapterPager();
						vpPager.setAdapter(adapterPager);
						
						vpPager.setOnPageChangeListener(new PagerChangeListener());
						initBannerView();
					}
				}
			}
			break;
		case DefaultConsts.UPDATEUI_GET_ALL_MODULES:
			Utils.CancelUITimeOut();
			initDragWorkSpace();
			break;
		// On resume the scroll, grid, dots and auto-scroll are all refreshed from the data already
		// held.
		case DefaultConsts.ACTIVITY_ONRESOURCE:
			scrollUI();
			Utils.CancelUITimeOut();
			initDragWorkSpace();
			initBannerView();
			break;
		case DefaultConsts.UPDATEUI_GET_WEATHER_PM25_DATA:
			Utils.CancelUITimeOut();
			// The bundle must be non-null here, because it is read before any check.
			if (bundle.getBoolean("ok")) {
				if (ShareData.weatherAndPM25!=null) {
					Utils.lhh_d("ShareData.weatherAndPM25.mWeather:"+ShareData.weatherAndPM25.toString());
					if (ShareData.weatherAndPM25.mWeather==null) {
						Utils.lhh_d("ShareData.weatherAndPM25.mWeather is null !!!!!");
					}
					if (ShareData.weatherAndPM25.mWeather!=null&&ShareData.weatherAndPM25.mWeather.forecas==null) {
						Utils.lhh_d("ShareData.weatherAndPM25.mWeather.forecas is null !!!!!");
					}
					
					if (ShareData.weatherAndPM25.mWeather!=null) {
						tvTemp.setText(ShareData.weatherAndPM25.mWeather.temp+"°");
						// Only the first forecast entry is used; a null or empty list leaves the
						// icon unchanged.
						WeatherAndPM25.Weather.Foreca foreca = ShareData.weatherAndPM25.mWeather.forecas==null||ShareData.weatherAndPM25.mWeather.forecas.isEmpty()?null:ShareData.weatherAndPM25.mWeather.forecas.get(0);
						if (foreca==null) {
							Utils.lhh_d("forecas is null !!!!!");
						}
						Date nowDate = new Date();
						boolean day = true;
						// Daytime is hours 6 through 18 inclusive of local time, so 18:59 still
						// gets the day icon and 19:00 the night icon.
						if (nowDate.getHours()>=6&&nowDate.getHours()<=18) {
							day=true;
						}else {
							day=false;
						}
						if (foreca!=null) {
							tvText.setBackgroundResource(Utils.getWeatherForecaIcon(foreca.code,foreca.code2,day));
						}
					}
				}
			}
			
			break;
		default:
			break;
		}
		
	}
	
	private void scrollUI(){
		//主界面默认滚动到默认位置
		try {
			ScrollView scrollView =(ScrollView) curMyView.findViewById(R.id.homepage_sl);
			// Errors are caught and logged so a missing or differently typed scroll view does not
			// break the callers.
			scrollView.scrollTo(10, 10);
			
		} catch (Exception e) {
			System.err.println("滚动ScrollView到顶部异常！");
			e.printStackTrace();
		}
	}
	
	
	@Override
	public int enter(IUIPage<?> prevPage) {
		scrollUI();
		// Shows cached weather if present. Otherwise, when the network is available, it asks the
		// host activity to fetch it, which assumes bActivity is a MainActivity.
		if (ShareData.weatherAndPM25!=null) {
			Utils.lhh_d("ShareData.weatherAndPM25.mWeather:"+ShareData.weatherAndPM25.toString());
			if (ShareData.weatherAndPM25.mWeather==null) {
				Utils.lhh_d("ShareData.weatherAndPM25.mWeather is null !!!!!");
			}
			if (ShareData.weatherAndPM25.mWeather!=null&&ShareData.weatherAndPM25.mWeather.forecas==null) {
				Utils.lhh_d("ShareData.weatherAndPM25.mWeather.forecas is null !!!!!");
			}
			
			if (ShareData.weatherAndPM25.mWeather!=null) {
				tvTemp.setText(ShareData.weatherAndPM25.mWeather.temp+"°");
				WeatherAndPM25.Weather.Foreca foreca = ShareData.weatherAndPM25.mWeather.forecas==null||ShareData.weatherAndPM25.mWeather.forecas.isEmpty()?null:ShareData.weatherAndPM25.mWeather.forecas.get(0);
				if (foreca==null) {
					Utils.lhh_d("forecas is null !!!!!");
				}
				Date nowDate = new Date();
				boolean day = true;
				if (nowDate.getHours()>=6&&nowDate.getHours()<=18) {
					day=true;
				}else {
					day=false;
				}
				if (foreca!=null) {
					tvText.setBackgroundResource(Utils.getWeatherForecaIcon(foreca.code,foreca.code2,day));
				}
			}
		}else{
			if(NetWorkUtil.isNetAvailable(context)){
				((MainActivity)bActivity).getWeatherData();
			}
		}
		
		return 0;
	}

	@Override
	public int leave(IUIPage<?> nextPage) {
		return 0;
	}

	@Override
	public void setStatus(int status) {

	}

	@Override
	public View updateView(int cmd, ITaskResult result) {
		return null;
	}		
	
	/**
	 * Creates the DAO on first use, reloads the saved grid items and refreshes the grid when the
	 * adapter exists.
	 */
	private void initDragWorkSpace(){
		if(dragItemDao==null){
			dragItemDao=new DragItemDao(bActivity);
		}
		dragItemInfos=dragItemDao.getDragItems(true);
		if(adapter!=null){
			adapter.notifyDataSetChanged();
		}
	}
	
	
	private class GridAdapter extends BaseAdapter {

		@Override
		public int getCount() {			
			// One extra cell for the trailing "add" button. Example: 4 items give 5 cells, with
			// position 4 as the add cell. A null list gives no cells at all, not even the add
			// cell.
			return dragItemInfos == null ? 0 : dragItemInfos.size() + 1;
		}

		@Override
		public Object getItem(int position) {
			// Returns null for the add cell, which has no item.
			return position < getCount() - 1 ? dragItemInfos.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {
				convertView = bActivity.getLayoutInflater().inflate(R.layout.homepage_lay_gridview_item, null);
				viewHolder = new ViewHolder();
				viewHolder.add = (RelativeLayout) convertView.findViewById(R.id.homepage_grid_item_add_layout);
				viewHolder.body = (LinearLayout) convertView.findViewById(R.id.homepage_grid_item_layout);
				viewHolder.icon = (ImageView) convertView.findViewById(R.id.homepage_lay_gv_item_iv);
				viewHolder.description = (TextView) convertView.findViewById(R.id.homepage_lay_gv_item_tv);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			isAdd = position == getCount() - 1;
			viewHolder.add.setVisibility(isAdd ? View.VISIBLE : View.GONE);
			viewHolder.body.setVisibility(isAdd ? View.GONE : View.VISIBLE);
			if(position < getCount()-1){
				DragItemInfo gridItembean=dragItemInfos.get(position);
				if(gridItembean.getModule_img().indexOf("http://") == -1){
					viewHolder.icon.setImageResource(gridItembean.getImageRes(bActivity));
				}else{
					ImageUtil.loadWebUrl(gridItembean.getModule_img(),viewHolder.icon);
				}
				viewHolder.description.setText(gridItembean.getModule_name());
			}
			return convertView;
		}

	}
	
	private ArrayList<DragItemInfo> dragItemInfos;
	private GridAdapter adapter;
	
	
	private class GridClick implements AdapterView.OnItemClickListener{

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The last cell is always the add cell, so it opens the item picker for a result
			// instead of a module.
			if(position == parent.getAdapter().getCount()-1){
				Intent intent1= new Intent();
				intent1.setClass(bActivity, ActivityItemAdd.class);
				bActivity.startActivityForResult(intent1,REQUEST_CODE_ADD_DRAG);
			}else{
				DragItemInfo dragItemInfo = dragItemInfos.get(position);
				Class c = null;
				// module type decides which screen opens
				switch (dragItemInfo.getModule_type()) {
				case 1:
					c = NewsMainActivity.class;
					break;
				case 2:
					c = NewsAroundActivity.class;
					break;
				case 3:
					c = TipofftipoffActivity.class;
					break;
				case 4:
					c = AtlasNewsMainActivity.class;
					break;
				case 5:
					c = BusMapActivity.class;
					break;
				case 6:
					c = MetroStationMainActivity.class;
					break;
				case 7:
					c = BikeSportMapActivity.class;
					break;
				case 8:
					c = UserMessageActivity.class;
					break;
				case 9:
					c = UserCommentActivity.class;
					break;
				case 10:
					c = UserPuffActivity.class;
					break;
				case 11:
					c = ParkingMapByGaoDeActivity.class;
					break;
				case 12:
					c = TopicMainActivity.class;
					break;
				case 13:
					c = VoteNewsMainActivity.class;
					break;
				case 14:
					c = MyActivityActivity.class;
					break;
				case 15:
					c = UserInterestActivity.class;
					break;
				default:
					break;
				}

				if (c == null) {
					return;
				}
				Intent intent = new Intent(bActivity, c);
				// News modules also store their id and name in ShareData before launch, for the
				// news screen to read.
				if(dragItemInfo.getModule_type() == 1){
					ShareData.newsModuleId = dragItemInfo.getModule_id();	
					ShareData.newsModuleTitle = dragItemInfo.getModule_name();
				}
				
				bActivity.startActivity(intent);
			}
		}
		
	}
}
