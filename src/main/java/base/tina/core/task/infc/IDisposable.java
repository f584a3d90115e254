package base.tina.core.task.infc;

/**
 * An object that holds references it can let go of.
 */
public interface IDisposable {

	/**
	 * @return true when the object may be (or has been) released
	 */
	boolean isDisposable();

	/**
	 * Releases what the object holds.
	 */
	void dispose();
}
