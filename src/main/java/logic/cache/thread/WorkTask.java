/*
 * A task keyed by contact ID and account, so 5 and "abc" give the ID "5-abc". Its TaskCore returns
 * no tasks, so running it queues nothing, and workers start it on a new thread.
 */
package logic.cache.thread;

import java.util.ArrayList;

public class WorkTask extends ThreadTask {
	private int contact_id;
	private String account;
	
	public WorkTask(int _contact_id,String _account){
		super();
		contact_id = _contact_id;
		account=_account;
		setTaskId(contact_id + "-"+account);		
	}

	@Override
	public ThreadTask[] TaskCore() {
		ArrayList<WorkTask> list = new ArrayList<WorkTask>();
		
		return list.toArray(new WorkTask[0]);
	}
	
	@Override
	public void log(int workerIndex){
		
	}

	@Override
	protected boolean needExecuteImmediate() {
		return true;
	}
	
}
