/*
 * Base for work items given to ThreadPool: it stamps its submit time at construction, and its run
 * asks TaskCore for follow-up tasks and queues them in the pool. Through needExecuteImmediate,
 * subclasses choose whether a worker starts them on their own thread, and log receives the worker
 * index.
 */
package logic.cache.thread;

public abstract class ThreadTask implements Runnable{
	private long submitTime = 0;		//提交操作的时间
	private long beginExceuteTime = 0;	//开始操作的时间
	private long finishTime = 0;		//操作完成的时间
	private String taskId;
	
	public ThreadTask() {
		this.submitTime = System.currentTimeMillis();
	}
	
	@Override
	public void run(){
		ThreadPool.getInstance().batchAddTask(TaskCore());
	}
	
	public abstract ThreadTask[] TaskCore();
	
	public long getSubmitTime() {
		return this.submitTime;
	}
	
	public long getBeginExceuteTime() {
		return beginExceuteTime;
	}
	
	public void setBeginExceuteTime() {
		this.beginExceuteTime = System.currentTimeMillis();
	}
	
	public long getFinishTime() {
		return finishTime;
	}
	
	public void setFinishTime() {
		this.finishTime = System.currentTimeMillis();
	}
	
	protected abstract boolean needExecuteImmediate();
	
	
	public abstract void log(int workerIndex);

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
}
