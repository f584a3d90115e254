/*
 * Deletes photo-table rows whose image value is no longer referenced by any of four other tables.
 * clearUnreferencedImage reads the image columns of the banner news, news, user and client ad
 * tables into one deduplicated list. It then issues a single delete on the photo table with a NOT
 * IN selection over those values. The class fields are the URIs of these five tables.
 */
package logic.dao.extra;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import logic.dao.base.Dao;
import logic.util.Utils;

public class ImageDao extends Dao {
    private Uri uriPhoto = Uri
            .parse("content://com.telratec.PROVIDER_AUTHORITY/news.photo");
    private Uri uriNewsBean = Uri
            .parse("content://com.telratec.PROVIDER_AUTHORITY/news.news_bean");
    private Uri uriBannerNews = Uri
            .parse("content://com.telratec.PROVIDER_AUTHORITY/news.banner_news_bean");
    private Uri uriUser = Uri
            .parse("content://com.telratec.PROVIDER_AUTHORITY/news.user");
    private Uri uriclien_ad_item_table = Uri
            .parse("content://com.telratec.PROVIDER_AUTHORITY/news.client_ad_item");

    public ImageDao(Context context) {
        super(context);
    }

    /**
     * 清除未引用的图片
     */
    public void clearUnreferencedImage() {
        // Each table is read in its own try, so one failing query does not stop the others. Its
        // images are then absent from the list, though, which makes their photo rows eligible for
        // deletion. The one cursor variable is reused and closed in finally before the next query.
        Cursor cursor  = null;
        ArrayList<String> referenceds = new ArrayList<String>();
        try {
            String[] projection = {"img_b", "img_s"};

            String selection = null;

            String[] selectionArgs = null;

            String sortOrder = null;

            cursor = super.query(uriBannerNews, projection, selection,
                    selectionArgs, sortOrder);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String img_b = cursor.getString(0);
                    String img_s = cursor.getString(1);
                    // Deduplicates with a linear contains on the list; a null column value is kept
                    // once here and skipped when building the delete.
                    if (!referenceds.contains(img_b)) {
                        referenceds.add(img_b);
                    }
                    if (!referenceds.contains(img_s)) {
                        referenceds.add(img_s);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseCursor(cursor);
        }
        try {
            String[] projection = {"img_b", "img_s"};

            String selection = null;

            String[] selectionArgs = null;

            String sortOrder = null;

            cursor = super.query(uriNewsBean, projection, selection,
                    selectionArgs, sortOrder);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String img_b = cursor.getString(0);
                    String img_s = cursor.getString(1);
                    if (!referenceds.contains(img_b)) {
                        referenceds.add(img_b);
                    }
                    if (!referenceds.contains(img_s)) {
                        referenceds.add(img_s);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseCursor(cursor);
        }
        try {
            // Only head_image is referenced from the user table.
            String[] projection = {"head_image"};
            String selection = null;

            String[] selectionArgs = null;

            String sortOrder = null;

            cursor = super.query(uriUser, projection, selection, selectionArgs,
                    sortOrder);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String head_image = cursor.getString(0);
                    if (!referenceds.contains(head_image)) {
                        referenceds.add(head_image);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseCursor(cursor);
        }
        try {
            String[] projection = {"ad_img_url"};
            String selection = null;

            String[] selectionArgs = null;

            String sortOrder = null;

            // The ad table contributes ad_img_url; the loop reuses the head_image variable name
            // for it.
            cursor = super.query(uriclien_ad_item_table, projection, selection, selectionArgs,
                    sortOrder);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String head_image = cursor.getString(0);
                    if (!referenceds.contains(head_image)) {
                        referenceds.add(head_image);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseCursor(cursor);
        }
        // With no references collected, no delete runs, so an empty reference list leaves the
        // photo table untouched rather than clearing it.
        if (referenceds.size() > 0) {
            Utils.lhh_d("清除图片 " + referenceds.size());
            // Example: references ["a", null, "b"] give "image NOT IN (?,?)" with arguments a and
            // b.
            String sql = "image NOT IN (";
            ArrayList<String> selectionArgs = new ArrayList<String>();
            try {
                for (int i = 0; i < referenceds.size(); i++) {
                    String referenced = referenceds.get(i);
                    // null values cannot be bound as arguments
                    if (referenced == null) {
                        continue;
                    }
                    sql += "?,";
                    selectionArgs.add(referenced);
                }
                // If every reference was null, no placeholders exist and no delete is issued.
                if (!selectionArgs.isEmpty()) {
                    sql = sql.substring(0, sql.length() - 1);
                    sql += ")";
                    super.delete(uriPhoto, sql, selectionArgs.toArray(new String[selectionArgs.size()]));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
