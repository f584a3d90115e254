/*
 * Serializable holder for one purchase order: quantity, user, amounts, pay type, and the news and
 * program the order belongs to. The amounts are kept as strings, so no arithmetic or rounding
 * happens here. Apart from clientType, the constructor sets every field from its arguments.
 */
package logic.bean;

import java.io.Serializable;

public class OrderInfo implements Serializable {
	
	/**
	 * Java serialization compares this value, so data written with a different value cannot be
	 * read back into this class.
	 */
	private static final long serialVersionUID = 1L;
	//购买数量
	private int quantity;
	//用户的id
	private long user_id;
	//交易的总金额
	private String totalFee;
	//购买的商品的单价
	private String price;
	//客户端的类型
	private String clientType;
	//支付类型
	private String payType;
	//新闻id
	private long newsId;
	//程序id
	private long programId;
	//新闻类型
	private int newsType;
	
	public int getQuantity() {
		return quantity;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public long getUser_id() {
		return user_id;
	}
	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}
	public String getTotalFee() {
		return totalFee;
	}
	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getClientType() {
		return clientType;
	}
	public void setClientType(String clientType) {
		this.clientType = clientType;
	}
	public String getPayType() {
		return payType;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
	public long getNewsId() {
		return newsId;
	}
	public void setNewsId(long newsId) {
		this.newsId = newsId;
	}
	public long getProgramId() {
		return programId;
	}
	public void setProgramId(long programId) {
		this.programId = programId;
	}
	public int getNewsType() {
		return newsType;
	}
	public void setNewsType(int newsType) {
		this.newsType = newsType;
	}
	/**
	 * clientType is not a parameter: the constructor sets it to "1", and only setClientType can
	 * change it.
	 */
	public OrderInfo(int quantity, long user_id, String totalFee,
			String price, String payType,
			long newsId, long programId, int newsType) {
		super();
		this.quantity = quantity;
		this.user_id = user_id;
		this.totalFee = totalFee;
		this.price = price;
		this.clientType ="1";
		this.payType = payType;
		this.newsId = newsId;
		this.programId = programId;
		this.newsType = newsType;
	}
	/**
	 * Returns Object's default text of class name and hash, not the order fields.
	 */
	@Override
	public String toString() {
		return super.toString();
	}
	
	
	
}
