/*
 * Runs one update check. A Builder collects the activity, HttpManager, update address and theme
 * colour. checkNewApp sends the package name and installed version name through the HttpManager,
 * then reposts the answer to the main thread. There an UpdateCallback parses it and calls exactly
 * one of hasNewApp, noNewApp or onError. The default hasNewApp calls back into showDialogFragment,
 * which opens UpdateDialogFragment with the colour.
 */
package com.vector.update_app;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks for a newer version of the app and offers it:
 * {@code new UpdateAppManager.Builder().setActivity(a).setHttpManager(h).setUpdateUrl(u).build().update()}.
 * The check sends the installed version name ("version") and package ("appKey") to the update
 * address through the HttpManager.
 */
public class UpdateAppManager {
    private final Activity mActivity;
    private final HttpManager mHttpManager;
    private final String mUpdateUrl;
    private final int mThemeColor;
    /**
     * Handler on the main looper. The HttpManager may answer on any thread, and every
     * UpdateCallback step after the request goes through this handler.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private UpdateAppManager(Builder builder) {
        mActivity = builder.activity;
        mHttpManager = builder.httpManager;
        mUpdateUrl = builder.updateUrl;
        mThemeColor = builder.themeColor;
    }

    /**
     * Checks and, when a newer version exists, shows the update dialog.
     */
    public void update() {
        checkNewApp(new UpdateCallback());
    }

    /**
     * Checks and reports the outcome to callback on the main thread.
     */
    public void checkNewApp(final UpdateCallback callback) {
        // Missing setup is reported through the callback instead of thrown. Here onError runs at
        // once on the calling thread, not through the handler.
        if (mActivity == null || mHttpManager == null || mUpdateUrl == null) {
            callback.onError("UpdateAppManager needs an activity, an HttpManager and an update url");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("appKey", mActivity.getPackageName());
        params.put("version", versionName());
        mHttpManager.asyncGet(mUpdateUrl, params, new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                // Parsing also happens on the main thread, so an overridden parseJson runs on the
                // UI thread together with the other steps.
                mMainHandler.post(() -> {
                    UpdateAppBean bean = callback.parseJson(result);
                    // Gson returns null for a null or empty answer, and parseJson returns null on
                    // a parse failure; both cases end in onError.
                    if (bean == null) {
                        callback.onError("unreadable update answer");
                    } else if (bean.isUpdate()) {
                        // Passing the manager lets the callback decide whether and when to call
                        // showDialogFragment.
                        callback.hasNewApp(bean, UpdateAppManager.this);
                    } else {
                        callback.noNewApp();
                    }
                });
            }

            @Override
            public void onError(String error) {
                mMainHandler.post(() -> callback.onError(error));
            }
        });
    }

    /**
     * Shows the update dialog for updateApp, unless the activity is gone or is not a
     * FragmentActivity.
     */
    public void showDialogFragment(UpdateAppBean updateApp) {
        // Checked when the answer arrives, because the activity may have been finished or
        // destroyed while the request was running. Only a FragmentActivity offers the support
        // FragmentManager the dialog needs.
        if (!(mActivity instanceof FragmentActivity) || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        UpdateDialogFragment.newInstance(updateApp, mThemeColor)
                .show(((FragmentActivity) mActivity).getSupportFragmentManager(), UpdateDialogFragment.TAG);
    }

    /**
     * Falls back to an empty string when the version name is unset or the package cannot be read,
     * so the "version" parameter is always sent.
     */
    private String versionName() {
        try {
            PackageInfo info = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Every setter is optional. Unset fields stay null or 0, and checkNewApp turns a missing
     * activity, HttpManager or address into onError.
     */
    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private int themeColor;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        /**
         * Address asked for the latest version.
         */
        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        /**
         * Colour of the dialog's button and progress bar; 0 keeps the layout's.
         */
        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
