/*
 * Shows a news module as a strip of channel titles over a swipeable pager with one news list per
 * channel. enter() asks for the channel list when ShareData.tagsBeans is empty, and the reply
 * arrives in notifyView, which builds the titles and pages. Each NewsListPageView then calls back
 * through the GetDataListener methods, which start actions with a Bundle carrying "tag" and
 * "page_index". The replies come back through notifyView with the same keys, so they reach the
 * right page, and the news itself is read from ShareData.newsMap or ShareData.bannerNewsMap.
 * createView must run before enter, because it creates the views and actions that enter uses.
 */
package com.dorvilio.android.cst.ui.page;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.tina.core.task.infc.ITaskResult;

import com.telratec.R;
import com.dorvilio.android.cst.BaseBusinessActivity;
import com.dorvilio.android.cst.ui.ImageNewsViewPaper;
import com.dorvilio.android.cst.ui.NewsListPageView;
import com.dorvilio.android.cst.ui.NewsTitlleItemView;
import com.dorvilio.android.cst.ui.NewsViewPaper;
import com.tgx.tina.android.ipc.framework.IUIPage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import logic.action.extra.GetBannerNewsAction;
import logic.action.extra.GetNewsByTimeAction;
import logic.action.extra.GetNewsFromDBWhenFristInAction;
import logic.action.extra.GetNewstagsAction;
import logic.action.extra.GetOldNewsByTimeAction;
import logic.action.extra.InitPakingDataAction;
import logic.dao.extra.NewsTagsDao;
import logic.dao.extra.ParkingDao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.ScreenUtil;
import logic.util.Utils;

/**
 * Besides the page lifecycle, the class handles clicks, pager page changes, data requests from
 * each list page, and touch-interception requests from the banner pager inside a list.
 */
