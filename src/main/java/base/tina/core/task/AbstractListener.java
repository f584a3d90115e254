/*
 * Base for objects that receive task results and failures. Each instance takes a unique serial
 * when it is constructed. TaskService keys its listeners by that serial and routes a task's output
 * to the listener whose serial the task carries.
 */
package base.tina.core.task;

import java.util.concurrent.atomic.AtomicInteger;

import base.tina.core.task.infc.ITaskResult;

/**
 * Receives the results (and failures) of the tasks requested under its bind serial.
 */
public abstract class AbstractListener {

	/** 0 means "no listener", so serials start at 1. */
	private static final AtomicInteger nextSerial = new AtomicInteger();

	/**
	 * Assigned once per instance from the shared counter, even across threads: the first listener
	 * gets 1, the second 2, and so on.
	 */
	private final int bindSerial = nextSerial.incrementAndGet();

	/**
	 * @return this listener's id, under which it is registered with the service and its tasks are
	 *         requested
	 */
	public int getBindSerial() {
		return bindSerial;
	}

	/**
	 * @return true if the result was this listener's and has been handled
	 */
	public abstract boolean handleResult(ITaskResult result, TaskService service);

	/**
	 * Called with the task whose run() threw.
	 * 
	 * @return true if the task was this listener's
	 */
	public abstract boolean exCaught(ITaskResult taskOrResult, TaskService service);
}
