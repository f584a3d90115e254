/*
 * Repeating task: each round calls doTimeMethod, and a true return or an outside setDone ends the
 * cycle that TaskService keeps rescheduling.
 */
package base.tina.core.task.timer;

import base.tina.core.task.Task;

/**
 * A task the service runs again every delaySecond seconds until it is done.
 */
public abstract class TimerTask extends Task {

	private final int delaySecond;

	/**
	 * volatile because setDone may be called from any thread while the service thread reads the
	 * flag between rounds.
	 */
	private volatile boolean done;

	public TimerTask(int delaySecond) {
		// Timers start with no bind serial; requestService with a nonzero serial assigns one.
		super(0);
		this.delaySecond = delaySecond;
	}

	/**
	 * One round of the timed work.
	 * 
	 * @return true when the timer is finished, false to run again after the delay
	 */
	protected abstract boolean doTimeMethod();

	@Override
	public void run() throws Exception {
		// A round that throws never reaches setDone, so the service reschedules the timer after
		// delivering the failure.
		if (doTimeMethod()) {
			setDone();
		}
	}

	/**
	 * Stops the timer; a round already running completes.
	 */
	public void setDone() {
		done = true;
	}

	public boolean isDone() {
		return done;
	}

	public int getDelaySecond() {
		return delaySecond;
	}
}
