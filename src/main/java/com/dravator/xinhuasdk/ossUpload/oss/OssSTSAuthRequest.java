/*
 * Four overridable hooks describing the STS call, each with a neutral default: GET, no query, no
 * headers, no body. A subclass overrides only the ones its server needs, e.g. method() returning
 * "POST" together with body().
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import java.util.HashMap;
import java.util.Map;

/**
 * How the STS server is asked for credentials. The defaults make a plain GET; a subclass overrides
 * what its server needs.
 */
public class OssSTSAuthRequest {

    /**
     * HTTP method, "GET" by default; other methods send body() as JSON.
     */
    public String method() {
        return "GET";
    }

    /**
     * Query parameters added to a GET; null for none.
     */
    public HashMap<String, String> queryMap() {
        return null;
    }

    /**
     * Request headers; null for none.
     */
    public Map<String, String> headers() {
        return null;
    }

    /**
     * Object sent as the JSON body of a non-GET request; null for none.
     */
    public Object body() {
        return null;
    }
}
