/*
 * Stores downloaded images in a content provider table, keyed by the image's link. addPhoto first
 * calls getPhotoWithImgUri, so a link already stored is not inserted again and the call returns
 * false. Both methods catch every exception, print it and fall back to false or null.
 */
package logic.dao.extra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import logic.bean.PhotoDown;
import logic.dao.base.Dao;
import logic.util.Utils;

/**
 * 图片下载保存数据操作类
 */
public class Photo_Dao extends Dao {

	private Uri uri;

	public Photo_Dao(Context context) {
		super(context);
		uri = Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/news.photo");
	}

	// 增加一张图片
	public boolean addPhoto(String imgUri, byte[] img_blob) {
		boolean result = false;
		try {
			if (Utils.isNotEmpty(imgUri) && img_blob != null) {
				PhotoDown photo = getPhotoWithImgUri(imgUri);
				if (photo == null) {
					ContentValues values = new ContentValues();
					values.put("image", imgUri);
					// imagecode holds the link's String.hashCode as decimal text; it is written
					// here but never read in this class.
					values.put("imagecode", String.valueOf(imgUri.hashCode()));
					values.put("data", img_blob);
					insert(uri, values);
					result = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	// 通过图片的链接获取
	public PhotoDown getPhotoWithImgUri(String imgUri) {
		PhotoDown photo = null;
		Cursor cursor = null;
		try {
			String where = "image = ? ";
			String[] selectionArgs = { imgUri };
			cursor = query(uri, new String[] { "data" }, where, selectionArgs,
					null);
			if (cursor != null && cursor.moveToFirst()) {
				photo = new PhotoDown();
				photo.imgUri = imgUri;
				// Only the data column is projected, so index 0 is the blob; if several rows
				// match, the first returned row wins.
				photo.img_blob = cursor.getBlob(0);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			CloseCursor(cursor);
		}
		return photo;
	}

}
