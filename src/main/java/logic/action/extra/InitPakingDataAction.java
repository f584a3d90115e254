/*
 * Runs a parking-data initialization in the background and waits for it to finish. start queues an
 * InitPakingDataTask with the activity's service. The task's run calls ParkingDao.initData and
 * then commits an InitPakingDataResult. handleResult recognizes results by the result serial,
 * while exCaught matches failures by the task serial, which is the negative of the result serial.
 * No UI message is sent for this action.
 */
package logic.action.extra;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.dao.extra.ParkingDao;
import logic.util.Utils;

public class InitPakingDataAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {

	/**
	 * Built once from the activity in the constructor and used by every task this action starts.
	 */
	private ParkingDao parkingDao;

	public InitPakingDataAction(T baseActivity) {
		super(baseActivity);
		parkingDao = new ParkingDao(baseActivity);
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService arg1) {
		boolean isHandled = true;
		// Returning false for other serials lets other listeners on the same service claim results
		// that are not this action's.
		switch (message.getSerialNum()) {
		case InitPakingDataResult.SerialNum: {
			InitPakingDataResult result = (InitPakingDataResult) message;
		}
			break;
		default:
			isHandled = false;
			break;
		}
		return isHandled;
	}

	@Override
	public boolean exCaught(ITaskResult taskResult, TaskService arg1) {
		boolean isHandled = true;
		switch (taskResult.getSerialNum()) {
		case InitPakingDataTask.SerialNum:
			Utils.lhh_d(InitPakingDataAction.this.getClass().getName()
					+ "exceptionCaught");
			break;
		default:
			isHandled = false;
			break;
		}
		return isHandled;
	}

	@Override
	public void create() {
	}

	@Override
	public <E> void start(E e) {

		// 开启异步任务
		((BaseBusinessActivity) bActivity).mAService.requestService(
				new InitPakingDataTask(), true, getBindSerial());
	}

	final class InitPakingDataTask extends Task {

		/**
		 * Negating the result serial gives -131123, which keeps the task and result serials
		 * distinct when the two switches dispatch on them.
		 */
		public static final int SerialNum = -InitPakingDataResult.SerialNum;

		public InitPakingDataTask() {
			super(0);
		}

		@Override
		public void initTask() {
			this.isBloker = true;
			super.initTask();
		}

		@Override
		public void run() throws Exception {

			InitPakingDataResult result = new InitPakingDataResult();
			// initData must return before the result is committed, so a result means
			// initialization has completed; if it throws, run ends before the commit.
			parkingDao.initData();
			commitResult(result, ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}
	}

	public static class InitPakingDataResult extends AbstractAsyncUIData {
		public static final int SerialNum = 131123;
		public boolean result;

		public int getSerialNum() {
			return SerialNum;
		}

		@Override
		public void dispose() {

			super.dispose();
		}
	}

}
