/*
 * Keeps a list of integer IDs in an app-private XML file named fileName plus ".xml", with one ID
 * element per entry. addHistory reads the current list through getHistory, appends a new ID unless
 * it is already present, and rewrites the whole file. cleanHistory overwrites the file with an
 * empty document. Reading keeps only the fifteen newest entries, so right after a write the file
 * can hold sixteen.
 */
package logic.util;

import android.content.Context;
import android.util.Xml;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * 选路搜索记录
 */
public class SearchHistoryUtil {

	/**搜索的是公交公司和线路*/
	public static final String BUS_SEARCH_LINE_HISTORY="bus_search_line_history";
	/**搜索的是公交站点*/
	public static final String BUS_SEARCH_STOP_HISTORY="bus_search_stop_history";
	/**记录最大数量*/
	private static final int MAX_SIZE=15;

	/**
	 * 保存搜索记录
	 * @param id
	 * @param fileName  文件名
	 * @param context
	 * @return false:不保存   true:保存成功
	 */
	public static boolean addHistory(int id, String fileName,Context context) {
		boolean result = false;
		try {
			// A missing or unreadable file makes getHistory return null, which is handled below as
			// an empty list.
			ArrayList<Integer> history = getHistory(fileName, context);
			// A duplicate ID leaves the file untouched, keeps its old position and returns false.
			if (history != null && history.contains(id)) {
				//是相同条目，不保存
			} else {
				if(history != null){
					history.add(id);
				}else{
					history = new ArrayList<Integer>();
					history.add(id);
				}
				// MODE_PRIVATE truncates the file, so the full list is written back each time,
				// oldest first.
				OutputStream os = context.openFileOutput(fileName+".xml", Context.MODE_PRIVATE);
				OutputStreamWriter writer = new OutputStreamWriter(os);
				XmlSerializer serializer = Xml.newSerializer();
				serializer.setOutput(os, "UTF-8");
				serializer.startDocument("UTF-8", true);
				for (Integer temp : history) {
					serializer.startTag(null, "ID");
					serializer.text(String.valueOf(temp));
					serializer.endTag(null, "ID");
				}
				serializer.endDocument();
				writer.flush();
				writer.close();
				os.close();
				result = true;
			}
		} catch (Exception e) {
			// Failures are only logged and the caller sees false; since the file was already
			// truncated, it may be left partly written.
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取搜索记录
	 * @param fileName  文件名
	 * @param context 上下文
	 * @return 记录history
	 */
	public static ArrayList<Integer> getHistory(String fileName, Context context) {
		// Stays null only if the file cannot be opened or the parser fails before its first event.
		ArrayList<Integer> history = null;
		try {
			FileInputStream is = context.openFileInput(fileName + ".xml");
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(is, "UTF-8");
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					// START_DOCUMENT is the first event, so an existing but empty document yields
					// an empty list rather than null.
					history = new ArrayList<Integer>();
					break;
				case XmlPullParser.START_TAG:
					if ("ID".equals(parser.getName())) {
						String id = parser.nextText();
						int temp = Integer.parseInt(id);
						// Keeps the newest MAX_SIZE IDs. With 17 stored, the first two are dropped
						// as the 16th and 17th are read.
						if (history.size() >= MAX_SIZE) {
							history.remove(0);
						}
						history.add(temp);
					}
					break;
				default:
					break;
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			// A parse error or a non-numeric ID is logged, and the entries read so far are
			// returned.
			e.printStackTrace();
		}
		return history;
	}

	/**
	 * 清除记录
	 * @param fileName  记录文件名
	 * @param context 上下文
	 */
	public static void cleanHistory(String fileName, Context context) {
		// Writes a document with only the XML declaration, which getHistory reads as an empty
		// list.
		try {
			OutputStream os = context.openFileOutput(fileName+".xml", Context.MODE_PRIVATE);
			OutputStreamWriter writer = new OutputStreamWriter(os);
			XmlSerializer serializer = Xml.newSerializer();
			serializer.setOutput(os, "UTF-8");
			serializer.startDocument("UTF-8", true);
			serializer.endDocument();
			writer.flush();
			writer.close();
			os.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
