/*
 * Configures a content provider built on BaseProvider. customsTable names the database news.db,
 * sets version 2 and registers nineteen table classes, and upgrade drops five tables by name.
 * getAuthority returns the same authority that NewsPaperApp uses in the URI it observes, so that
 * URI points at this provider.
 */
package com.dorvilio.android.cst;

import android.database.sqlite.SQLiteDatabase;

import com.tgx.tina.android.db.api.provider.BaseProvider;
import com.tgx.tina.android.db.api.provider.BaseProviderConfig;

import logic.table.BannerNewsbean_Table;
import logic.table.Client_Ad_Item_Table;
import logic.table.Client_Ad_Table;
import logic.table.DragItem_Table;
import logic.table.Favorite_Table;
import logic.table.Message_Table;
import logic.table.NewsTags_Table;
import logic.table.Newsbean_Table;
import logic.table.Photo_Table;
import logic.table.Program_Table;
import logic.table.Readed_News_Table;
import logic.table.System_Set_Table;
import logic.table.TipOff_Table;
import logic.table.User_Comment_Table;
import logic.table.User_Interest_Table;
import logic.table.User_Puff_Table;
import logic.table.User_Table;
import logic.table.User_Vote_Table;
import logic.table.Weather_Table;

public class NewsProvider extends BaseProvider {

	@Override
	public boolean onCreate() {
		return super.onCreate();
	}

	@Override
	protected void customsTable(BaseProviderConfig config) {
		config.setDdName("news.db");
		config.setDdVersion(2);
		System.out.println("customsTable -->news.db,2");

		// All registrations share one try, so an exception from any addNewTable skips every table
		// after it and is only printed, leaving the schema partial.
		try {
			config.addNewTable(NewsTags_Table.class);
			config.addNewTable(Newsbean_Table.class);
			config.addNewTable(BannerNewsbean_Table.class);
			config.addNewTable(Photo_Table.class);

			config.addNewTable(DragItem_Table.class);
			config.addNewTable(Client_Ad_Item_Table.class);
			config.addNewTable(Client_Ad_Table.class);
			config.addNewTable(User_Table.class);

			config.addNewTable(Favorite_Table.class);
			config.addNewTable(TipOff_Table.class);
			config.addNewTable(User_Comment_Table.class);
			config.addNewTable(User_Interest_Table.class);

			config.addNewTable(User_Puff_Table.class);
			config.addNewTable(User_Vote_Table.class);
			config.addNewTable(Weather_Table.class);
			config.addNewTable(Readed_News_Table.class);

			config.addNewTable(System_Set_Table.class);
			config.addNewTable(Message_Table.class);
			config.addNewTable(Program_Table.class);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected boolean upgrade(SQLiteDatabase db, int oldV, int newV, BaseProviderConfig config) {
		System.out.println("upgrade-->oldV:" + oldV + ",newV:" + newV);
		// Only these five tables are dropped, and any other table in news.db keeps its rows. oldV
		// and newV are only logged, so every upgrade drops the same set whatever the starting
		// version.
		db.execSQL("DROP TABLE IF EXISTS drag_item");
        db.execSQL("DROP TABLE IF EXISTS news_tags");
        db.execSQL("DROP TABLE IF EXISTS news_bean");
        db.execSQL("DROP TABLE IF EXISTS banner_news_bean");
        db.execSQL("DROP TABLE IF EXISTS readed_news");
        return true;
	}

	@Override
	public String getAuthority() {
		return "com.telratec.PROVIDER_AUTHORITY";
	}

}
