/*
 * Builds MainActivity once and checks that, with no user action, it stores the NLS token served by
 * the backend and fills AiConfigHelper's cache with the animation config held in the backend's
 * settings. Cached values are compared field by field against the NewsBackend store, so the test
 * follows its seed data.
 */
package com.telratec.mvp.ui.ai;

import static org.junit.Assert.assertEquals;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.telratec.app.HJApp;
import com.telratec.app.util.HPUtils;
import com.telratec.host.Ui;
import com.telratec.mvp.model.entity.ai.animaData;
import com.telratec.mvp.ui.MainActivity;

import backend.NewsBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The assistant's config the main screen gets: the speech (NLS) token, and the mascot animation config named by the system config the news tab fetched. */
@RunWith(RobolectricTestRunner.class)
public class AiConfigTest extends Ui {

    @Test
    public void mainScreenKeepsTheNlsTokenAndTheAnimationConfigOfTheBackend() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Also waits for the system config, so the animation cache is only checked after that
        // config has loaded.
        waitFor(() -> !TextUtils.isEmpty(HPUtils.getNlsToken(main)) && HJApp.getInstance().getSystemConfig() != null);
        assertEquals(NewsBackend.store().one("nlsTokens").get("token").getAsString(), HPUtils.getNlsToken(main));

        waitFor(() -> AiConfigHelper.INSTANCE.getAnimaConfigResCache() != null);
        animaData cached = AiConfigHelper.INSTANCE.getAnimaConfigResCache().getData();
        JsonObject served = NewsBackend.store().one("settings").getAsJsonObject("animaConfig").getAsJsonObject("data");
        assertEquals(served.get("version").getAsString(), cached.getVersion());
        // Only the first lottie file's http_file is compared, so the served list must hold at
        // least one entry.
        assertEquals(served.getAsJsonArray("lottie_files").get(0).getAsJsonObject().get("http_file").getAsString(), cached.getLottie_files().get(0).getHttp_file());
    }
}
