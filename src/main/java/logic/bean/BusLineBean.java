/*
 * Holds one bus line's fields as public values, with no parsing or checks of its own.
 */
package logic.bean;

public class BusLineBean {
	/**
	 * 自增ID
	 */
	public int id;
	/**
	 * 线路ID
	 */
	public int ws_id;
	/**
	 * 站台数量
	 */
	public int number;
	/**
	 * 线路类型（公交or夜班车）
	 */
	public String bustype;
	/**
	 *线路名称
	 */
	public String name;
	/**
	 * 票价信息
	 */
	public String fee;
	/**
	 * 夜班车票价
	 */
	public String fee2;
	/**
	 * 首班车首站
	 */
	public String first_st_start_time;
	/**
	 * 首班车尾站
	 */
	public String first_st_end_time;
	/**
	 * 末班车首站
	 */
	public String last_st_start_time;
	/**
	 * 末班车尾站
	 */
	public String last_st_end_time;
	/**
	 * 首站信息
	 */
	public String from_station;
	/**
	 * 尾站信息
	 */
	public String to_station;
	/**
	 * 到达距离
	 */
	public int arrive_metter;
	/**
	 * 到达时间
	 */
	public int arrive_time;
	
	/**
	 * Joins the name and both end stations, e.g. "K1    A - B"; a null field prints as "null".
	 */
	@Override
	public String toString() {
		return name + "    " + from_station +" - "+ to_station;
	}
}
