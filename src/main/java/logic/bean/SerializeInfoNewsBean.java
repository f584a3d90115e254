/*
 * Plain data holder for a news id, a comment count, a flag and a list of NewsPageBean pages.
 */
package logic.bean;

import java.util.ArrayList;

/**
 * 序列化列表新闻
 */
public class SerializeInfoNewsBean {
	public long news_id;
	/**是否是跟评*/
	public boolean is_Comment;
	public int comment_count;
	public ArrayList<NewsPageBean> newsPageBeans;
}
