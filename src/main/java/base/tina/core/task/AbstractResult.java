/*
 * Common base of committed results: every result reports itself as disposable, and the default
 * dispose releases nothing, so subclasses with fields override it.
 */
package base.tina.core.task;

import base.tina.core.task.infc.IDisposable;
import base.tina.core.task.infc.ITaskResult;

/**
 * Base of the results tasks commit. Each subclass returns its own positive serial.
 */
public abstract class AbstractResult implements ITaskResult, IDisposable {

	@Override
	public boolean isDisposable() {
		return true;
	}

	/**
	 * Holds nothing itself; subclasses release their own fields.
	 */
	@Override
	public void dispose() {
	}
}
