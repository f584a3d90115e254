/*
 * Turns news content XML into typed nodes for HtmlUtils. It takes the Content element and splits
 * it into Node elements. From each node it reads the type and obj values, plus the src attribute
 * for atlas nodes. Any exception during parsing yields null instead of a partial list.
 */
package logic.util;

import java.util.ArrayList;

/**
 * 处理新闻详情节点内容
 */
public class NewsNodeHandler {

	private static final String NEWS_TAG = "News";// 根节点标签
	private static final String CONTENT_TAG = "Content";
	private static final String NODE_TAG = "Node";
	private static final String TYPE_TAG = "type";
	private static final String OBJ_TAG = "obj";
	private static final String SRC_TAG = "src";
	/**
	 * 将新闻详情的内容转成节点集合
	 * 
	 * @param xmlContent
	 *            新闻详情的xml内容
	 * @return 节点集合,解析失败时为null
	 */
	public static ArrayList<NodeItem> parse(String xmlContent) {
		ArrayList<NodeItem> list = null;
		try {
			// 获取Content标签
			String news = SimpleXmlHelper.getTagValue(xmlContent, CONTENT_TAG);
			// 遍历node集合
			list = new ArrayList<NewsNodeHandler.NodeItem>();
			ArrayList<String> nodeList = SimpleXmlHelper.getTagDataList(news, NODE_TAG);
			for (String str : nodeList) {
				NodeItem entity = new NodeItem();
				// type must be a decimal in byte range, such as "3" for an atlas; a missing or
				// non-numeric value throws and discards the whole list.
				entity.type = Byte.parseByte(SimpleXmlHelper.getTagValue(str, TYPE_TAG));
				entity.obj = SimpleXmlHelper.getTagValue(str, OBJ_TAG);
				if (entity.type == HtmlUtils.TYPE_ATLAS) {
					// Only atlas nodes get objSrc; for other types it stays null.
					entity.objSrc = SimpleXmlHelper.getPropValue(str, SRC_TAG);
				}
				list.add(entity);
			}
		} catch (Exception e) {
			e.printStackTrace();
			list = null;
		}
		return list;
	}

	/**
	 * 新闻节点Item类，对应新闻里的节点
	 */
	public static class NodeItem {
		/**
		 * Compared against the TYPE_ constants in HtmlUtils.
		 */
		public byte type;

		/**
		 * Text, image address, or for atlas nodes the id handed to the atlas click callback.
		 */
		public String obj;
		public String objSrc;

	}
}
