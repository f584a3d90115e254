/*
 * Loads android.js from the assets on first use and caches its text in a static string for later
 * calls.
 */
package logic.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * 获取javascript 的工具类
 */
public class JSUtils {
	/**
	 * An empty string marks the script as not yet loaded; chunks are appended straight into this
	 * field.
	 */
	private static String js = "";

	public static String getJS(Context context) {
		// A non-empty cache is returned without touching the assets.
		if (Utils.isNotEmpty(js)) {
			return js;
		} else {
			try {
				InputStream is = context.getAssets().open("android.js");
				int len = -1;
				byte[] buf = new byte[1024];
				while ((len = is.read(buf)) != -1) {
					js += new String(buf, 0, len);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			return js;
		}
	}
}
