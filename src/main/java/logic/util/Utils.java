/*
 * Shared helpers for the screens: logging and toasts, string checks, relative times, one request
 * timeout, opening and sharing news, image decoding and saving, storage checks, the soft keyboard,
 * and weather and fare lookups. Most methods are stateless. The exception is the request timeout,
 * whose handler and pending runnable are static, so only one timeout exists for the whole app. The
 * flag that NoticeUiWhenTimeOut writes into the bundle is what the two updataUI methods later read
 * from the message.
 */
package logic.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.dorvilio.android.cst.AtlasNewsInfoActivity;
import com.dorvilio.android.cst.BaseBusinessActivity;
import com.dorvilio.android.cst.GeneralNewsInfoActivity;
import com.dorvilio.android.cst.SerializeInfoActivity;
import com.dorvilio.android.cst.SpecialTopicInfoActivity;
import com.telratec.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logic.bean.NewsBean;
import logic.bean.WeatherAndPM25;
import logic.imgae.cache.NewsCache;
import logic.shared.date.DefaultConsts;

/**
 * 通用工具类
 */
public class Utils {

	private static final String TAG = "lhh";

	/**
	 * Key the timeout message adds to the request's bundle; the reply never carries it.
	 */
	private static final String TIME_OUT = "time_out";

	/**
	 * How long a screen waits for a reply before it is told of a timeout. Longer than
	 * JSON_Util's own timeouts, so a reply that failed there arrives first.
	 */
	private static final long UI_TIME_OUT = 35 * 1000;

	/**
	 * Together these hold the one armed timeout; pendingTimeOut is null when none is pending, and
	 * CancelUITimeOut relies on that.
	 */
	private static Handler timeOutHandler;

	private static Runnable pendingTimeOut;

	// ---------------------------------------------------------------- log and toast

	public static void lhh_d(String msg) {
		// String.valueOf makes a null message log as the text null.
		Log.d(TAG, String.valueOf(msg));
	}

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static void ToastShow(Context context, String msg) {
		showToast(context, msg);
	}

	// ---------------------------------------------------------------- strings

