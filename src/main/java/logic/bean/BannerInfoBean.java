/*
 * Holds one banner as received. The fields have no setters, so they are filled only when the
 * object is deserialized.
 */
package logic.bean;

import java.io.Serializable;

/**
 * A home banner (qryTabbarBanners "resultObject" entries). eventObject is JSON text: news_id and
 * news_type for eventType 1 (a news item), url for eventType 3 (a web page).
 */
public class BannerInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String img;
	private String title;
	private int eventType;
	/**
	 * Kept as unparsed text; the reader must parse it and pick the keys according to eventType.
	 */
	private String eventObject;

	public String getImg() {
		return img;
	}

	public String getTitle() {
		return title;
	}

	public int getEventType() {
		return eventType;
	}

	public String getEventObject() {
		return eventObject;
	}
}
