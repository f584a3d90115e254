/*
 * Pairs an int image identifier with an item name; the constructor sets both and setters can
 * change them later.
 */
package logic.bean;

public class SubscribeItemBean {
	
	/**图片唯一ID**/
	private int imageurlId;
	/**图片名称**/
	private String itemName;
	/**
	 * Both values must be given at creation, because the class has no no-arg constructor.
	 */
	public SubscribeItemBean(int imageurlId, String itemName) {
		super();
		this.imageurlId = imageurlId;
		this.itemName = itemName;
	}
	public int getImageurlId() {
		return imageurlId;
	}
	public void setImageurlId(int imageurlId) {
		this.imageurlId = imageurlId;
	}
	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	
	

}