	/**
	 * @return true for null or text of blanks only
	 */
	public static boolean isEmpty(String str) {
		// Trimming first means that "   " counts as empty, just as null and "" do.
		return str == null || str.trim().length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	public static String NullToString(String str) {
		return str == null ? "" : str;
	}

	/**
	 * @return true for an 11-digit mainland mobile number
	 */
	public static boolean isMobile(String str) {
		// matches must cover the whole string: 11 digits, a leading 1, then a digit from 3 to 9,
		// so spaces or a +86 prefix fail.
		return str != null && str.matches("1[3-9]\\d{9}");
	}

	/**
	 * @return the MD5 of the UTF-8 text as 32 lower-case hex digits
	 */
	public static String getMD5(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff keeps negative bytes positive and %02x pads them, so a byte of
				// 10 becomes "0a" and the result is always 32 characters long.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @return how long ago the time (ms) was: 刚刚, N分钟前, N小时前, N天前, or the date
	 */
	public static String getTime(long time) {
		long diff = System.currentTimeMillis() - time;
		// Integer division truncates: 150,000 ms gives 2分钟前 and 7,100,000 ms gives 1小时前; a time in
		// the future makes diff negative and gives 刚刚.
		if (diff < 60 * 1000) {
			return "刚刚";
		} else if (diff < 60 * 60 * 1000) {
			return diff / (60 * 1000) + "分钟前";
		} else if (diff < 24 * 60 * 60 * 1000) {
			return diff / (60 * 60 * 1000) + "小时前";
		} else if (diff < 7 * 24 * 60 * 60 * 1000L) {
			return diff / (24 * 60 * 60 * 1000) + "天前";
		}
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
	}

	// ---------------------------------------------------------------- network and UI timeout

	public static boolean isNetAvailable(Context context) {
		return NetWorkUtil.isNetAvailable(context);
	}

	/**
	 * Arms the screen's timeout for a request: unless CancelUITimeOut() comes first, the screen's
	 * handler gets message what with a copy of bundle marked as timed out (and no "ok"). One
	 * timeout is armed at a time; arming another replaces it.
	 */
	public static void NoticeUiWhenTimeOut(final BaseBusinessActivity activity, final int what, Bundle bundle) {
		CancelUITimeOut();
		// The copy leaves the caller's bundle unmarked; only the delayed message carries the flag.
		final Bundle data = bundle == null ? new Bundle() : new Bundle(bundle);
		data.putBoolean(TIME_OUT, true);
		timeOutHandler = new Handler(Looper.getMainLooper());
		pendingTimeOut = new Runnable() {
			@Override
			public void run() {
				// Cleared before sending, so a CancelUITimeOut after the timeout has fired does
				// nothing; a screen whose handler is gone gets no message.
				pendingTimeOut = null;
				Handler handler = activity.getUIHandler();
				if (handler != null) {
					Message msg = handler.obtainMessage(what);
					msg.setData(data);
					handler.sendMessage(msg);
				}
			}
		};
		// Fires after 35 s on the main looper, whichever thread armed it.
		timeOutHandler.postDelayed(pendingTimeOut, UI_TIME_OUT);
	}

	public static void CancelUITimeOut() {
		if (pendingTimeOut != null) {
			// Removes only the runnable armed last, which is the only one, since each arming
			// cancels the previous one.
			timeOutHandler.removeCallbacks(pendingTimeOut);
			pendingTimeOut = null;
		}
	}

	/**
	 * Tells the user when a failed request failed for want of a network or by timing out.
	 * 
	 * @return true if it was one of these (and the user has been told)
	 */
	public static boolean updataUIWhenNotConnectedOrTimeOut(Context context, Bundle bundle) {
		// The network check comes first, so with no connection the user is told about the network
		// even when the timeout flag is set.
		if (!isNetAvailable(context)) {
			showToast(context, "网络不可用，请检查网络连接");
			return true;
		}
		if (bundle != null && bundle.getBoolean(TIME_OUT)) {
			showToast(context, "网络连接超时，请稍后重试");
			return true;
		}
		return false;
	}

	/**
	 * As updataUIWhenNotConnectedOrTimeOut, worded for an upload.
	 */
	public static boolean updataUIWhenTipNotConnectedOrTimeOut(Context context, Bundle bundle) {
		if (!isNetAvailable(context)) {
			showToast(context, "网络不可用，上传失败");
			return true;
		}
		if (bundle != null && bundle.getBoolean(TIME_OUT)) {
			showToast(context, "上传超时，请稍后重试");
			return true;
		}
		return false;
	}

	// ---------------------------------------------------------------- news

	/**
	 * 打开新闻详情
	 */
	public static void gotoNewsInfo(int newsType, long newsId, String title, int commentCount, Context context) {
		Intent intent = getNewsIntent(newsType, newsId, title, commentCount, context);
		// Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * @return the detail screen of a news type: 1 special topic, 2 atlas, 3 serialized album, any
	 *         other a general news page
	 */
	public static Intent getNewsIntent(int newsType, long newsId, String title, int commentCount, Context context) {
		Class<?> screen;
		// For example, type 2 opens AtlasNewsInfoActivity, while 0 or any unknown type falls to
		// the general page; every screen gets the same three extras.
		switch (newsType) {
		case 1:
			screen = SpecialTopicInfoActivity.class;
			break;
		case 2:
			screen = AtlasNewsInfoActivity.class;
			break;
		case 3:
			screen = SerializeInfoActivity.class;
			break;
		default:
			screen = GeneralNewsInfoActivity.class;
			break;
		}
		Intent intent = new Intent(context, screen);
		intent.putExtra("news_id", newsId);
		intent.putExtra("news_title", title);
		intent.putExtra("comment_count", commentCount);
		return intent;
	}

	/**
	 * Loads a (cached) news image into the view. With a bean, the bitmap is kept in its bitMap_b
	 * and shown only while the view is still tagged with that bean.
	 */
	public static void refreshHeadView(String imgUri, boolean isThumb, ImageView view) {
		loadNewsImage(imgUri, isThumb, view, null, false);
	}

	public static void refreshHeadView(String imgUri, boolean isThumb, ImageView view, NewsBean newsBean) {
		loadNewsImage(imgUri, isThumb, view, newsBean, false);
	}

	/**
	 * As refreshHeadView, for the small image: the bitmap is kept in the bean's bitMap_s.
	 */
	public static void refreshHeadViewWithImg_S(String imgUri, boolean isThumb, ImageView view, NewsBean newsBean) {
		loadNewsImage(imgUri, isThumb, view, newsBean, true);
	}

	private static void loadNewsImage(String imgUri, boolean isThumb, final ImageView view, final NewsBean newsBean,
			final boolean small) {
		if (newsBean != null) {
			// Tagging first lets the callback check whether the view still belongs to this bean,
			// or has since been tagged with another one, when the bitmap arrives.
			view.setTag(newsBean);
		}
		// The handler runs on the main looper, so the bitmap in msg.obj is set on the UI thread.
		NewsCache.getPhotoByImgUri(imgUri, isThumb, new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				Bitmap bitmap = (Bitmap) msg.obj;
				// The bean keeps the bitmap even when the view has moved on, so it is not lost;
				// without a bean the bitmap is always shown.
				if (newsBean != null) {
					if (small) {
						newsBean.bitMap_s = bitmap;
					} else {
						newsBean.bitMap_b = bitmap;
					}
					if (view.getTag() != newsBean) {
						return;
					}
				}
				view.setImageBitmap(bitmap);
			}
		});
	}

	/**
	 * 分享链接
	 */
	public static void share(Context context, String url, String title) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, NullToString(title));
		// The subject gets the title and the text gets the title plus the url, with null parts
		// written as empty strings.
		intent.putExtra(Intent.EXTRA_TEXT, NullToString(title) + " " + NullToString(url));
		Intent chooser = Intent.createChooser(intent, "分享到");
		if (!(context instanceof Activity)) {
			chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(chooser);
	}