public class PageNewsMain extends AbstractUIPage<BaseBusinessActivity>
implements
View.OnClickListener,ViewPager.OnPageChangeListener,NewsListPageView.GetDataListener,ImageNewsViewPaper.DisallowInterceptTouchEvent{
	private ImageView ivBack; 
	private TextView tvTtitle;
	
	private NewsViewPaper newsViewPaper;	
	/**
	 * Holds one list page per shown channel, and its index is the same as the title's child index
	 * in llTitles and the pager position; initNewsVpData rebuilds it.
	 */
	private ArrayList<NewsListPageView> newsListPageViews=new ArrayList<NewsListPageView>();
	
	private GetOldNewsByTimeAction<BaseBusinessActivity> getOldNewsByTimeAction;
	private GetNewsByTimeAction<BaseBusinessActivity> getNewsByTimeAction;
	private GetNewsFromDBWhenFristInAction<BaseBusinessActivity> getNewsFromDBWhenFristInAction;
	private GetBannerNewsAction<BaseBusinessActivity> getBannerNewsAction;
	private GetNewstagsAction<BaseBusinessActivity> getNewstagsAction;
	private LinearLayout llTitles;
	private View rlNewsWait;
	private HorizontalScrollView hsvTitle;
	
	private View rlRetry;
	private View titleLayout;
	/**
	 * Lets the first enter that finds channels already loaded reset the pager to page 0 only once.
	 */
	public boolean isEnter;

	private NewsTagsDao newsTagsDao;
	/**
	 * Lets only one history request run at a time, across all channels; getNewsHistory clears it,
	 * and the UPDATEUI_GET_NEWS_HISTORY_BY_TIME reply sets it back.
	 */
	private boolean isMore=true;
	private PageNewsMain(BaseBusinessActivity t) {
		super(t);
		
		
	}
	
	/**
	 * Caches one page per ShareData.newsModuleId, so each news module keeps its own view and state
	 * between visits.
	 */
	private static Map<Integer, PageNewsMain> instances;
	/**
	 * Creates the page for the current module id on first use and reuses it after that, rebinding
	 * bActivity to the caller each time.
	 */
	public static PageNewsMain getInstance(BaseBusinessActivity t)
	{
		if(instances==null){
			instances= new HashMap<Integer, PageNewsMain>();
		}	
		if(instances.get(ShareData.newsModuleId)==null){
			PageNewsMain pageNewsMain=new  PageNewsMain(t);
			instances.put(ShareData.newsModuleId, pageNewsMain);
		}
		PageNewsMain page=instances.get(ShareData.newsModuleId);
		page.bActivity=t;
		return page;
	}
	
	@Override
	public <E extends Activity> View createView(E context, int screenWidth) {		
		// A cached page keeps its view, so the inflation, action setup and listener wiring below
		// run once per instance.
		if (curMyView != null)
			return curMyView;		
		curMyView = LayoutInflater.from(context).inflate(R.layout.page_news_main, null);
		
		initAction();
		setupView();
		addListener();
		
		// Emptying the shared channel list makes the next enter() request channels again instead
		// of reusing a list from another module.
		ShareData.tagsBeans.clear();
		
		return curMyView;
	}

	
	private void initAction(){
		getNewstagsAction=new GetNewstagsAction(bActivity);
		getNewsFromDBWhenFristInAction =new GetNewsFromDBWhenFristInAction(bActivity);
		getNewsByTimeAction=new GetNewsByTimeAction(bActivity);
		getOldNewsByTimeAction=new GetOldNewsByTimeAction(bActivity);
		getBannerNewsAction=new GetBannerNewsAction(bActivity);
	}
	
	private void setupView() {
		rlNewsWait=curMyView.findViewById(R.id.newsinfo_wait_rl);
		rlRetry=curMyView.findViewById(R.id.newsinfo_retry_rl);
		titleLayout=curMyView.findViewById(R.id.news_mian_title_Layout);
		ivBack=(ImageView)curMyView.findViewById(R.id.common_back);
		tvTtitle=(TextView)curMyView.findViewById(R.id.common_title_tv);
		llTitles=(LinearLayout)curMyView.findViewById(R.id.news_mian_title_ll);
		newsViewPaper=(NewsViewPaper)curMyView.findViewById(R.id.news_main_vp);
		hsvTitle=(HorizontalScrollView)curMyView.findViewById(R.id.main_news_title);
	}
	
	

	private void addListener() {
		ivBack.setOnClickListener(this);
		tvTtitle.setOnClickListener(this);
		rlRetry.setOnClickListener(this);
	}
	
	private void initData() {
		tvTtitle.setText(Utils.isNotEmpty(ShareData.newsModuleTitle) ? ShareData.newsModuleTitle 
				: "");
	}

	/**
	 * Builds the title strip and pager from ShareData.tagsBeans and shows at most five channels,
	 * each title getting an equal share of the screen width. For example, with 3 channels on a
	 * 1080-pixel-wide screen each title is 360 pixels wide, and with 8 channels only the first 5
	 * are built, at 216 pixels each.
	 */
	private void initNewsVpData() {
		
		if(ShareData.tagsBeans!=null&&ShareData.tagsBeans.size()>0){
			int screenWidth=0;
			// Called before ScreenUtil.screenWidth is read below.
			ScreenUtil.GetInfo(bActivity);
			int itemCount=ShareData.tagsBeans.size();
			int maxItem=5;//标题栏最多显示的标题个数
			if(itemCount>maxItem){
				itemCount=maxItem;
			}
			screenWidth=ScreenUtil.screenWidth/itemCount;
			// With a single channel the title bar is hidden and only its list is shown.
			final boolean isSingleTitle = itemCount <= 1; 
			titleLayout.setVisibility(isSingleTitle ? View.GONE : View.VISIBLE); 
			llTitles.removeAllViews();
			newsListPageViews.clear();
			for (int i = 0; i < itemCount; i++){
				NewsTitlleItemView itemView = new NewsTitlleItemView(bActivity);
				itemView.setTitleContent(ShareData.tagsBeans.get(i).tagName);
				// The position stored as the view's tag is how onClick tells a title click apart
				// and finds its page.
				itemView.setTag(i);
				itemView.setOnClickListener(this);
				
				itemView.changeStatus(i == 0);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
				llTitles.addView(itemView, layoutParams);
				
				
				NewsListPageView newsListPageView=new NewsListPageView(bActivity, this,this,ShareData.tagsBeans.get(i).id, i);
				newsListPageViews.add(newsListPageView);
			}
			// Each page view is its own key object, so isViewFromObject is a plain identity check.
			PagerAdapter pagerAdapter = new PagerAdapter() {	
				@Override
				public boolean isViewFromObject(View arg0, Object arg1) {
					return arg0 == arg1;
				}	
				@Override
				public int getCount() {
					return newsListPageViews.size();
				}	
				@Override
				public Object instantiateItem(View container, int position) {					
					((ViewPager) container).addView(newsListPageViews.get(position).getView());					
					return newsListPageViews.get(position).getView();
				}	
				@Override
				public void destroyItem(View container, int position, Object object) {
					((ViewPager) container).removeView(newsListPageViews.get(position).getView());
				}
			};	
			
			newsViewPaper.setAdapter(pagerAdapter);
			newsViewPaper.setOnPageChangeListener(this);
			newsViewPaper.setCurrentItem(0);
			// Entering the first page starts its data loading, since the pager was just set to
			// position 0.
			newsListPageViews.get(0).enter();

		}
		else
		{
			System.out.println("网络不给力，新闻初始化失败");
		}
		
	}

	
	
	/**
	 * With no channels loaded, shows the wait overlay, requests channels and sets a timeout
	 * notice. Otherwise it hides the overlay and refreshes the current list if
	 * ShareData.addReadedNew was set, clearing that flag so the refresh happens once.
	 */
	@Override
	public int enter(IUIPage<?> prevPage) {
		
		initData();
		if (ShareData.tagsBeans==null||ShareData.tagsBeans.size()==0){						
			rlNewsWait.setVisibility(View.VISIBLE);
			
			getNewstagsAction.start(null, bActivity);
			Utils.NoticeUiWhenTimeOut(bActivity, 
			  		108, null);
		}else{
			rlNewsWait.setVisibility(View.GONE);
			if(!isEnter){ 
				newsViewPaper.setCurrentItem(0);
				isEnter=true;
			}
			if(ShareData.addReadedNew){
				newsListPageViews.get(newsViewPaper.getCurrentItem()).refreshView();
				ShareData.addReadedNew=false;
			}
		}
		return 0;
	}

	@Override
	public int leave(IUIPage<?> nextPage) {
		return 0;
	}

	@Override
	public void notifyView(int msgwhat, Bundle data) {
		switch (msgwhat) {
		// Both overlays are hidden before the pager is built, so a successful retry also clears
		// the retry view.
		case DefaultConsts.UPDATEUI_GETNEWS_TAGS://获取新闻栏目展示到主界面
			rlNewsWait.setVisibility(View.GONE);
			rlRetry.setVisibility(View.GONE);
				initNewsVpData();
			break;
		case DefaultConsts.UPDATEUI_GET_NEWS_HISTORY_BY_TIME://获取更多新闻展示到列表中
			// The gate is reopened whether or not the request worked, so the user can scroll to
			// load again after a failure.
			isMore=true;
			int page_Index=data.getInt("page_index");
			long tag_Id=data.getLong("tag");
			newsListPageViews.get(page_Index).endGetOld(data.getBoolean("ok"));			
			if(data.getBoolean("ok")){
				newsListPageViews.get(page_Index).refreshData(ShareData.newsMap.get(tag_Id));
			}else{
				Utils.showToast(bActivity, "网络不给力");
			}
			break;
		// Shows the news loaded from the database first, then starts a network update for the same
		// channel and page.
		case DefaultConsts.UPDATEUI_GET_NEWS_FROM_DB_WHEN_FIRST_IN://获取更新过的新闻展示到列表中
			int page_index=data.getInt("page_index");
			long tag_id=data.getLong("tag");
			
			newsListPageViews.get(page_index).refreshData(ShareData.newsMap.get(tag_id));
			String cursorBq="";
			if(ShareData.newsMap.get(tag_id)!=null&&ShareData.newsMap.get(tag_id).size()>0){
				cursorBq=ShareData.newsMap.get(tag_id).get(0).bq;
			}
			// The tag and page index go back into the request so the UPDATEUI_GETNEWS_BY_TIME
			// reply reaches this same list page.
			Bundle b=new Bundle();
			b.putLong("tag", tag_id);
			b.putInt("page_index", page_index);
			getNewsByTimeAction.start(b, bActivity);
			break;
		case DefaultConsts.UPDATEUI_GETNEWS_BY_TIME://获取更新过的新闻结束操作状态
			int page_Index2=data.getInt("page_index");
			long tag_Id2=data.getLong("tag");
			// endUpdate is told the outcome before any refresh, and new data is shown only on
			// success.
			newsListPageViews.get(page_Index2).endUpdate(data.getBoolean("ok"));
			if(data.getBoolean("ok")){
				newsListPageViews.get(page_Index2).refreshData(ShareData.newsMap.get(tag_Id2));
			}else{
				Utils.showToast(bActivity, "网络不给力");
			}
			break;
		case DefaultConsts.UPDATEUI_GET_BANNER_NEWS:
			int page_Index3=data.getInt("page_index");
			long tag_Id3=data.getLong("tag");
			Utils.lhh_d("getbanner  page_Index_banner="+page_Index3+"  tag_Id_banner="+tag_Id3);

			// Banner items come from a separate shared map keyed by the same channel id.
			newsListPageViews.get(page_Index3).setBannerNews(ShareData.bannerNewsMap.get(tag_Id3));
			break;
		// Dropping the whole cache makes the next getInstance build fresh pages for every module.
		case DefaultConsts.ACTIVITY_ONBACK:
			instances.clear();
			instances=null;
			dispose();
			break;
		}
	}

	@Override
	public void setStatus(int status) {
	}

	@Override
	public View updateView(int msgid, ITaskResult result) {
		return null;
	}

	@Override
	public void onClick(View arg0) {
		Log.d("MyLog", "onClick"+arg0.getId());
		// Only views with an Integer tag, which are set on the title items in initNewsVpData, take
		// this path. It highlights the chosen title, moves the pager and enters that list.
		if (arg0.getTag() != null && arg0.getTag() instanceof Integer){
			int currentIndex= (Integer) arg0.getTag();
			
			for (int i = 0; i < llTitles.getChildCount(); i++){
				NewsTitlleItemView itemView = (NewsTitlleItemView)llTitles.getChildAt(i);
				itemView.changeStatus(currentIndex == i);							
			}
			
			newsViewPaper.setCurrentItem(currentIndex);
			newsListPageViews.get(currentIndex).enter();
		}
		// The id switch is checked after the tag path and handles the back button and the retry
		// area.
		switch (arg0.getId()) {
		
		case R.id.common_back:
			// Clears the shared page cache and disposes this page before finishing the activity.
			instances.clear();
			instances=null;
		  dispose();
		  bActivity.finish();
			
			break;
			case R.id.newsinfo_retry_rl:
				 		 // Requests the channels again, sets the timeout notice and shows the wait
				 		 // overlay until notifyView gets the reply.
				 		 getNewstagsAction.start(null, bActivity);
						  Utils.NoticeUiWhenTimeOut(bActivity,
							  108, null);
						  
						  rlNewsWait.setVisibility(View.VISIBLE);
				break;
		}
	}
	private void copyDB(){
		
		String fileDBPath = "/data/data/"+bActivity.getPackageName()+"/databases/"+"news.db";
		File file = new File(getSDPath()+"/news.db");
		if(file.exists()){
			file.delete();
		}
		
		try {
			File fileOld=new File(fileDBPath);
			if(fileOld.exists()){
				InputStream inStream =new FileInputStream(fileOld);//读入原文件
				FileOutputStream fs = new FileOutputStream(file);
				byte[] buffer = new byte[1024];
				int length;
				while ( (length = inStream.read(buffer)) != -1) {     
					fs.write(buffer, 0, length); 
				}
				fs.close();
			}
		} catch (Exception e) { 
			e.printStackTrace();
		}
	} 
	private void copyDB1(){
		
		String fileDBPath = "/data/data/"+bActivity.getPackageName()+"/databases/"+"bus_and_bike.db";
		File file = new File(getSDPath()+"/bus_and_bike.db");
		if(file.exists()){
			file.delete();
		}
		
		try {
			File fileOld=new File(fileDBPath);
			if(fileOld.exists()){
				InputStream inStream =new FileInputStream(fileOld);//读入原文件
				FileOutputStream fs = new FileOutputStream(file);
				byte[] buffer = new byte[1024];
				int length;
				while ( (length = inStream.read(buffer)) != -1) {     
					fs.write(buffer, 0, length); 
				}
				fs.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	} 
	
	private void test(){
		
			new InitPakingDataAction(bActivity).start(null, bActivity);
	}
	
	
	private void test1(){
			new ParkingDao(bActivity).getParkingBeans(30.279026, 30.271478, 120.1535, 120.158593);

	}
	private String getSDPath(){ 
		File sdDir = null; 
		 boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);//判断sd卡是否存在 
		 if   (sdCardExist)   
		 {                               
			 sdDir = Environment.getExternalStorageDirectory();//获取跟目录
			 Utils.showToast(bActivity, sdDir.toString());
			 return sdDir.toString(); 
		 }else{
			 Utils.showToast(bActivity, "未检测到SD卡");
			 return null;
		 }
		 
} 
	
	@Override
	public void onPageScrollStateChanged(int arg0) {
		
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
		
	}

	/**
	 * Keeps the title highlight in step with swipes, enters the selected list and scrolls the
	 * title strip so the chosen title is visible.
	 */
	@Override
	public void onPageSelected(int position) {
		for (int i = 0; i < llTitles.getChildCount(); i++){
			NewsTitlleItemView itemView = (NewsTitlleItemView)llTitles.getChildAt(i);
			itemView.changeStatus(position == i);							
		}
		newsListPageViews.get(position).enter();
		
		final View titleView = llTitles.getChildAt(position);
		// The rectangle uses the title view's own coordinates, covering all of it, so the scroll
		// view brings the whole title on screen.
		Rect rectangle = new Rect(0, 0,titleView.getWidth(),  titleView.getHeight());
		hsvTitle.requestChildRectangleOnScreen(titleView, rectangle, false); 
	}

	@Override
	public void getNewsWhenFirstIn(long tag_id,int pageIndex) {
		Bundle bundle=new Bundle();
		bundle.putLong("tag", tag_id);
		bundle.putInt("page_index", pageIndex);
		getNewsFromDBWhenFristInAction.start(bundle, bActivity);
	}

	@Override
	public void getNewsByTime(long tag_id, String bq, int pageIndex) {
		
		Bundle bundle=new Bundle();
		bundle.putLong("tag", tag_id);
		bundle.putInt("page_index", pageIndex);
		bundle.putString("bq", bq);
		getNewsByTimeAction.start(bundle, bActivity);
	}

	@Override
	public void getNewsHistory(long tag_id, String bq, int pageIndex) {
		if(isMore){
			isMore=false;
			Bundle bundle=new Bundle();
			bundle.putLong("tag", tag_id);
			bundle.putInt("page_index", pageIndex);
			bundle.putString("bq", bq);
			getOldNewsByTimeAction.start(bundle, bActivity);	
		}
		
	}

	@Override
	public void getBannerNews(long tag_id, int pageIndex) {
		Bundle bundle=new Bundle();
		bundle.putLong("tag", tag_id);
		bundle.putInt("page_index", pageIndex);
		getBannerNewsAction.start(bundle, bActivity);
	}

	@Override
	public void disallowInterceptTouchEvent(boolean disallow) {
		newsViewPaper.requestDisallowInterceptTouchEvent(disallow);
	}

}
