/*
 * Runs ThreadTask objects on worker threads, two by default, created by a lazily built singleton.
 * Tasks go into a static queue, guarded by the queue's own monitor, together with a map of the IDs
 * queued or still being handled. addTask skips an ID already present, and both add methods drop
 * the oldest queued task once more than ten are waiting. Each worker takes the newest task, runs
 * it inline or on a fresh thread, and then frees its ID.
 */
package logic.cache.thread;

import java.util.HashMap;
import java.util.LinkedList;

public final class ThreadPool {

	private static final int SYSTEM_BUSY_TASK_COUNT = 10;
	private static ThreadPool instance = null;
	private static int worker_num = 2;	
	public static boolean systemIsBusy = false;
	/**
	 * taskMap and taskQueue are static, and every access from the add methods and workers locks
	 * taskQueue so the ID map matches the queue.
	 */
	private static HashMap<String, String> taskMap = new HashMap<String, String>();//记录已提交到线程池的任务ID
	private static LinkedList<ThreadTask> taskQueue = new LinkedList<ThreadTask>();
	private PoolWorker[] workers;

	private ThreadPool() {
		workers = new PoolWorker[worker_num];
		for (int i = 0; i < workers.length; i++) {
			workers[i] = new PoolWorker(i);
		}
	}

	private ThreadPool(int pool_worker_num) {
		worker_num = pool_worker_num;
		workers = new PoolWorker[worker_num];
		for (int i = 0; i < workers.length; i++) {
			workers[i] = new PoolWorker(i);
		}
	}

	public static synchronized ThreadPool getInstance() {
		if (instance == null)
			instance = new ThreadPool();
		return instance;
	}

	public void addTask(ThreadTask newTask) {
		synchronized (taskQueue) {
			if (!taskMap.containsKey(newTask.getTaskId())) {
				// Cap: with 11 queued, the oldest is removed and its ID freed, leaving 10 before
				// the append, so at most 11 tasks wait.
				if (taskQueue.size() > 10)
					taskMap.remove(taskQueue.removeFirst().getTaskId());
				
				taskMap.put(newTask.getTaskId(), newTask.getTaskId());
				taskQueue.addLast(newTask);
				// notifyAll, 通知正在等待的线程, 有新的任务加入
				taskQueue.notifyAll();
			}
		}
	}

	/**
	 * Unlike addTask, this does not check IDs already in the map, so duplicates can be queued;
	 * null entries are skipped.
	 */
	public void batchAddTask(ThreadTask[] taskes) {
		if ((taskes == null) || (taskes.length == 0))
			return;
		
		synchronized (taskQueue) {
			for (int i = 0; i < taskes.length; i++)
				if (taskes[i] != null) {
					if (taskQueue.size() > 10)
						taskMap.remove(taskQueue.removeFirst().getTaskId());
					taskMap.put(taskes[i].getTaskId(), taskes[i].getTaskId());
					taskQueue.addLast(taskes[i]);
				}
			taskQueue.notifyAll();
		}
	}

	public String getInfo() {
		StringBuffer status = new StringBuffer();		
		status.append("\nTask Queue Size:"+taskQueue.size());		
		for (int i = 0; i < workers.length; i++) {
			status.append("\nWorker "+ i
					+ " is " + (workers[i].isWaiting() ? "Waiting." : "Running."));
		}
		return status.toString();
	}

	public synchronized void destroy() {
		for (int i = 0; i < worker_num; i++) {
			workers[i].stopWorker();
			workers[i] = null;
		}
		taskQueue.clear();
		taskMap.clear();
	}

	private class PoolWorker extends Thread {

		private int index = -1;
		private volatile boolean isRunning = true;
		private boolean isWaiting = true;

		public PoolWorker(int index) {
			this.index = index;			
			start();
		}

		public void stopWorker() {
			this.isRunning = false;
		}

		public boolean isWaiting() {
			return this.isWaiting;
		}

		@Override
		public void run() {
			while (isRunning) {
				ThreadTask task;
				synchronized (taskQueue) {					
					while (isRunning && taskQueue.isEmpty()) {
						try {
							// The timed wait lets a worker notice stopWorker within about 20 ms
							// even when nothing calls notifyAll.
							taskQueue.wait(20L);
						} catch (InterruptedException ie) {
							ie.printStackTrace();
						}
					}					
					if (!isRunning)
						break;
					// removeLast takes the newest task first.
					task = taskQueue.removeLast();
				}
				if (task != null) {
					try {
						this.isWaiting = false;			
						task.setBeginExceuteTime();
						// When the task runs on a fresh thread, setFinishTime and the ID removal
						// below happen as soon as that thread starts, not when the task ends.
						if (task.needExecuteImmediate()){
							Thread excuteThread = new Thread(task);
							excuteThread.start();
						}
						else task.run();
						task.setFinishTime();
					} catch (Exception e) {
						e.printStackTrace();
					} finally {					
						synchronized (taskQueue) {
							taskMap.remove(task.getTaskId());
						}
						this.isWaiting = true;
						task.log(index);
					}
				}
			}
		}
	}
}