	// ---------------------------------------------------------------- images and files

	/**
	 * 读取图片, scaled down by powers of two until it has at most maxPixels pixels.
	 * 
	 * @param scaled
	 *            set to true when the picture was scaled down
	 */
	public static Bitmap decodeFile(String path, int maxPixels, AtomicBoolean scaled) throws FileNotFoundException {
		if (path == null || !new File(path).isFile()) {
			throw new FileNotFoundException(path);
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// Each step halves both sides, and the long cast avoids int overflow. For 4000 by 3000 and
		// maxPixels 2,000,000, the products are 12,000,000, then 3,000,000, then 750,000 at sample
		// 4, where the loop stops. maxPixels must not be negative, or the loop never ends.
		while ((long) (options.outWidth / sample) * (options.outHeight / sample) > maxPixels) {
			sample *= 2;
		}
		scaled.set(sample > 1);
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		// The second pass decodes the pixels at that sample size; BitmapFactory returns null when
		// the file is not an image it can read.
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * @return the bitmap as JPEG, the quality lowered from quality in steps of 10 until it fits in
	 *         maxBytes (or reaches 10)
	 */
	public static byte[] getImageDataByLimitSize(Bitmap bitmap, int quality, int maxBytes) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		// Starting from 90, the tries run 90, 80 and so on down to 10. The last try is returned
		// even if it is still above maxBytes, and a starting quality of 10 or less is tried only
		// once.
		while (out.size() > maxBytes && quality > 10) {
			quality -= 10;
			out.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		}
		return out.toByteArray();
	}

	/**
	 * @return the path of fileName in the app's folder on external storage (created if missing)
	 */
	public static String getWritePathIgnoreError(String fileName) {
		File dir = new File(DefaultConsts.filePath);
		if (!dir.exists()) {
			// The mkdirs result is ignored, so the path comes back even when the folder could not
			// be made.
			dir.mkdirs();
		}
		return new File(dir, fileName).getPath();
	}

	/**
	 * Checks that external storage is mounted with at least sizeMB MB plus sizeKB KB free.
	 * 
	 * @return true when it is NOT (the user is told if showTip)
	 */
	public static boolean isSDCardSapceForWriteWithTip(Context context, int sizeMB, int sizeKB, boolean showTip) {
		String tip = null;
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			tip = "SD卡不可用";
		} else {
			StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
			// Long arithmetic keeps large sizes from overflowing: 5 MB plus 512 KB needs 5,767,168
			// bytes.
			long need = sizeMB * 1024L * 1024L + sizeKB * 1024L;
			if (stat.getAvailableBytes() < need) {
				tip = "SD卡空间不足";
			}
		}
		if (tip != null && showTip) {
			showToast(context, tip);
		}
		return tip != null;
	}

	/**
	 * 保存图片 as JPEG at path.
	 */
	public static void saveBitmap(Context context, String path, Bitmap bitmap) {
		try {
			// Shows a toast either way, so call it on a thread with a looper, normally the main
			// one.
			FileOutputStream out = new FileOutputStream(path);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
			showToast(context, "图片已保存到" + path);
		} catch (IOException e) {
			e.printStackTrace();
			showToast(context, "图片保存失败");
		}
	}

	/**
	 * 安装apk
	 */
	public static void setupApp(Context context, String apkPath) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
		// Always starts a new task, so any context can launch the installer.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	// ---------------------------------------------------------------- keyboard

