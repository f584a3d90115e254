/*
 * Plain data holder for a program entry; childs nests further ProgramBean entries into a tree.
 */
package logic.bean;

import java.util.List;

public class ProgramBean {
	public int type;
	public long childNewsId;
	public long newsId;
	public String childTitle;
	public String imgS;
	public long time;
	public String newsName;
	public List<ProgramBean> childs;
	public long programId;
}
