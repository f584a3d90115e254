/*
 * Holds one news item: id and news_type identify it, title, desc and img_b are its text and image,
 * and commentCount is its number of comments.
 */
package logic.bean;

import java.io.Serializable;

/**
 * A recommended news item (qryRecommendedNews "resultObject" entries).
 */
public class NewsInfoBean implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized copies readable after compatible changes to the
	 * fields.
	 */
	private static final long serialVersionUID = 1L;

	private long id;
	private int news_type;
	private String title;
	private String desc;
	private String img_b;
	private int commentCount;

	public long getId() {
		return id;
	}

	public int getNews_type() {
		return news_type;
	}

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}

	public String getImg_b() {
		return img_b;
	}

	public int getCommentCount() {
		return commentCount;
	}
}
