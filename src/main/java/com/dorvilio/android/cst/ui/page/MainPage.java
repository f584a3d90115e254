/*
 * Hosts three tab pages (home, recommend, mine) in a pager and keeps the tab buttons, the pager
 * position and the active page in step. createView must run before enter, because initPage and
 * setDefaultPage use the pager and tab views it finds. enter builds the static pages list,
 * installs the adapter, shows the stored pageSelected and enters that page. A tab click moves the
 * pager, and the pager's page-change callback calls onSelected, which highlights the tab, records
 * the index and enters the page. notifyView forwards commands only to the page at pageSelected.
 */
package com.dorvilio.android.cst.ui.page;

import android.app.Activity;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import base.tina.core.task.infc.ITaskResult;

import com.telratec.R;
import com.dorvilio.android.cst.BaseBusinessActivity;
import com.dorvilio.android.cst.ui.customview.CstViewPager;
import com.tgx.tina.android.ipc.framework.IUIPage;

import java.util.ArrayList;
import java.util.List;

public class MainPage extends MainTabPage<BaseBusinessActivity> implements View.OnClickListener 
{
	
	/**
	 * Shared by every instance and rebuilt by each initPage; list indexes match the TAG_ constants
	 * because of the order pages are added, and clearPage empties it.
	 */
	public static List<AbstractUIPage<BaseBusinessActivity>> pages;	
	public static final int TAG_HOME = 0;
	public static final int TAG_RECOMMEND = 1;
	public static final int TAG_MIME = 2;

	private static MainPage instance;
	/**
	 * Index into pages of the active tab; handleBack resets it to TAG_HOME before clearing, so the
	 * next enter starts on home.
	 */
	private int pageSelected = 0;
	
	private HomePage homPage;
	private RecommendPage recommendPage;
	private MinePage minePage;
	private AbstractUIPage<BaseBusinessActivity> page;
	
	private CstViewPager vpPager;
	private View vHome, vRecommend, vMine;
	
	/**
	 * Time of the last "press back again" toast. It starts at construction time, so a back press
	 * within three seconds of creation skips the toast and clears the pages.
	 */
	private long time = System.currentTimeMillis();
	
	/**
	 * Lazily created singleton; the activity passed on later calls is ignored.
	 */
	public static MainPage getInstance(BaseBusinessActivity t) 
	{
		if (instance == null) 
		{
			instance = new MainPage(t);
		}
		
		return instance;
	}

	private MainPage(BaseBusinessActivity t) 
	{
		super(t);
	}
	
	public int getPageSelected() 
	{
		return pageSelected;
	}

	public void setPageSelected(int pageSelected) 
	{
		this.pageSelected = pageSelected;
	}

	@Override
	public <E extends Activity> View createView(E activity, int tag) 
	{
		// The view is inflated once and reused on every later call.
		if(curMyView != null)
		{
			return curMyView;
		}
		
		curMyView = bActivity.getLayoutInflater().inflate(R.layout.main, null);
		
		initView();
		setListeners();
		
		return curMyView;
	}

	void initView()
	{
		vpPager = (CstViewPager) curMyView.findViewById(R.id.main_pager);
		vHome = curMyView.findViewById(R.id.maintab_home);
		vRecommend = curMyView.findViewById(R.id.maintab_recommend);
		vMine = curMyView.findViewById(R.id.maintab_mine);
	}
	
	private void setListeners()
	{
		vHome.setOnClickListener(this);
		vRecommend.setOnClickListener(this);
		vMine.setOnClickListener(this);

		vpPager.setSliding(false);
		// Page changes, whether from setSelectPage or the pager itself, are routed to onSelected.
		vpPager.setOnPageChangeListener(new PageChangeListener());
	}
	
	/**
	 * Highlights the tab and makes sure that page's view exists before the pager moves to it;
	 * enter calls onSelected directly afterwards rather than relying on the pager callback.
	 */
	private void setDefaultPage(int type)
	{
		clickTab(type);

		pages.get(type).createView(bActivity, 0);
		vpPager.setCurrentItem(type);
	}
	
	/**
	 * A new list is made on each call, but the pages come from their own singletons, so the same
	 * page objects are reused.
	 */
	private void initPage()
	{
		pages = new ArrayList<AbstractUIPage<BaseBusinessActivity>>();

		homPage = HomePage.getInstance(bActivity);
		recommendPage = RecommendPage.getInstance(bActivity);
		minePage = MinePage.getInstance(bActivity);

		pages.add(homPage);
		pages.add(recommendPage);
		pages.add(minePage);
	
		vpPager.setAdapter(new Adapter());
		setDefaultPage(pageSelected);
	}

