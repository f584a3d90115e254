/*
 * Groups a titled set of NewsBean items with one image string.
 */
package logic.bean;

import java.util.ArrayList;

public class SepcialNewsBean {
	public String title;
	public String img_b;
	public ArrayList<NewsBean> newsBeans;
}
