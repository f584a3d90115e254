/*
 * Holds one parking lot's state and parses a server reply into a map of lots keyed by park_id.
 * getParkingRemainWithJson checks the result code, calls createParkingByJson for each data element
 * and stamps every parsed lot with one shared update time. Only valid, status and park_id are read
 * from the reply, so the name, address and coordinate fields stay at their defaults after parsing.
 * Equality and hashing use the Baidu coordinates, not park_id.
 */
package logic.bean;

import java.util.HashMap;

import logic.action.extra.GetCgTCWDataAction;
import logic.shared.date.DefaultConsts;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParkingBean {
	/**
	 * Named status values; PARKING_STATUS_ENPTY is also the fallback when the reply gives no
	 * usable status.
	 */
	public static final int PARKING_STATUS_FULL = 1;
	public static final int PARKING_STATUS_BUSY = 2;
	public static final int PARKING_STATUS_CROWD = 3;
	public static final int PARKING_STATUS_ENPTY = 4;
	public int status;// 停车状况
	public int valid;// 是否有效
	public String park_name;// 停车场名称
	public String address;// 停车场地址
	public double b_map_x;// 百度x坐标
	public double b_map_y;// 百度y坐标
	public double mapx;// 原始非百度地图的x坐标
	public double mapy;// 原始非百度地图的y坐标
	public int berth_free_level;// 停车位余量等级
	public String open_time;// 营业时间
	public String short_name;// 停车场简称
	public String park_code;// 停车场编码
	public String remark;// 停车场备注
	public String park_id;// 停车场编号
	public int park_type;// 停车场类型
	public int park_fee;// 收费类型
	public long updateTime;

	/**
	 * v and s arrive as strings and are parsed to int. A missing or non-numeric v leaves valid at
	 * 0, and the same for s leaves status at PARKING_STATUS_ENPTY. Only a missing id returns null,
	 * which drops the entry.
	 */
	private static ParkingBean createParkingByJson(JSONObject jsonObj) {
		ParkingBean parking = new ParkingBean();
		try {
			parking.valid = Integer.parseInt(jsonObj.getString("v"));
		} catch (Exception e) {
		}
		try {
			parking.status = PARKING_STATUS_ENPTY;
			try {
				parking.status = Integer.parseInt(jsonObj.getString("s"));
			} catch (Exception ex) {
			}
			parking.park_id = jsonObj.getString("id");// 停车场id
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return parking;
	}

	public static void getParkingRemainWithJson(String str,
			GetCgTCWDataAction.GetCgTCWDataResult result) {
		try {
			JSONObject json = new JSONObject(str);
			int rCode = json.getInt("result");
			result.result_code = rCode;
			// result_code and result are set before the list is parsed, so a later parse failure
			// leaves result true with parkingMap unassigned.
			result.result = (rCode == DefaultConsts.RESULT_CODE_SUC);
			if (result.result) {
				HashMap<String, ParkingBean> map = new HashMap<String, ParkingBean>();
				// Read once so every lot in this reply carries the same timestamp.
				long now = System.currentTimeMillis();
				JSONArray list = json.getJSONArray("data");
				for (int i = 0; i < list.length(); i++) {
					JSONObject jsonObj = list.getJSONObject(i);
					ParkingBean parking = createParkingByJson(jsonObj);
					if (parking != null) {
						parking.updateTime = now;
						// Lots sharing a park_id replace each other; the last one in the data
						// array wins.
						map.put(parking.park_id, parking);
					}
				}
				result.parkingMap = map;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * <br
	 * >输出停车场信息（名字--地址）
	 */
	@Override
	public String toString() {
		return this.park_name + "--" + this.address;
	}

	/**
	 * <br
	 * >复写hashCode方法，按百度坐标区分停车场
	 */
	@Override
	public int hashCode() {
		// Matches equals, which compares the same two bit patterns; through doubleToLongBits, 0.0
		// and -0.0 count as different coordinates.
		final int prime = 31;
		int result = 1;
		long temp;
		temp = Double.doubleToLongBits(b_map_x);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(b_map_y);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	/**
	 * <br
	 * >复写equals方法区分停车场，当停车场x坐标与y标纵坐标完全相同则视为同一停车场
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ParkingBean other = (ParkingBean) obj;
		if (Double.doubleToLongBits(b_map_x) != Double
				.doubleToLongBits(other.b_map_x))
			return false;
		if (Double.doubleToLongBits(b_map_y) != Double
				.doubleToLongBits(other.b_map_y))
			return false;
		return true;
	}
}
