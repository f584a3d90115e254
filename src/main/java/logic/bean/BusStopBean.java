/*
 * Holds one bus stop's fields as public values; two stops count as equal when their id values
 * match, whatever their other fields hold.
 */
package logic.bean;

/**
 * 站台对象
 */
public class BusStopBean{
	/**
	 * 自增id
	 */
	public int id;
	/**
	 * 站台id
	 */
	public int ws_id;
	/**
	 * 位置名称
	 */
	public String name;
	/**
	 * 纬度
	 */
	public double lat;
	/**
	 * 经度
	 */
	public double lng;
	/**
	 * 方向
	 */
	public int direction;
	/**
	 * 下行站台id
	 */
	public int next_stop_id;
	/**
	 * 下行站台名称
	 */
	public String next_stop_name;
	/**
	 * 站台外连 同一个站台 多条线路ids
	 */
	public String cached_line_ids;
	/**
	 * 站台外连 同一个站台 多条线路names
	 */
	public String cached_lines;
	
	public int index;
	/**
	 * Uses id alone to agree with equals, so stops sharing an id collapse to one entry when used
	 * in a HashSet or as HashMap keys.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + id;
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BusStopBean other = (BusStopBean) obj;
		if (id != other.id)
			return false;
		return true;
	}
	@Override
	public String toString() {
		return name;
	}

}
