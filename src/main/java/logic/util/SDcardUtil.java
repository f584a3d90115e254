/*
 * Tracks which storage root the app writes to and builds its working directories under it.
 * initSDcard probes primary external storage and a fixed list of extra mount points, and measures
 * their free bytes with StatFs. It stores the chosen root in the static SDCardPath, which
 * getMainSDCARD and the directory getters read. getInstance creates the singleton, whose
 * constructor runs the first probe, and registers a media broadcast receiver once a non-null
 * context arrives. Each broadcast goes through toRefush, which waits out bursts on a background
 * thread before probing again; all state is static and shared by every caller.
 */
package logic.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;
import android.widget.Toast;

import com.dorvilio.android.cst.NewsPaperApp;

import java.io.File;
import java.util.ArrayList;

public class SDcardUtil {

	/** MB */
	private static final long M = 1024 * 1024;
	/** KB */
	private static final long K = 1024;

	private static final long DEF_SDCARD_WARNNING_LIMIT_SPACE_SIZE = 100 * M;// 默认剩余容量警告值
	private static final long DEF_PHONE_WARNNING_LIMIT_SPACE_SIZE = 50 * M;// 默认剩余容量警告值

	/**
	 * Candidate mount points for a removable card; each one that StatFs can open is recorded in
	 * ExternalSDCardPath_check.
	 */
	private static final String[] checkPath = {
		"/mnt/sdcard1",
		"/mnt/sdcard2",
		"/mnt/sdcard-ext",
		"/mnt/extSdCard"
	};
	private static long InternalSDCardSpace = 0;
	private static long ExternalSDCardSpace = 0;
	private static String InternalSDCardPath = "";
	private static String ExternalSDCardPath = "";
	private static String SDCardPath = "";
	private static ArrayList<String> ExternalSDCardPath_check = new ArrayList<String>();
	
	private static SDcardUtil instance;
	private static Context context;

	/**
	 * SDcardUtil实例化
	 * 
	 * @return SDcardUtil
	 */
	public static SDcardUtil getInstance(Context mcontext) {
		// The first probe runs in the constructor before context is stored, so that run cannot
		// show a low-space warning. Broadcasts are registered only once some call passes a
		// non-null context.
		if (instance == null) {
			instance = new SDcardUtil();
		}
		if (context == null && mcontext!=null) {
			context = mcontext;
			/** 注册SD卡拨插接收广播 */
			IntentFilter intentFilter = new IntentFilter(
					Intent.ACTION_MEDIA_MOUNTED);
			intentFilter.setPriority(1000);
			intentFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
			intentFilter.addAction(Intent.ACTION_MEDIA_REMOVED);
			intentFilter.addAction(Intent.ACTION_MEDIA_SHARED);
			intentFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
			intentFilter.addAction(Intent.ACTION_MEDIA_SCANNER_STARTED);
			intentFilter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
			intentFilter.addDataScheme("file");
			context.registerReceiver(new SDBroadcastReceiver(context),
					intentFilter);
			
		}
		return instance;
	}

	private static Thread thread;
	private static long lastTextChangedTime = 0;
	private static final int WAIT_TIME = 3000;
	
	private SDcardUtil() {
		initSDcard();
	}

	/**
	 * Sleeps in 3 s steps until 3 s pass with no new broadcast, then probes once. Example: with
	 * broadcasts at 0 ms and 2000 ms, the thread wakes at 3000 ms, 1000 ms after the last one, and
	 * sleeps again. It wakes again at 6000 ms, 4000 ms after the last one, and runs initSDcard.
	 */
	private static Runnable waitRunnable = new Runnable() {
		@Override
		public void run() {
			while(System.currentTimeMillis() - lastTextChangedTime <  WAIT_TIME){
				try {
					Thread.sleep(WAIT_TIME);
				} catch (InterruptedException e) {}
			}
			initSDcard();
		}
	};
	
