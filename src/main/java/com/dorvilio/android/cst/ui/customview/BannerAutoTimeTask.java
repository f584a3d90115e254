/*
 * Timer task that, when its time fires, increments the stored banner position and commits it as a
 * BannerAutoTimeResult. BannerAutoTimeAction routes that result by its serial number.
 */
package com.dorvilio.android.cst.ui.customview;

import android.content.Context;

import base.tina.core.task.infc.ITaskRun;
import base.tina.core.task.timer.TimerTask;

import logic.action.base.AbstractAsyncUIData;

public class BannerAutoTimeTask extends TimerTask{
	
	private int bannerSize = 1; 
	private int currentPosition = 0;
	public static final int SerialNum = -131131;
	
	public BannerAutoTimeTask( Context context,int delaySecond,int bannerSize,int currentPosition) {
		super(delaySecond);
		this.bannerSize = bannerSize;
		this.currentPosition = currentPosition;
	}


	@Override
	public int getSerialNum() {
		return SerialNum;
	}

	@Override
	protected boolean doTimeMethod() {
		BannerAutoTimeResult resut = new BannerAutoTimeResult();
		// Pre-increment, so a task started at position 2 commits 3; nothing here wraps the value
		// by bannerSize.
		resut.nextPosition = ++currentPosition;
		System.out.println("~~~~~~nextPosition:"+resut.nextPosition);
		commitResult(resut, ITaskRun.CommitAction.WAKE_UP);
		return false;
	}
	
	public class BannerAutoTimeResult extends AbstractAsyncUIData {
		/**
		 * Positive counterpart of the task's serial, so the action can tell results apart from
		 * task exceptions.
		 */
		public static final int SerialNum = 131131;
		
		int nextPosition;
		@Override
		public int getSerialNum() {
			return SerialNum;
		}
	}
}
