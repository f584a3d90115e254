/*
 * Dispatches tasks to two executors and routes their output to listeners kept in a map ordered by
 * registration. A request sets the task's service and calls initTask. It then schedules a
 * TimerTask on the single service thread, or hands any other task to the cached blocker pool or to
 * that same thread. Commits and exceptions from run() both go through deliver, which picks its
 * targets under the map lock and calls them outside it through post.
 */
package base.tina.core.task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.timer.TimerTask;

/**
 * Runs tasks off the caller's thread and hands their results to the registered listeners.
 * Blocking tasks (isBloker) each get a pooled thread; the others, and the timers, run one after
 * another on the service thread. Results are handed on through post(), which runs them on the
 * committing thread here and on the UI thread in ATaskService.
 */
public class TaskService {

	/**
	 * Insertion order decides which listener is offered a broadcast (serial 0) result first; every
	 * access synchronizes on the map.
	 */
	private final Map<Integer, AbstractListener> listeners = new LinkedHashMap<Integer, AbstractListener>();

	/**
	 * Cached pool: each blocking task gets an idle or a new thread, so one stuck call never delays
	 * another.
	 */
	private final ExecutorService blockers = Executors.newCachedThreadPool(new Daemons("tina-blocker"));

	/**
	 * One thread runs every non-blocking task and every timer round in turn, so a slow one delays
	 * all the rest.
	 */
	private final ScheduledExecutorService serviceThread = Executors
			.newSingleThreadScheduledExecutor(new Daemons("tina-service"));

	/**
	 * @return false if a listener with the same bind serial was already registered
	 */
	public boolean addListener(AbstractListener listener) {
		if (listener == null) {
			return false;
		}
		synchronized (listeners) {
			// put replaces any listener already stored under that serial, so a duplicate still
			// takes over even though false is returned.
			return listeners.put(listener.getBindSerial(), listener) == null;
		}
	}

	/**
	 * Results committed later for this bind serial are dropped.
	 */
	public void removeListener(int bindSerial) {
		synchronized (listeners) {
			listeners.remove(bindSerial);
		}
	}

	/**
	 * Requests a task whose results go to the listener with this bind serial.
	 */
	public void requestService(Task task, boolean immediate, int bindSerial) {
		if (bindSerial != 0) {
			// A nonzero argument overrides the serial given to the task's constructor; zero leaves
			// it as it was.
			task.bindSerial = bindSerial;
		}
		requestService(task, immediate);
	}

	/**
	 * Requests a task. A task with no bind serial offers its results to every listener until one
	 * handles them.
	 * 
	 * @param immediate
	 *            for a TimerTask, whether the first round runs at once (true) or after the delay;
	 *            other tasks always start as soon as a thread is free
	 */
	public void requestService(final Task task, boolean immediate) {
		// service must be set before initTask and run, so that commitResult called inside them can
		// reach this service.
		task.service = this;
		task.initTask();
		if (task instanceof TimerTask) {
			TimerTask timer = (TimerTask) task;
			// Example: with a 5 s delay and immediate false, the first round is scheduled after
			// 5000 ms. The long multiplier keeps large second counts from overflowing int.
			scheduleTimer(timer, immediate ? 0 : timer.getDelaySecond() * 1000L);
			return;
		}
		(task.isBloker ? blockers : serviceThread).execute(new Runnable() {
			@Override
			public void run() {
				runTask(task);
			}
		});
	}

	private void scheduleTimer(final TimerTask timer, long delayMillis) {
		serviceThread.schedule(new Runnable() {
			@Override
			public void run() {
				// A setDone between rounds takes effect here: the pending round runs nothing and
				// no further round is scheduled.
				if (timer.isDone()) {
					return;
				}
				runTask(timer);
				if (!timer.isDone()) {
					// The next round is scheduled only after this one ends, so rounds are spaced
					// by the delay plus the run time and never overlap.
					scheduleTimer(timer, timer.getDelaySecond() * 1000L);
				}
			}
		}, delayMillis, TimeUnit.MILLISECONDS);
	}

	private void runTask(Task task) {
		try {
			task.run();
		} catch (Exception e) {
			// Only Exception is caught; an Error escapes to the executor.
			e.printStackTrace();
			// The failed task itself is passed as the payload, and failed is set so that listeners
			// get exCaught instead of handleResult.
			deliver(task, task, true);
		}
	}

	void commit(Task task, AbstractResult result) {
		deliver(task, result, false);
	}

	private void deliver(final Task task, final ITaskResult what, final boolean failed) {
		// The serial is read when the delivery is created, so later changes to the task do not
		// redirect it.
		final int bindSerial = task.bindSerial;
		post(new Runnable() {
			@Override
			public void run() {
				List<AbstractListener> targets;
				synchronized (listeners) {
					if (bindSerial != 0) {
						AbstractListener listener = listeners.get(bindSerial);
						targets = listener == null ? Collections.<AbstractListener> emptyList()
								: Collections.singletonList(listener);
					} else {
						// The copy lets listener callbacks run outside the lock, where they may
						// add or remove listeners without disturbing this iteration.
						targets = new ArrayList<AbstractListener>(listeners.values());
					}
				}
				for (AbstractListener listener : targets) {
					boolean handled = failed ? listener.exCaught(what, TaskService.this)
							: listener.handleResult(what, TaskService.this);
					// The first listener that returns true ends a broadcast; a serial with no
					// registered listener reaches nobody.
					if (handled) {
						break;
					}
				}
			}
		});
	}

	/**
	 * Runs a delivery; subclasses move it to another thread.
	 */
	protected void post(Runnable delivery) {
		// Runs on the caller's thread, which is the task's executor thread, before commit or
		// runTask returns.
		delivery.run();
	}

	private static final class Daemons implements ThreadFactory {
		private final String name;
		private int count;

		Daemons(String name) {
			this.name = name;
		}

		@Override
		public synchronized Thread newThread(Runnable r) {
			// Threads are named like tina-blocker-1 and tina-blocker-2; newThread is synchronized
			// so that no number is handed out twice.
			Thread t = new Thread(r, name + "-" + (++count));
			// Daemon threads do not keep the JVM alive once the other threads have ended.
			t.setDaemon(true);
			return t;
		}
	}
}