	private static void initSDcard() {
		long start = System.currentTimeMillis();
		InternalSDCardPath = Environment.getExternalStorageDirectory().getPath();
		System.out.println("InternalSDCardPath=" + InternalSDCardPath);
		for(String path : checkPath){
			try {
				StatFs statFs = getStatFs(path);
				if(statFs!=null){
					ExternalSDCardPath_check.add(path);
					System.out.println("ExternalSDCardPath=" + path);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		InternalSDCardSpace = getInternalSDCardSpace();
		ExternalSDCardSpace = getExternalSDCardSpace();
		
		// Prefers primary storage whenever it reports free space and otherwise falls back to the
		// external candidate with the most free space. If neither has space it stays null, so
		// getMainSDCARD uses app-private storage.
		SDCardPath = InternalSDCardSpace > 0 ? InternalSDCardPath
				: ExternalSDCardSpace > 0 ? ExternalSDCardPath : null;
		
		
		WarnningLimitSpace();
				
		System.out.println("InternalSDCardSpace:" + InternalSDCardPath + "("+InternalSDCardSpace +")"
				+ "  ExternalSDCardSpace=" + ExternalSDCardPath + "(" +ExternalSDCardSpace+") ");
		System.out.println("用时：" + (System.currentTimeMillis() - start) / 1000+"秒  SDCardPath="+SDCardPath);

	}
	
	private static void WarnningLimitSpace(){

		if (SDCardPath==null || context==null) {
			return;
		}
			
		// Compares the free bytes of the chosen root with 100 MB (104,857,600 bytes). The toast is
		// posted to the main looper because this can run on the waiting thread.
		long residueSize = SDCardPath.equals(InternalSDCardPath)?InternalSDCardSpace:ExternalSDCardSpace;
		if(residueSize < DEF_SDCARD_WARNNING_LIMIT_SPACE_SIZE){
			final String warnPath = SDCardPath;
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(context, warnPath + "存储空间不足，请及时清理！", Toast.LENGTH_LONG).show();
				}
			});
		}
	}
	
	private static void toRefush(){
		lastTextChangedTime =System.currentTimeMillis();
		// A finished thread is dropped so a new one can start. While one is still waiting, a new
		// broadcast only moves lastTextChangedTime forward and so extends that wait.
		if(thread!=null && !thread.isAlive() && thread.getState()==Thread.State.TERMINATED	){
			thread = null;
		}
		if(thread==null){
			thread = new Thread(waitRunnable);
			thread.start();
		}
	}
	
	/**
	 * 获取SD卡广播,SD拨插时广播通知重新初始化SD卡信息
	 */
	private static class SDBroadcastReceiver extends BroadcastReceiver {
		private static Context context;

