/*
 * Runs a timed banner advance and turns its result into a UI message. start builds a
 * BannerAutoTimeTask from a Bundle and submits it to the activity's service. handleResult then
 * posts the next position to the activity's UI handler. Both handlers match by serial number and
 * return false for any serial they do not own.
 */
package com.dorvilio.android.cst.ui.customview;

import android.os.Bundle;
import android.os.Message;

import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;

import com.dorvilio.android.cst.BaseBusinessActivity;

import logic.action.base.AsyncUIAction;
import logic.shared.date.DefaultConsts;

public class BannerAutoTimeAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {

	/**
	 * Holds the last task created by start; it is null until start runs.
	 */
	BannerAutoTimeTask task;
	public BannerAutoTimeAction(T baseActivity) {
		super(baseActivity);
	}
	
	@Override
	public boolean exCaught(ITaskResult taskOrResult, TaskService tService) {
		boolean isHandled = true;
		switch(taskOrResult.getSerialNum()) {
		case BannerAutoTimeTask.SerialNum:
			System.out.println(this.getClass().getName()+"exceptionCaught");
			break;
		default:
			isHandled = false;
		}
		return isHandled;
	}

	@Override
	public boolean handleResult(ITaskResult taskOrResult, TaskService tService) {
		boolean isHandled = true;
		switch(taskOrResult.getSerialNum()) {
			// Matches the result's serial (131131), not the task's serial (-131131), which
			// exCaught handles.
			case BannerAutoTimeTask.BannerAutoTimeResult.SerialNum:
				BannerAutoTimeTask.BannerAutoTimeResult tmr = 
				   (BannerAutoTimeTask.BannerAutoTimeResult)taskOrResult;
				Message msg = Message.obtain();
				// banner flip message for the UI handler
				msg.what = DefaultConsts.UPDATEUI_AUTO_CHANGE_BANNER;
				Bundle data = new Bundle();
				data.putInt("banner_position", tmr.nextPosition);
				msg.setData(data);
				System.out.println("~~~~~~BannerAutoTimeAction :get Result");
				bActivity.getUIHandler().sendMessage(msg);
			break;
		default:
			isHandled = false;
			break;
		}
		return isHandled;
	}
	
	public void setDone(){
		if(task != null){
			task.setDone();
		}
	}

	@Override
	public void create() {
		
	}

	@Override
	public <E> void start(E parameter) {
		// The parameter must be a Bundle with "banner_size" and "banner_position"; a missing key
		// reads as 0.
		Bundle bl = (Bundle)parameter;
		int bannersize = bl.getInt("banner_size");
		int currentPosition = bl.getInt("banner_position");
		// 4 is the delay passed to the timer task constructor.
		task = new BannerAutoTimeTask(bActivity, 4,bannersize,currentPosition );
		bActivity.mAService.requestService(task, false);
		System.out.println("~~~~~~BannerAutoTimeAction :start |size:"+bannersize+"|currentPosition:"+currentPosition);
	}

}
