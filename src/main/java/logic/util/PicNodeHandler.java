/*
 * Parses a Pics XML block into PicItem pairs of image URL and caption text, reading each Pic
 * element's Url and Text children through SimpleXmlHelper. Any exception makes parse print the
 * trace and return null instead of a partial list.
 */
package logic.util;

import java.util.ArrayList;

public class PicNodeHandler {
	private static final String PICS_TAG = "Pics";
	private static final String PIC_TAG = "Pic";
	private static final String URL_TAG = "Url";
	private static final String Text_TAG = "Text";

	public static ArrayList<PicItem> parse(String xml) {
		ArrayList<PicItem> picList = null;
		try {
			String allTag = SimpleXmlHelper.getTagValue(xml, PICS_TAG);
			picList = new ArrayList<PicItem>();
			ArrayList<String> picNodes = SimpleXmlHelper.getTagDataList(allTag, PIC_TAG);
			PicItem picItem;
			for (String s : picNodes) {
				picItem = new PicItem();
				picItem.uri = SimpleXmlHelper.getTagValue(s, URL_TAG);
				picItem.txt = SimpleXmlHelper.getTagValue(s, Text_TAG);
				picList.add(picItem);
			}
		} catch (Exception e) {
			e.printStackTrace();
			picList = null;
		}
		return picList;
	}

	/**
	 * Plain holder filled by parse: uri comes from the Url tag and txt from the Text tag.
	 */
	public static class PicItem {
		public String uri;
		public String txt;
	}
}