		public SDBroadcastReceiver(Context mContext) {
			context = mContext;
		}
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Every delivered action, whichever branch it matches, ends in toRefush.
			if (action.equals(Intent.ACTION_MEDIA_MOUNTED)
					|| action.equals(Intent.ACTION_MEDIA_REMOVED)
					|| action.equals(Intent.ACTION_MEDIA_UNMOUNTED)
					|| action.equals(Intent.ACTION_MEDIA_BAD_REMOVAL)
					|| action.equals(Intent.ACTION_MEDIA_SCANNER_STARTED)
					|| action.equals(Intent.ACTION_MEDIA_SCANNER_FINISHED)) {
			}else if (action.equals(Intent.ACTION_MEDIA_SHARED)) {
			}
			// 监听SD卡拨插,重新初始化SD卡信息
			toRefush();
		}
	}

	/**
	 * SD卡是否存在
	 * 
	 * @return true=存在，false=不存在
	 */
	public static boolean isSDCARDMounted(Context context) {
		// Creates the singleton on first use, which also runs the first probe. With a null context
		// the probe still runs but no receiver is registered.
		if(SDcardUtil.instance == null){
			if(context==null){
				System.out.println("-------SDcardUtil未初始化-------");
			}
			SDcardUtil.getInstance(context);
		}
		boolean isSDcardExist = isInternalSDCardExist() || isExternalSDCardExist();
		return isSDcardExist;
	}

	public static String getMainSDCARD(Context context) {
		if(SDcardUtil.instance == null){
			if(context==null){
				System.out.println("-------SDcardUtil未初始化-------");
			}
			SDcardUtil.getInstance(context);
		}
		// A null or empty root falls back to the app's private files directory from
		// NewsPaperApp.context.
		if(TextUtils.isEmpty(SDCardPath)){
			return NewsPaperApp.context.getFilesDir().toString();
		}else{
			return SDCardPath;
		}
	}

	public final static String HOME_dir = "cst/";
	public final static String temp_dir = "temp/";
	public final static String image_dir = "image/";
	public final static String download_dir = "download/";
	public final static String log_dir = "log/";
	
	/**
	 * 获取SD卡/cst/目录文件路径
	 * 
	 * @return SD卡/cst/目录文件路径
	 */
	public static File getHomePath(Context context) {
		File temp = new File(getMainSDCARD(context), HOME_dir);

		// mkdirs creates any missing parents. The sub-directory getters use mkdir because their
		// parent getter has already created the level above.
		if (!temp.exists()) {
			temp.mkdirs();
		}
		return temp;
	}

	/**
	 * 获取SD卡/cst/temp/目录文件路径
	 * 
	 * @return SD卡/cst/temp/目录文件路径
	 */
	public static File getTempPath(Context context) {
		File temp = new File(getHomePath(context), temp_dir);

		if (!temp.exists()) {
			temp.mkdir();
		}
		return temp;
	}
	/**
	 * 获取SD卡/cst/download/目录文件路径
	 * 
	 * @return SD卡/cst/download/目录文件路径
	 */
	public static File getDownloadPath(Context context) {
		File temp = new File(getHomePath(context), download_dir);

		if (!temp.exists()) {
			temp.mkdir();
		}
		return temp;
	}
	/**
	 * 获取SD卡/cst/log/目录文件路径
	 * 
	 * @return SD卡/cst/log/目录文件路径
	 */
	public static File getLogPath(Context context) {
		File temp = new File(getHomePath(context), log_dir);

		if (!temp.exists()) {
			temp.mkdir();
		}
		return temp;
	}

	/**
	 * 获取SD卡/cst/temp/image/目录文件路径
	 * 
	 * @return SD卡/cst/temp/image/目录文件路径
	 */
	public static File getImagePath(Context context) {
		File temp = new File(getTempPath(context), image_dir);

		if (!temp.exists()) {
			temp.mkdir();
		}
		return temp;
	}

	private static boolean isInternalSDCardExist() {
		boolean isMounted = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		// A cached free size above zero is used as is; only a cached zero triggers a fresh StatFs
		// measurement.
		return isMounted && (InternalSDCardSpace > 0 ? InternalSDCardSpace
				: getInternalSDCardSpace()) > 0;
	}

	private static long getInternalSDCardSpace() {
		StatFs statFs = getStatFs(InternalSDCardPath);
		long size = getSDCardSpace(statFs);
		return  size;
	}

	private static boolean isExternalSDCardExist() {
		// Counts as present only if some candidate mount point was found at probe time and now has
		// free space.
		boolean isMounted = ExternalSDCardPath_check!=null && ExternalSDCardPath_check.size()>0;
		return isMounted && (ExternalSDCardSpace > 0 ? ExternalSDCardSpace
				: getExternalSDCardSpace()) > 0;
	}

	private static long  getExternalSDCardSpace() {
		long size = 0;
		// Keeps the candidate with the most free bytes and records it as ExternalSDCardPath;
		// candidates with 2 GB and 8 GB free pick the 8 GB one. On a tie the earlier path stays,
		// because the test is strictly greater.
		for(String path : ExternalSDCardPath_check){
			StatFs statFs = getStatFs(path);
			long curr = getSDCardSpace(statFs);
			if(curr > size){
				size  = curr;
				ExternalSDCardPath = path;
			}
		}
		return size;
	}
	
	/**
	 * Returns null when StatFs cannot be created for the path, which callers treat as the path
	 * being unusable.
	 */
	private static StatFs getStatFs(String path){
		StatFs statFs = null;
		try{
			statFs = new StatFs(path);
		}catch(Exception e){}
		return statFs;
	}
	private static long getSDCardSpace(StatFs statFs){
		return getResidualSpace(statFs);
	}

	/**
	 * Free bytes are available blocks times block size, e.g. 25,600 blocks of 4096 bytes make
	 * 104,857,600, exactly the warning limit and so not below it. A null StatFs throws here and is
	 * caught, giving 0.
	 */
	private static long getResidualSpace(StatFs sf) {
		long result = 0;

		try {
			long blockSize = sf.getBlockSize();
			long availCount = sf.getAvailableBlocks();
			result = availCount * blockSize;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Returns the directory if it already exists or was just created, otherwise null. mkdir does
	 * not create missing parents, so a path under a missing parent returns null.
	 */
	public static File mkDir(String path) {
		File file = new File(path);
		if (!file.exists()) {
			boolean mk = file.mkdir();
			if (!mk) {
				file = null;
			}
		}
		return file;
	}
	

}
