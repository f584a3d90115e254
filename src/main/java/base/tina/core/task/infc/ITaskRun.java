/*
 * Contract that TaskService drives: run may throw any Exception, and the service turns that into a
 * failure delivery.
 */
package base.tina.core.task.infc;

/**
 * A unit of work run by the task service on one of its threads.
 */
public interface ITaskRun {

	/**
	 * How a committed result is handed on.
	 */
	enum CommitAction {
		/** Hand the result to its listener at once (on the UI thread under ATaskService). */
		WAKE_UP
	}

	void run() throws Exception;
}
