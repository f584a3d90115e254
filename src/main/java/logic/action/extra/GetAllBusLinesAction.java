/*
 * Loads every bus line from the local database for the line-search page. Each constructed action
 * replaces a single static BusLineDao, closing the previous one first. The task reads the lines
 * under the same class lock. handleResult stores the list in the static
 * PageSearchByLine.linesForSearch, then posts an empty UPDATEUI_GET_ALL_BUS_LINES message.
 */
package logic.action.extra;

import android.os.Message;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;
import com.dorvilio.android.cst.ui.page.PageSearchByLine;

import java.util.ArrayList;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.BusLineBean;
import logic.dao.extra.BusLineDao;
import logic.shared.date.DefaultConsts;
import logic.util.Utils;

/**
 * 获取所有公交线路
 * 
 */
public class GetAllBusLinesAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {
	/**
	 * This DAO is shared by all instances, and the last constructed action's DAO is the one every
	 * task reads.
	 */
	private static BusLineDao busLineDao;

	public GetAllBusLinesAction(T bActivity) {
		super(bActivity);
		// The class lock keeps a new instance from closing the DAO while a task is mid-read inside
		// the matching lock in run.
		synchronized (GetAllBusLinesAction.class) {
			if (busLineDao != null) {
				busLineDao.closeDB();
			}
			busLineDao = new BusLineDao(bActivity);
		}
	}

	@Override
	public void create() {

	}

	// 异步检索所有公交线路
	@Override
	public <E> void start(E params) {
		// params is ignored, and no network check is made because the data is local.
		bActivity.mAService.requestService(new GetAllBusLinesTask(), true,
				getBindSerial());
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService taskService) {
		switch (message.getSerialNum()) {
		case GetAllBusLinesResult.SerialNum:
			GetAllBusLinesResult result = (GetAllBusLinesResult) message;
			// The list is published through a static field rather than in the message, so the page
			// must read linesForSearch when the message arrives.
			PageSearchByLine.linesForSearch = result.busLines;
			Message msg = Message.obtain();
			msg.what = DefaultConsts.UPDATEUI_GET_ALL_BUS_LINES;
			bActivity.getUIHandler().sendMessage(msg);
			return true;
		default:
			return false;
		}
	}

	@Override
	public boolean exCaught(ITaskResult message, TaskService taskService) {
		switch (message.getSerialNum()) {
		case GetAllBusLinesTask.SerialNum:
			Utils.lhh_d(getClass().getName() + "exceptionCaught");
			return true;
		default:
			return false;
		}
	}

	final class GetAllBusLinesTask extends Task {
		public static final int SerialNum = -131073;

		public GetAllBusLinesTask() {
			super(0);
		}

		@Override
		public void initTask() {
			this.isBloker = true;
			super.initTask();
		}

		@Override
		public void run() throws Exception {
			GetAllBusLinesResult result = new GetAllBusLinesResult();
			// The DAO field is read inside the lock, so run uses whichever DAO is current at that
			// moment.
			synchronized (GetAllBusLinesAction.class) {
				result.busLines = busLineDao.getLinesForSearch();
			}
			commitResult(result, ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}
	}

	private static class GetAllBusLinesResult extends AbstractAsyncUIData {
		public static final int SerialNum = 131073;

		ArrayList<BusLineBean> busLines;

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