	public static InputMethodManager showInputMethodManager(Context context, EditText editText) {
		InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The view takes focus first because showSoftInput acts on the focused view.
		editText.requestFocus();
		manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
		// Returned so the caller can pass it back to hideInputMethodManager.
		return manager;
	}

	public static void hideInputMethodManager(InputMethodManager manager, EditText editText) {
		if (manager != null) {
			manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		}
	}

	// ---------------------------------------------------------------- weather and transit

	/**
	 * @return the forecast icon of the day's code, or of the night's (code2) after dark
	 */
	public static int getWeatherForecaIcon(int code, int code2, boolean day) {
		// Unknown codes and CODE_YU share the rain icon.
		switch (day ? code : code2) {
		case WeatherAndPM25.CODE_QING:
			return R.drawable.weather_icon_qing;
		case WeatherAndPM25.CODE_DUOYUN:
			return R.drawable.weather_icon_duoyun;
		case WeatherAndPM25.CODE_YIN:
			return R.drawable.weather_icon_yin;
		case WeatherAndPM25.CODE_ZHENYU:
			return R.drawable.weather_icon_zhenyu;
		case WeatherAndPM25.CODE_LEIYU:
			return R.drawable.weather_icon_leiyu;
		case WeatherAndPM25.CODE_XUE:
			return R.drawable.weather_icon_xue;
		case WeatherAndPM25.CODE_DAYU:
			return R.drawable.weather_icon_dayu;
		case WeatherAndPM25.CODE_YU:
		default:
			return R.drawable.weather_icon_yu;
		}
	}

	/**
	 * @return the weather screen's background: the night one after dark, else by the kind of
	 *         weather
	 */
	public static int getWeatherBg(int code, boolean day) {
		if (!day) {
			return R.drawable.weather_bg_night;
		}
		// Cloudy and overcast share one background; anything not listed, rain included, gets the
		// rain background.
		switch (code) {
		case WeatherAndPM25.CODE_QING:
			return R.drawable.weather_bg_qing;
		case WeatherAndPM25.CODE_DUOYUN:
		case WeatherAndPM25.CODE_YIN:
			return R.drawable.weather_bg_yin;
		case WeatherAndPM25.CODE_XUE:
			return R.drawable.weather_bg_xue;
		default:
			return R.drawable.weather_bg_yu;
		}
	}

	/**
	 * @return 周一 to 周日 for a date written yyyy-MM-dd (or yyyy/MM/dd), "" otherwise
	 */
	public static String getWeekDay(String date) {
		if (isEmpty(date)) {
			return "";
		}
		try {
			// Replacing / lets both separators parse with one pattern; text that does not parse
			// returns "".
			Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date.trim().replace('/', '-'));
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(d);
			// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes this
			// array starting at 周日.
			return new String[] { "周日", "周一", "周二", "周三", "周四", "周五", "周六" }[calendar
					.get(Calendar.DAY_OF_WEEK) - 1];
		} catch (ParseException e) {
			return "";
		}
	}

	/**
	 * @return the whole number a reading starts with ("75.3" gives 75), 0 when it has none (such
	 *         as "_" for no data)
	 */
	public static int getIntFromStrWith_(String str) {
		if (str == null) {
			return 0;
		}
		// Only a leading signed integer counts: "-3度" gives -3, "75.3" stops at the dot, and "_"
		// gives 0; digits beyond int range make parseInt throw NumberFormatException.
		Matcher m = Pattern.compile("^\\s*(-?\\d+)").matcher(str);
		return m.find() ? Integer.parseInt(m.group(1)) : 0;
	}

	/**
	 * @return the air quality level of an AQI value
	 */
	public static String getAQILevel(int aqi) {
		// Upper bounds are inclusive: 100 is 良 and 101 is 轻度污染; anything above 300 is 严重污染, and a
		// negative value is 优.
		if (aqi <= 50) {
			return "优";
		} else if (aqi <= 100) {
			return "良";
		} else if (aqi <= 150) {
			return "轻度污染";
		} else if (aqi <= 200) {
			return "中度污染";
		} else if (aqi <= 300) {
			return "重度污染";
		}
		return "严重污染";
	}

	/**
	 * @return true in the months of the first bus fare (fee): the air-conditioning seasons, June to
	 *         September and December to February; fee2 applies in the others
	 */
	public static boolean getMonthInFeeOne() {
		// Calendar.MONTH is 0-based, hence the +1: months 1, 2, 6 to 9 and 12 give true, while 3
		// to 5, 10 and 11 give false.
		int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
		return (month >= 6 && month <= 9) || month == 12 || month <= 2;
	}
}
