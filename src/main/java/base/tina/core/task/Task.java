/*
 * TaskService fills in service and may overwrite bindSerial before it calls initTask and queues
 * run(). While it runs, the task reports through commitResult, which routes each result through
 * that same service. The two package-private fields are read and written only by TaskService.
 */
package base.tina.core.task;

import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

/**
 * A request run off the UI thread by a TaskService. run() does the work and ends with
 * commitResult(); the result goes to the listener whose bind serial the task carries. A task whose
 * run() throws is itself handed to that listener's exCaught().
 */
public abstract class Task implements ITaskRun, ITaskResult {

	/**
	 * Set in initTask() by work that blocks (network, disk): such a task gets a thread of its own
	 * instead of waiting its turn on the service thread.
	 */
	protected boolean isBloker;

	/** Bind serial of the listener the results go to; 0 offers them to every listener. */
	int bindSerial;

	/** The service running this task, set when it is requested. */
	TaskService service;

	/**
	 * @param bindSerial
	 *            the listener's bind serial, or 0 to leave it to requestService
	 */
	public Task(int bindSerial) {
		// Zero here lets requestService(task, immediate, serial) supply the serial; a nonzero
		// value is kept unless that call passes another nonzero one.
		this.bindSerial = bindSerial;
	}

	/**
	 * Called by the service when the task is requested, before it is queued.
	 */
	public void initTask() {
	}

	@Override
	public abstract void run() throws Exception;

	/**
	 * Hands a result to the listener of this task.
	 */
	protected void commitResult(AbstractResult result, ITaskRun.CommitAction action) {
		// Until the task is requested, service is null, so a result committed then is dropped
		// instead of delivered.
		if (service != null) {
			// Under the base TaskService, delivery runs synchronously inside this call, so
			// listeners see the result before run() continues.
			service.commit(this, result);
		}
	}
}
