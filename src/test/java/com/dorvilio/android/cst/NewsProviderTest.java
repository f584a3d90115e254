/*
 * Queries and inserts through the app's ContentResolver under Robolectric, checking that each
 * news.* path reaches its own table, that modules are there before anything is inserted, and that
 * an unknown path throws IllegalArgumentException.
 */
package com.dorvilio.android.cst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** NewsProvider: URIs routed to its tables, seeded modules, unknown paths refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewsPaperApp.class, instrumentedPackages = {"com.umeng.analytics", "com.umeng.commonsdk"})
public class NewsProviderTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    private static Uri uri(String path) {
        // Every path goes under the same provider authority; the text after the slash picks the
        // table.
        return Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/" + path);
    }

    @Test
    public void routesEachPathToItsTable() {
        // The drag_item table already holds rows although the test has inserted none.
        try (Cursor modules = resolver.query(uri("news.drag_item"), null, null, null, null)) {
            assertTrue(modules.getCount() > 0);
        }
        ContentValues tag = new ContentValues();
        tag.put("id", 42);
        tag.put("tag_name", "时政");
        resolver.insert(uri("news.news_tags"), tag);
        try (Cursor tags = resolver.query(uri("news.news_tags"), null, "id = ?", new String[] {"42"}, null)) {
            assertTrue(tags.moveToFirst());
            assertEquals("时政", tags.getString(tags.getColumnIndexOrThrow("tag_name")));
        }
        // The favorite table stays empty, showing the tag row went only to news_tags.
        try (Cursor others = resolver.query(uri("news.favorite"), null, null, null, null)) {
            assertEquals(0, others.getCount());
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAnUnknownPath() {
        resolver.query(uri("news.nothing"), null, null, null, null);
    }
}
