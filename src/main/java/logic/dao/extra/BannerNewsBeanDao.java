/*
 * Stores and reads banner news rows for one tag_id through a content provider URI, using delete
 * and query from the Dao base. addNewsBean replaces a tag's rows by first deleting them and then
 * inserting the whole list in one batch; getNewsBean reads them back sorted by news_id. Both
 * methods catch every exception, print it, and report failure as false or null instead of
 * throwing.
 */
package logic.dao.extra;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import logic.bean.BannerNewsBean;
import logic.dao.base.Dao;

public class BannerNewsBeanDao extends Dao {
	
	public BannerNewsBeanDao(Context context) {
		super(context);
	}

	/**
	 * Table URI under the same authority string that is passed to applyBatch; the batch only
	 * reaches this table when the two agree.
	 */
	private Uri bannerNewsBeanUri = Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/news.banner_news_bean");
	
	/*
	 * 方法名：addNewsBean()
	 * 作用描述: 替换tag_id下所有BannerNewsBean的集合
	 */
	public boolean addNewsBean(ArrayList<BannerNewsBean> bannerNewsBeans, long tag_id)
	{
		// 添加成功
		boolean result = false;
		try
		{
			// 首先清空相关的所有数据
			String where = "tag_id = '" + tag_id + "'";
			// The delete runs on its own, outside the insert batch below, so a failure after this
			// point leaves the tag with its old rows removed and the method returning false.
			delete(bannerNewsBeanUri, where, null);
			
			// 添加数据
			ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
			// An empty list still clears the tag and applies an empty batch, returning true; a
			// null list throws here, is caught, and returns false after the delete has already
			// run.
			for(BannerNewsBean bannerNewsBean : bannerNewsBeans)
			{
				ContentValues values = new ContentValues();
				values.put("tag_id", tag_id);
				values.put("news_id", bannerNewsBean.news_id);
				values.put("img_s", bannerNewsBean.img_s);
				values.put("img_b", bannerNewsBean.img_b);
				values.put("title", bannerNewsBean.title);
				values.put("comment_count", bannerNewsBean.commentCount);
				values.put("news_type", bannerNewsBean.news_type);
				operations.add(ContentProviderOperation.newInsert(bannerNewsBeanUri)
						.withValues(values).build());
			}
			// All inserts go through one applyBatch call; result becomes true only if that call
			// returns without an exception.
			contentResolver.applyBatch("com.telratec.PROVIDER_AUTHORITY", operations);
			result = true;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
	
	/*
	 * 方法名：getNewsBean()
	 * 作用描述: 通过tag_id 获取所有BannerNewsBean的集合
	 */
	public ArrayList<BannerNewsBean> getNewsBean(long tag_id)
	{
		ArrayList<BannerNewsBean> newsBeans = null;
		Cursor cursor = null;
		try
		{
			String selection = "tag_id =  ? ";
			String[] selectionArgs = { String.valueOf( tag_id) };
			String sortOrder = "news_id";
			// 查询数据
			// 注意：查询没有查到值，返回的不是相应null，而是cursor.getCount()为0。
			cursor = query(bannerNewsBeanUri, null, selection, selectionArgs, sortOrder);
			// An empty result leaves newsBeans null, so callers get null both for no rows and for
			// an error, never an empty list.
			if(cursor!=null && cursor.getCount()>0)
			{
				newsBeans = new ArrayList<BannerNewsBean>();
				
				// 获取Cursor中相关字段的index
				int INDEX_TAG_ID = cursor.getColumnIndex("tag_id");
				// Column indexes are looked up once, before the loop, and reused for every row.
				int INDEX_NEWS_ID = cursor.getColumnIndex("news_id");
				int INDEX_IMG_S = cursor.getColumnIndex("img_s");
				int INDEX_IMG_B = cursor.getColumnIndex("img_b");
				int INDEX_TITLE = cursor.getColumnIndex("title");
				int INDEX_COMMENTCOUNT = cursor.getColumnIndex("comment_count");
				int INDEX_NEWS_TYPE = cursor.getColumnIndex("news_type");
				while (cursor.moveToNext()) {
					BannerNewsBean newsBean = new BannerNewsBean();
					newsBean.tag_id = cursor.getLong(INDEX_TAG_ID);
					newsBean.news_id = cursor.getLong(INDEX_NEWS_ID);
					newsBean.img_s = cursor.getString(INDEX_IMG_S);
					newsBean.img_b = cursor.getString(INDEX_IMG_B);
					newsBean.title = cursor.getString(INDEX_TITLE);
					newsBean.commentCount = cursor.getInt(INDEX_COMMENTCOUNT);
					newsBean.news_type = cursor.getInt(INDEX_NEWS_TYPE);
					newsBeans.add(newsBean);
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			// Runs on every path, including after a caught exception, so the cursor is always
			// released.
			CloseCursor(cursor);
		}
		return newsBeans;
	}
}
