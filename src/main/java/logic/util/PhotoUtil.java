/*
 * Loads, converts and downloads image bytes carried in PhotoDown objects. getPhotoFromDB reads a
 * stored blob through a content provider, and ByteToBitmapOnly and BitmapToByteOnly convert
 * between byte arrays and Bitmaps. DownPhoto passes fetching on to JSON_Util.
 */
package logic.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;

import logic.bean.PhotoDown;

/**
 * 图片与二进制数组相互转换
 */
public class PhotoUtil {

	/**
	 * 从数据库获取图片
	 */
	public static PhotoDown getPhotoFromDB(ContentResolver cp, 
			boolean isThumb, String imgUri) {
		Cursor cursor = null;
		PhotoDown result = null;
		try {
			String where;
			if (isThumb) {
				where = "image = ? ";
			} else {
				where = "imagecode = ? ";
			}
			String[] value = null;
			// Thumbnails are looked up by the raw URI in the image column. Full images are looked
			// up by the decimal string of imgUri.hashCode() in imagecode, so the stored key must
			// be written the same way.
			if (isThumb) {
				value = new String[] { imgUri };
			} else {
				value = new String[] { String.valueOf(imgUri.hashCode()) };
			}
			cursor = cp.query(
					Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/news.photo"), 
							new String[] { "data" }, 
							where, 
							value, null);
			// Only the first matching row is used. No row, a null cursor or any exception all give
			// null, and the finally block closes the cursor in every case.
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					result = new PhotoDown();
					result.imgUri = imgUri;
					result.img_blob = cursor.getBlob(0);
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		return result;
	}

	// 图片从字节数组转成bitmap
	public static Bitmap ByteToBitmapOnly(boolean isThumb, byte[] value) {
		Bitmap returnValue;
		if(value==null){
			returnValue=null;
		}else{
			BitmapFactory.Options ops = new BitmapFactory.Options();
			// A sample size of 2 halves width and height, so an 800x600 thumbnail decodes as
			// 400x300. Bytes that cannot be decoded make decodeByteArray return null.
			ops.inSampleSize = isThumb ? 2 : 1;
			returnValue = BitmapFactory.decodeByteArray(value, 0,
							value.length, ops);
		}
		return returnValue;
	}

	// 图片从bitmap转成字节数组
	public static byte[] BitmapToByteOnly(Bitmap bm) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument 100 has no effect on the output.
		bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
		return baos.toByteArray();
	}

	/**
	 * 下载图片，转成图片二进制数组
	 */
	public static PhotoDown DownPhoto(String imgUri) {

		PhotoDown p = JSON_Util.DownPhoto(imgUri);

		return p;
	}

}
