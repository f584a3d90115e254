/*
 * Checks that a Retrofit service taken from the running application's repository manager answers
 * from the backend: it asks for the channels of site 0 and compares their names with the backend
 * store's site-0 channels. Both lists are built in their own order, so the assertion also needs
 * the service to return channels in the store's order.
 */
package com.telratec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.telratec.host.Ui;
import com.telratec.mvp.model.api.CoreService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.ChannelEntity;

import java.util.ArrayList;
import java.util.List;

import backend.NewsBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The application as the manifest starts it: its component reaches the backend through the repository. */
@RunWith(RobolectricTestRunner.class)
public class HJAppTest extends Ui {

    @Test
    public void servicesFromTheRepositoryReachTheBackend() {
        CoreService service = HJApp.getInstance().getAppComponent().repositoryManager()
                .obtainRetrofitService(CoreService.class);
        // blockingFirst waits on this thread for the first response, so the result is complete
        // before the assertions run.
        BaseResult<List<ChannelEntity>> result = service.getChannels(0, null, null).blockingFirst();

        assertTrue(result.isSuccess());
        List<String> expected = new ArrayList<>();
        for (JsonObject channel : NewsBackend.store().all("channels")) {
            if (channel.get("site").getAsInt() == 0) {
                expected.add(channel.get("name").getAsString());
            }
        }
        List<String> names = new ArrayList<>();
        for (ChannelEntity channel : result.getData()) {
            names.add(channel.getName());
        }
        // A list equality check, so a missing or extra channel fails, and so does the same set of
        // channels in a different order.
        assertEquals(expected, names);
    }
}