	@Override
	public int enter(IUIPage<?> fromPage) 
	{			
		// initPage must come first because onSelected reads from pages.
		initPage();			
		onSelected(pageSelected);
		
		return 0;
	}

	@Override
	public int leave(IUIPage<?> toPage) 
	{
		return 0;
	}
	
	@Override
	public boolean handleBack()
	{
		long time = System.currentTimeMillis();
		
		String appName = bActivity.getResources().getString(R.string.click_back_again, getTextString(R.string.app_name));
		boolean ret = true;
		
		// Example: last toast at 8000 ms, press at 10000 ms gives 2000, not over 3000, so the else
		// branch clears the pages and returns false; a press at 12000 ms shows the toast and
		// returns true.
		if (time - this.time > 3 * 1000) 
		{
			Toast.makeText(context, appName, Toast.LENGTH_SHORT).show();
			
			this.time = time;
			
			ret = true;
		}
		else 
		{
			pageSelected = MainPage.TAG_HOME;
			
			clearPage();
			ret = false;
		}
		
		return ret;
	}

	/**
	 * Disposes each page and empties the shared list; until the next initPage, notifyView and
	 * onSelected would index an empty list.
	 */
	public static void clearPage()
	{
		for (AbstractUIPage<?> page : pages) 
		{
			System.out.println("MainPage -->"+page.getClass().getSimpleName()+" -- dispose!!");
			
			page.dispose();
		}
		
		pages.clear();
	}
	
	private void exit()
	{
		clearPage();
		System.exit(0);
	}
	
	private String getTextString(int rId)
	{
		return bActivity.getResources().getString(rId);
	}

	@Override
	public void notifyView(int cmd, Bundle bundle) 
	{
		// Only the active page gets the command; the other two tabs are not notified.
		AbstractUIPage<BaseBusinessActivity> page = pages.get(pageSelected);
				
		page.notifyView(cmd, bundle);
	}
	
	@Override
	public View updateView(int id, ITaskResult result)  
	{	
		return null;	
	}
	
	@Override
	public void setStatus(int status) 
	{
		
	}

	/**
	 * Moves the pager only when the tab differs; the selection state is then updated through the
	 * page-change listener and onSelected.
	 */
	public void setSelectPage(int select)
	{
		if (pageSelected != select)
		{
			vpPager.setCurrentItem(select);
		}
	}
	
	@Override
	public void onClick(View v) 
	{
		switch (v.getId())
		{
			case R.id.maintab_home:
				
				setSelectPage(TAG_HOME);
				break;
			case R.id.maintab_recommend:
				
				setSelectPage(TAG_RECOMMEND);
				break;
			case R.id.maintab_mine:
				
				setSelectPage(TAG_MIME);
				break;
		}
	}
	
	/**
	 * Exactly one tab is marked selected for indexes 0 to 2; any other value unselects all three.
	 */
	private void clickTab(int select)
	{
		vHome.setSelected((select == TAG_HOME));		
		vRecommend.setSelected((select == TAG_RECOMMEND));			
		vMine.setSelected((select == TAG_MIME));
	}
	
	/**
	 * Called from enter and from the pager listener; it records the index before entering the page
	 * so notifyView reaches the page just shown.
	 */
	private void onSelected(int select)
	{
		clickTab(select);
		
		pageSelected = select;
		
		page = pages.get(pageSelected);
		page.enter(null);
	}
	
	private class PageChangeListener implements ViewPager.OnPageChangeListener
	{
		@Override
		public void onPageScrollStateChanged(int arg0)
		{
			
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2)
		{
			
		}

		@Override
		public void onPageSelected(int select)
		{
			onSelected(select);
		}
		
	}

	/**
	 * Page views are never removed: destroyItem is empty and instantiateItem adds a view only when
	 * it has no parent, so each view stays attached after it is first created.
	 */
	private class Adapter extends PagerAdapter
	{
		@Override
		public int getCount()
		{
			return pages.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object)
		{
			// instantiateItem returns the page's view itself, so identity comparison is enough.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			AbstractUIPage<BaseBusinessActivity> page = pages.get(position);
			
			if (page.getView() == null)
			{
				page.createView(bActivity, 0);
			}
			
			if (page.getView().getParent() == null)
			{
				container.addView(page.getView());
			}
			
			return page.getView();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			
		}
	}

}
