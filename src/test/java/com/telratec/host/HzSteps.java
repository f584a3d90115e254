package com.telratec.host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.model.entity.user.HPUser;

import java.util.function.BooleanSupplier;

import backend.NewsBackend;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps of the area tests: log a seeded user in, follow a route or intent to its screen, wait for a result. */
public final class HzSteps {

    public static void login(String userId) {
        NewsBackend.store().get("users", userId).addProperty("userToken", "token" + userId);
        HPUser user = new HPUser();
        user.setUserId(userId);
        user.setUserToken("token" + userId);
        HPUtils.saveUser(RuntimeEnvironment.getApplication(), user);
    }

    public static <T extends Activity> T open(String route, Class<T> type) {
        ARouter.getInstance().build(route).navigation(RuntimeEnvironment.getApplication());
        return started(type);
    }

    public static <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list row showing a text that contains the given one (the text view itself outside lists); null if none. */
    public static View row(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            View row = view;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row.getParent() instanceof RecyclerView ? row : view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private HzSteps() {
    }
}
