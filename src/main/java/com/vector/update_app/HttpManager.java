/*
 * Keeps the update check independent of any HTTP library: the app performs the GET and reports
 * back plain text.
 */
package com.vector.update_app;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Map;

/**
 * The network access of the update check, supplied by the app (UpdateAppManager.Builder
 * .setHttpManager).
 */
public interface HttpManager extends Serializable {

    /**
     * Asks url for the latest version; the answer is the JSON that UpdateCallback.parseJson reads
     * (see UpdateAppBean). Either callback method may run on any thread.
     */
    void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack);

    /**
     * UpdateAppManager reposts whichever of these methods is called to the main thread before it
     * reaches UpdateCallback.
     */
    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }
}
