/*
 * Base for tab pages with a shared back rule: a press more than three seconds after the previous
 * toast, or after construction, shows a "press again" toast, records the time and returns true; a
 * sooner press returns false and leaves the time unchanged.
 */
package com.dorvilio.android.cst.ui.page;

import android.view.View;
import android.widget.Toast;

import com.telratec.R;
import com.dorvilio.android.cst.BaseBusinessActivity;

public abstract class MainTabPage<T extends BaseBusinessActivity> extends AbstractUIPage<BaseBusinessActivity> implements View.OnClickListener {

	public MainTabPage(BaseBusinessActivity t) {
		super(t);
	}
	
	private long	lastRunBackTime	= System.currentTimeMillis();
	
	@Override
	public boolean handleBack()
	{
		long time = System.currentTimeMillis();
		
		String appName = bActivity.getResources().getString(R.string.click_back_again, getTextString(R.string.app_name));
		
		boolean ret = false;
		
		if (time - lastRunBackTime > 3 * 1000) 
		{
			Toast.makeText(context, appName, Toast.LENGTH_SHORT).show();
			
			lastRunBackTime = time;
			
			ret = true;
		}
		
		return ret;
	}

	private String getTextString(int rId)
	{
		return bActivity.getResources().getString(rId);
	}

}
