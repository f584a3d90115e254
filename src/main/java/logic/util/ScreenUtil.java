/*
 * Holds the screen size and density in static fields; GetInfo fills them from a context, and
 * dip2px uses the density.
 */
package logic.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕信息工具类: the screen size in pixels, read by GetInfo.
 */
public class ScreenUtil {

	public static int screenWidth;
	public static int screenHeight;
	/**
	 * Starts from the system display so dip2px works before GetInfo is called; screenWidth and
	 * screenHeight stay 0 until then.
	 */
	private static float density = Resources.getSystem().getDisplayMetrics().density;

	/**
	 * 读取屏幕宽高和密度
	 */
	public static void GetInfo(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		density = metrics.density;
	}

	public static int dip2px(float dpValue) {
		// Rounds to the nearest pixel: 15 dp at density 1.5 is 22.5, and adding 0.5 before the
		// cast gives 23.
		return (int) (dpValue * density + 0.5f);
	}

	/**
	 * @return the status bar height in pixels, 0 if the system does not name one
	 */
	public static int getStatusBarHeight(Context context) {
		Resources resources = context.getResources();
		int id = resources.getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? resources.getDimensionPixelSize(id) : 0;
	}
}
