/*
 * Common type delivered to listeners, whether TaskService passes a committed result or the failed
 * task itself.
 */
package base.tina.core.task.infc;

/**
 * What a listener receives: a result, or the task that failed. Listeners tell them apart only by
 * the serial; a task's serial is the negative of its result's.
 */
public interface ITaskResult {

	int getSerialNum();
}
