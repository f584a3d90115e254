/*
 * Holds one prize record (name, level, image url, message, remaining count and record id), set
 * through the constructor and read or changed through getters and setters. It is Serializable with
 * a fixed serialVersionUID, and toString lists every field.
 */
package logic.bean;

import java.io.Serializable;

/**
 * 中奖信息记录
 * 
 */
public class AwardResultBean implements Serializable{

	/**
	 * Serialized instances only deserialize against a class with this same value, so changing it
	 * makes earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = -951296379283297680L;
	
	//记录id
	private int id;
	//奖品名
	private String prizeName;
	//奖品等级
	private String prizeLevel;
	//奖品图片url
	private String prizeImg;
	//奖品信息
	private String prizeMsg;
	//奖品剩余数量
	private int remaindNum;

	public AwardResultBean(int id, String prizeName, String prizeLevel,
			String prizeImg, String prizeMsg, int remaindNum) {
		super();
		this.id = id;
		this.prizeName = prizeName;
		this.prizeLevel = prizeLevel;
		this.prizeImg = prizeImg;
		this.prizeMsg = prizeMsg;
		this.remaindNum = remaindNum;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getPrizeName() {
		return prizeName;
	}
	public void setPrizeName(String prizeName) {
		this.prizeName = prizeName;
	}
	public String getPrizeLevel() {
		return prizeLevel;
	}
	public void setPrizeLevel(String prizeLevel) {
		this.prizeLevel = prizeLevel;
	}
	public String getPrizeImg() {
		return prizeImg;
	}
	public void setPrizeImg(String prizeImg) {
		this.prizeImg = prizeImg;
	}
	public String getPrizeMsg() {
		return prizeMsg;
	}
	public void setPrizeMsg(String prizeMsg) {
		this.prizeMsg = prizeMsg;
	}
	public int getRemaindNum() {
		return remaindNum;
	}

	public void setRemaindNum(int remaindNum) {
		this.remaindNum = remaindNum;
	}

	/**
	 * Lists all six fields in declaration order, for example "AwardResultBean [id=1,
	 * prizeName=..., remaindNum=3]".
	 */
	@Override
	public String toString() {
		return "AwardResultBean [id=" + id + ", prizeName=" + prizeName
				+ ", prizeLevel=" + prizeLevel + ", prizeImg=" + prizeImg
				+ ", prizeMsg=" + prizeMsg + ", remaindNum=" + remaindNum + "]";
	}

}
