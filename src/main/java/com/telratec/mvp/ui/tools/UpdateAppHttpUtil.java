/*
 * Carries out the update library's GET requests. It adds the given parameters to the URL's query
 * and sends the request on one lazily created OkHttp client shared by all instances. The callback
 * then gets either the whole body text or an error message. Except for a URL that cannot be read,
 * the callback runs on OkHttp's background thread, so code behind it must switch to the main
 * thread before touching views.
 */
package com.telratec.mvp.ui.tools;

import androidx.annotation.NonNull;

import com.vector.update_app.HttpManager;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新的网络请求:GET 更新地址,参数放在查询串里,把返回的文本交给回调
 */
public class UpdateAppHttpUtil implements HttpManager {

    private static OkHttpClient sClient;

    /**
     * Synchronized, so concurrent first calls still create only one client.
     */
    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull final HttpManager.Callback callBack) {
        // parse returns null for text that is not an http or https address. The callback then
        // fails at once, on the calling thread.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            callBack.onError("invalid update url: " + url);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The builder encodes keys and values, and query parameters already present in url are
            // kept.
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        client().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // e.getMessage() can be null, so the error text may be null.
                callBack.onError(e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // try-with-resources closes the body on every path, which releases the connection.
                try (ResponseBody body = response.body()) {
                    // Any status outside 2xx is reported with its code; a 404, for example, gives
                    // "update check failed: 404".
                    if (!response.isSuccessful() || body == null) {
                        callBack.onError("update check failed: " + response.code());
                    } else {
                        // string() reads the whole body into memory before handing it on.
                        callBack.onResponse(body.string());
                    }
                }
            }
        });
    }
}
