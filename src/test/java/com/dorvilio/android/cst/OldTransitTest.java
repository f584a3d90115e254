/*
 * Robolectric tests for the older bus, metro and parking screens, which read the bundled
 * bus_and_bike database and, for arrivals, a live lookup. Each test builds an activity, sometimes
 * from the intent the previous screen started, and checks its visible text. One test rewrites a
 * stop row in that database before opening the screen.
 */
package com.dorvilio.android.cst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;

import com.telratec.R;
import com.telratec.host.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The older generation's transit screens over the bundled bus_and_bike database and the live counts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewsPaperApp.class, instrumentedPackages = {"com.umeng.analytics", "com.umeng.commonsdk"})
public class OldTransitTest extends Ui {

    @Test
    public void busSearchByLineOpensTheLineWithItsStops() throws Exception {
        BusMapActivity map = Robolectric.buildActivity(BusMapActivity.class).setup().get();
        map.findViewById(R.id.common_right_iv).performClick();
        BusSearchActivity search = started(map, BusSearchActivity.class);
        AutoCompleteTextView line = search.findViewById(R.id.bus_search_by_line_actv);
        // The line number is typed only after the field has its suggestion adapter.
        idleUntil(200, () -> line.getAdapter() != null);
        line.setText("155");
        // Exactly one suggestion must match 155.
        idleUntil(200, () -> line.getAdapter().getCount() == 1);
        // Builds that suggestion's row and hands it directly to the field's item listener at
        // position 0.
        View row = line.getAdapter().getView(0, null, (ViewGroup) line.getParent());
        line.getOnItemClickListener().onItemClick(null, row, 0, 0);
        Intent open = shadowOf(search).getNextStartedActivity();
        // The chosen line must open with id 3; -1 would mean the extra is missing.
        assertEquals(3, open.getIntExtra("bus_line_id", -1));

        // Reuses the started intent so the line screen receives the same extras.
        BusLineInfoActivity info = Robolectric.buildActivity(BusLineInfoActivity.class, open).setup().get();
        String shown = texts(info.getWindow().getDecorView());
        assertTrue(shown, shown.contains("155路") && shown.contains("龙翔桥") && shown.contains("武林广场"));
    }

    @Test
    public void busStopShowsItsLinesAndTheComingBuses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusStopInfoActivity.class).putExtra("bus_stop_id", 101);
        BusStopInfoActivity stop = Robolectric.buildActivity(BusStopInfoActivity.class, intent).setup().get();
        // The direction text is shown right away, before any tap.
        assertTrue(texts(stop.getWindow().getDecorView()).contains("武林广场--城站火车站"));
        stop.findViewById(R.id.stop).performClick();
        // The lines at this stop appear only after the stop button is tapped.
        idleUntil(200, () -> texts(stop.getWindow().getDecorView()).contains("155路"));
    }

    @Test
    public void theLastStopOfALineShowsItsLines() throws Exception {
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("bus_and_bike.db", Context.MODE_PRIVATE, null);
        // next_stop_id 0 makes stop 105 the end of its line; the database is closed before the
        // screen opens it.
        db.execSQL("UPDATE stops SET next_stop_id = 0 WHERE id = 105");
        db.close();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusStopInfoActivity.class).putExtra("bus_stop_id", 105);
        BusStopInfoActivity stop = Robolectric.buildActivity(BusStopInfoActivity.class, intent).setup().get();
        // The end stop must still show its line's direction.
        assertTrue(texts(stop.getWindow().getDecorView()).contains("城站火车站--灵隐"));
    }

    @Test
    public void metroShowsItsBranches() throws Exception {
        MetroStationMainActivity metro = Robolectric.buildActivity(MetroStationMainActivity.class).setup().get();
        String shown = texts(metro.getWindow().getDecorView());
        // The first branch name must appear along with the network title.
        assertTrue(shown, shown.contains("杭州地铁") && shown.contains("1号线"));
    }

    @Test
    public void metroLineListsItsStations() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MetroLineActivity.class)
                .putExtra("metro_branch", 0).putExtra("metro_branch_name", "1号线");
        // Built with branch index 0 and its display name, and both extras feed the screen.
        MetroLineActivity metroLine = Robolectric.buildActivity(MetroLineActivity.class, intent).setup().get();
        String shown = texts(metroLine.getWindow().getDecorView());
        assertTrue(shown, shown.contains("1号线") && shown.contains("湘湖") && shown.contains("滨康路"));
    }

    @Test
    public void parkingSearchFindsACarParkFromTheBundledList() throws Exception {
        ParkingMapByGaoDeActivity parking = Robolectric.buildActivity(ParkingMapByGaoDeActivity.class).setup().get();
        parking.findViewById(R.id.common_right_iv).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.park_search_input)).setText("湖滨");
        // Idling runs the work that setText started before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView found = search.findViewById(R.id.park_search_list);
        // Only one bundled car park matches the typed text.
        assertEquals(1, found.getAdapter().getCount());
        assertTrue(texts(found).contains("湖滨路停车场"));
        shadowOf(found).performItemClick(0);
        // Choosing the result closes the search dialog.
        assertTrue(!search.isShowing());
    }
}
