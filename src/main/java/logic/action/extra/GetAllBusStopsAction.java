/*
 * Loads every bus stop from the local database for the stop-search page. Each constructed action
 * replaces a single static BusStopDao, closing the previous one first. The task queries the stops
 * under the same class lock. handleResult stores the list in the static
 * PageSearchByStop.stopsForSearch, then posts an empty UPDATEUI_GET_ALL_BUS_STOP message.
 */
package logic.action.extra;

import android.os.Message;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;
import com.dorvilio.android.cst.ui.page.PageSearchByStop;

import java.util.ArrayList;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.BusStopBean;
import logic.dao.extra.BusStopDao;
import logic.shared.date.DefaultConsts;
import logic.util.Utils;

/**
 * 检索所有公交站点
 * 
 */
public class GetAllBusStopsAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {

	/**
	 * A static field shared by all instances; constructing another action closes this DAO and
	 * replaces it.
	 */
	private static BusStopDao busStopDao;

	public GetAllBusStopsAction(T bActivity) {
		super(bActivity);
		// The class lock pairs with the one in run, so the DAO cannot be closed and swapped while
		// a query is using it.
		synchronized (GetAllBusStopsAction.class) {
			if (busStopDao != null) {
				busStopDao.closeDB();
			}
			busStopDao = new BusStopDao(bActivity);
		}
	}

	@Override
	public void create() {

	}

	// 异步检索所有公交站点
	@Override
	public <E> void start(E params) {
		// The argument is unused; each call starts a fresh full query of the local stop table.
		bActivity.mAService.requestService(new GetAllBusStopsTask(), true,
				getBindSerial());
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService taskService) {
		switch (message.getSerialNum()) {
		case GetAllBusStopsResult.SerialNum:
			GetAllBusStopsResult result = (GetAllBusStopsResult) message;
			// The stop list travels through a static field, and the message carries only its what
			// code.
			PageSearchByStop.stopsForSearch = result.busStops;
			Message msg = Message.obtain();
			msg.what = DefaultConsts.UPDATEUI_GET_ALL_BUS_STOP;
			bActivity.getUIHandler().sendMessage(msg);
			return true;
		default:
			return false;
		}
	}

	@Override
	public boolean exCaught(ITaskResult message, TaskService taskService) {
		switch (message.getSerialNum()) {
		case GetAllBusStopsTask.SerialNum:
			Utils.lhh_d(getClass().getName() + "exceptionCaught");
			return true;
		default:
			return false;
		}
	}

	final class GetAllBusStopsTask extends Task {
		public static final int SerialNum = -131074;

		public GetAllBusStopsTask() {
			super(0);
		}

		@Override
		public void initTask() {
			this.isBloker = true;
			super.initTask();
		}

		@Override
		public void run() throws Exception {
			GetAllBusStopsResult result = new GetAllBusStopsResult();
			// The current static DAO is taken under the lock, so the query runs against the newest
			// instance.
			synchronized (GetAllBusStopsAction.class) {
				result.busStops = busStopDao.getAllStopsForSearch();
			}
			commitResult(result, ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}
	}

	private static class GetAllBusStopsResult extends AbstractAsyncUIData {
		public static final int SerialNum = 131074;

		ArrayList<BusStopBean> busStops;

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

		@Override
		public void dispose() {
			super.dispose();
		}
	}
}
