/*
 * Wraps one private preferences file holding a few app flags and values behind a singleton. The
 * first context passed to getInstance opens the file, and later calls return the same object
 * whatever context they pass. Getters read with fixed defaults, and every setter writes through
 * one shared Editor and commits synchronously.
 */
package logic.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 手机配置文件存储类
 */

public class SESharedPerferencesUtil {
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	private static SESharedPerferencesUtil instance;
	private static String TEXT_SIZE = "text_size";
	private static String FIRST_IN = "first_in";
	private static String BAIDU_USER_ID = "baidu_user_id";// 保存百度推送id
	private static String FIRST_INSERT_DATA = "first_insert_data";// 是否第一次插入数据true：是，false：否
	private static String MODULE_POSITION_CHANGED = "module_position_changed"; //板块位置是否被改变了
	private Context ct;

	private SESharedPerferencesUtil(Context context) {
		super();
		this.ct = context;
		String fileName = "hz_newspaper";
		// Mode 0 is Context.MODE_PRIVATE.
		sharedPreferences = ct.getSharedPreferences(fileName, 0);
		// All setters reuse this one Editor, and getEditor hands it out too. Changes a caller puts
		// on it without committing are written by the next setter's commit.
		editor = sharedPreferences.edit();// 获取编辑器
	}

	public static SESharedPerferencesUtil getInstance(Context ct) {
		if (instance == null) {
			instance = new SESharedPerferencesUtil(ct);
		} 
		return instance;
	}

	public SharedPreferences getSharedPreferences() {
		return sharedPreferences;
	}

	public SharedPreferences.Editor getEditor() {
		return editor;
	}
	
	public void clearAllData(){
		// Removes every key, so each getter returns its default again; isFirstIn, for example,
		// becomes true.
		this.editor.clear();
		this.editor.commit();
	}
	/*
	 * 文字大小
	 */
	public String getTextSize() {
		return sharedPreferences.getString(TEXT_SIZE, "");
	}

	public void setTextSize(String textsize) {
		this.editor.putString(TEXT_SIZE, textsize);
		this.editor.commit();
	}

	/*
	 *是否第一次打开应用
	 */
	public boolean isFirstIn() {
		return sharedPreferences.getBoolean(FIRST_IN, true);
	}

	public void setIsFirstIn(boolean isfirstin) {
		this.editor.putBoolean(FIRST_IN, isfirstin);
		this.editor.commit();
	}
	/*
	 * 百度推送id
	 */
	public String getbaiduUserId() {
		return sharedPreferences.getString(BAIDU_USER_ID, null);
	}

	public void setBaiduUserId(String baiduUserId) {
		this.editor.putString(BAIDU_USER_ID, baiduUserId);
		this.editor.commit();
	}
	/*
	 * 板块位置是否被改变了
	 */
	public boolean getModulePositionChanged() {
		return sharedPreferences.getBoolean(MODULE_POSITION_CHANGED, false);
	}

	/**
	 * Can only set the flag to true; clearAllData is the only way in this class to reset it.
	 */
	public void setModulePositionChanged() {
		this.editor.putBoolean(MODULE_POSITION_CHANGED, true);
		this.editor.commit();
	}
	
	/*
	 *FirstInsertData 是否第一次插入数据
	 */
	public boolean isFirstInsertData() {
		return sharedPreferences.getBoolean(FIRST_INSERT_DATA, true);
	}

	public void setFirstInsertData(boolean ft) {
		this.editor.putBoolean(FIRST_INSERT_DATA, ft);
		this.editor.commit();
	}
}
