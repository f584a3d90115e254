/*
 * Removes the 今日看点 module from the backend before first launch and checks that the home grid then
 * shows 图集 exactly once and 今日看点 not at all.
 */
package com.dorvilio.android.cst;

import static org.junit.Assert.assertEquals;

import com.telratec.R;
import com.telratec.host.Ui;

import java.util.Arrays;

import backend.NewsBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The older generation's home grid as the server's module list changes (a first start of its own). */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewsPaperApp.class, instrumentedPackages = {"com.umeng.analytics", "com.umeng.commonsdk"})
public class OldHomeGridTest extends Ui {

    @Test
    public void aModuleTheServerDropsLeavesTheNextOneOnceOnTheHomeGrid() throws Exception {
        NewsBackend.store().remove("modules", m -> "今日看点".equals(m.get("module_name").getAsString()));
        MainActivity main = oldLauncherPastTheGuide();
        // Waits until the grid exists, holds 图集 and lacks 今日看点, since the module list arrives
        // after launch.
        idleUntil(200, () -> main.findViewById(R.id.homepage_grid) != null && texts(main.findViewById(R.id.homepage_grid)).contains("图集")
                && !texts(main.findViewById(R.id.homepage_grid)).contains("今日看点"));
        String grid = texts(main.findViewById(R.id.homepage_grid));
        // texts joins the labels with '|'; counting exact matches catches a duplicated 图集 tile,
        // and the grid text serves as the failure message.
        assertEquals(grid, 1, Arrays.stream(grid.split("\\|")).filter("图集"::equals).count());
    }
}
