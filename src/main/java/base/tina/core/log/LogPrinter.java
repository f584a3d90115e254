/*
 * Sends warnings to the Android log under the caller's tag, or under a fallback tag when none is
 * given.
 */
package base.tina.core.log;

import android.util.Log;

/**
 * Log output of the task framework.
 */
public class LogPrinter {

	private static final String DEFAULT_TAG = "tina";

	/**
	 * Logs a warning; a null tag logs under the framework's own tag.
	 */
	public static void w(String tag, String msg) {
		// String.valueOf turns a null message into the text "null".
		Log.w(tag == null ? DEFAULT_TAG : tag, String.valueOf(msg));
	}
}
