/*
 * Looks up this app's own package in the PackageManager and returns its versionName, printing a
 * NameNotFoundException and falling back to an empty string.
 */
package logic.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息工具类
 */
public class AppUtils {

	/**
	 * @return the installed version name, "" if it cannot be read
	 */
	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}
}
