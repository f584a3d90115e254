package logic.bean;

/**
 * 
 * @FileName: PhotoDown
 * @details: 下载图片结果类
 *
 */
public class PhotoDown {
	
	
	/**
	 * 图片uri
	 */
	public String imgUri;
	/**
	 *  图片二进制数据
	 */
	
	public byte[] img_blob;
	/**
	 * 错误代码
	 * 
	 */
	public int errorCode;
}
