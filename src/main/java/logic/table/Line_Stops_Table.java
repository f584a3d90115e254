/*
 * Names the table line_stops and its columns for use in queries; it creates no schema and cannot
 * be instantiated.
 */
package logic.table;

import android.provider.BaseColumns;

public class Line_Stops_Table {

	/**
	 * Private constructor, because every member here is a constant.
	 */
	private Line_Stops_Table() {
	}

	public final static String table = "line_stops";

	public final class Line_StopsColumns implements BaseColumns {
		public static final String ID = "id";
		public static final String LINE_ID = "line_id";
		public static final String STOP_ID = "stop_id";
		public static final String DIRECTION = "direction";
		public static final String IDX = "idx";

	}
}
