/*
 * Turns a parking-list XML string into ParkingBean objects. parse takes the body of the list
 * element, splits it into park elements and fills one bean per element from its child tags. It
 * then runs bd_decrypt on each bean, which rewrites its b_map_x/b_map_y pair in place. Optional
 * numeric fields are parsed inside their own try blocks, so a bad value there leaves only that
 * field unset. A failure anywhere else makes parse return null rather than a partial list.
 */
package logic.util;

import java.util.ArrayList;

import logic.bean.ParkingBean;

public class PakingHandler {
	private static final String LIST = "list";
	private final static String PARK = "park";
	private final static String ADDRESS = "address";
	private final static String BERTHFREELEVEL = "berthFreeLevel";
	private final static String MAPY = "mapy";
	private final static String MAPX = "mapx";
	private final static String OPENTIME = "openTime";
	private final static String PARKCODE = "parkCode";
	private final static String PARKFEE = "parkFee";
	private final static String PARKID = "parkId";
	private final static String PARKNAME = "parkName";
	private final static String PARTTYPE = "partType";
	private final static String REMARK = "remark";
	private final static String SHORTNAME = "shortName";
	private final static String VALID = "valid";
	private final static String BMAPX = "bMapX";
	private final static String BMAPY = "bMapY";
	
	/**
	 * Returns null rather than a partial list when any step outside the per-field try blocks
	 * throws. berth_free_level is parsed without its own guard, so a non-numeric value there
	 * discards the whole result.
	 */
	public static ArrayList<ParkingBean> parse(String xml) {
		ArrayList<ParkingBean> pakingBeans = null;
		try {
			String allTag = SimpleXmlHelper.getTagValue(xml, LIST);
			pakingBeans = new ArrayList<ParkingBean>();
			ArrayList<String> parkNodes = SimpleXmlHelper.getTagDataList(
					allTag, PARK);
			ParkingBean parkingBean;
			for (String s : parkNodes) {
				parkingBean = new ParkingBean();
				parkingBean.address = SimpleXmlHelper.getTagValue(s, ADDRESS);
				parkingBean.berth_free_level = Integer
						.parseInt(SimpleXmlHelper.getTagValue(s, BERTHFREELEVEL));
				// A missing or malformed coordinate leaves the field at whatever value the bean
				// already held, and parsing carries on with the next tag.
				try {
					parkingBean.mapx = Double.parseDouble(SimpleXmlHelper
							.getTagValue(s, MAPX));
				} catch (Exception e) {
				}
				try {
					parkingBean.mapy = Double.parseDouble(SimpleXmlHelper
							.getTagValue(s, MAPY));
				} catch (Exception e) {
				}
				parkingBean.open_time = SimpleXmlHelper.getTagValue(s, OPENTIME);
				parkingBean.park_code = SimpleXmlHelper.getTagValue(s, PARKCODE);
				try {
					// Fee text with the unit suffix is read as a whole number, e.g. "5元/小时" gives
					// 5. A fractional value such as "2.5元/小时" throws, is swallowed and leaves
					// park_fee unchanged. Codes map to fixed values: "01" gives 6, "02" gives 4,
					// "03" gives 2, and "21" or "99" give 5. Any other text leaves the field
					// unchanged.
					String park_fee = SimpleXmlHelper.getTagValue(s, PARKFEE);
					if (park_fee.indexOf("元/小时") != -1) {
						parkingBean.park_fee = Integer.parseInt(park_fee
								.replace("元/小时", ""));
					}else if(park_fee.equals("01")){
			        	parkingBean.park_fee=6;
					}else if(park_fee.equals("02")){
			        	parkingBean.park_fee=4;
					}else if(park_fee.equals("03")){
			        	parkingBean.park_fee=2;
					}else if(park_fee.equals("21")){
			        	parkingBean.park_fee=5;
					}else if(park_fee.equals("99")){
			        	parkingBean.park_fee=5;
			        }
				} catch (Exception e) {
				}
				parkingBean.park_id = SimpleXmlHelper.getTagValue(s, PARKID);
				parkingBean.park_name = SimpleXmlHelper.getTagValue(s, PARKNAME);
				try {
					parkingBean.park_type = Integer.parseInt(SimpleXmlHelper.getTagValue(
						s, PARTTYPE));
				} catch (Exception e) {
				}
				parkingBean.remark = SimpleXmlHelper.getTagValue(s, REMARK);
				parkingBean.short_name = SimpleXmlHelper.getTagValue(s,
						SHORTNAME);
				try {
					parkingBean.valid = Integer.parseInt(SimpleXmlHelper.getTagValue(
						s, VALID));
				} catch (Exception e) {
				}
				try {
					parkingBean.b_map_x = Double.parseDouble(SimpleXmlHelper.getTagValue(
						s, BMAPX));
				} catch (Exception e) {
				}
				try {
					parkingBean.b_map_y = Double.parseDouble(SimpleXmlHelper.getTagValue(
						s, BMAPY));
				} catch (Exception e) {
				}
				// Runs after both b_map fields are read, even when their parse failed, so the
				// conversion is applied to whatever values they hold.
				bd_decrypt(parkingBean);
				pakingBeans.add(parkingBean);
			}
		} catch (Exception e) {
			e.printStackTrace();
			pakingBeans = null;
		}
		return pakingBeans;
	}

	/**
	 * Pi scaled by 3000/180, used as the frequency of the small sine and cosine corrections in
	 * bd_decrypt.
	 */
	private static double x_pi = 3.14159265358979324 * 3000.0 / 180.0;

	// 百度坐标(BD-09)转火星坐标(GCJ-02)
	private static void bd_decrypt(ParkingBean parkingBean){
		double x = parkingBean.b_map_x - 0.0065, y = parkingBean.b_map_y - 0.006; 
	    double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi); 
	    double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi); 
	    parkingBean.b_map_x = z * Math.cos(theta); 
	    parkingBean.b_map_y = z * Math.sin(theta); 
	}
}
