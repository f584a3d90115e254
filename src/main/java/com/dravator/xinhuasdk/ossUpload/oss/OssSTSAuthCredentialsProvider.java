/*
 * Fetches temporary STS credentials from an auth server over HTTP and hands them to the OSS SDK as
 * a federation token. An optional request object sets the HTTP method, query parameters, headers
 * and JSON body. An optional decoder turns the response text into OssSTSAuthData; without a
 * decoder, Gson parses the text directly. Any failure along the way comes out as a
 * ClientException.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Set;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 该类继承自OSSAuthCredentialsProvider
 * 实现了获取sts信息的方法
 */
public class OssSTSAuthCredentialsProvider extends OSSAuthCredentialsProvider {

    private String mAuthServerUrl = null;
    private OssSTSAuthDecoder mDecoder;
    private OssSTSAuthRequest mRequest;//处理请求方式、参数、请求头及请求体的设置


    public OssSTSAuthCredentialsProvider(String authServerUrl) {
        this(authServerUrl, null);
    }

    public OssSTSAuthCredentialsProvider(String authServerUrl,
                                         @Nullable OssSTSAuthDecoder decoder) {
        this(authServerUrl, decoder, null);
    }

    public OssSTSAuthCredentialsProvider(String authServerUrl,
                                         @Nullable OssSTSAuthDecoder decoder,
                                         @Nullable OssSTSAuthRequest request) {
        // The parent class receives an empty URL; this class keeps its own URL field and uses only
        // that.
        super("");
        this.mAuthServerUrl = authServerUrl;
        this.mDecoder = decoder;
        this.mRequest = request;

    }

    @Override
    public void setAuthServerUrl(String url) {
        // Overridden so that updates go to the field getFederationToken reads.
        this.mAuthServerUrl = url;
    }

    public void setRequest(OssSTSAuthRequest request) {
        this.mRequest = request;
    }

    public void setDecoder(OssSTSAuthDecoder decoder) {
        this.mDecoder = decoder;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {

        try {

            // GET is the default method. Query parameters from queryMap are added only when the
            // method is GET.
            String method = "GET";

            if (mRequest != null)
                method = mRequest.method();
            // For a URL it cannot parse, parse returns null; the exception this causes on the next
            // line is wrapped by the catch below.
            HttpUrl parse = HttpUrl.parse(mAuthServerUrl);
            HttpUrl.Builder httpBuilder = parse.newBuilder();
            if (mRequest != null && TextUtils.equals(method, "GET")) {
                if (mRequest.queryMap() != null) {
                    HashMap<String, String> stringHashMap = mRequest.queryMap();
                    boolean empty = stringHashMap.isEmpty();
                    if (!empty) {
                        Set<String> strings = stringHashMap.keySet();
                        for (String s : strings) {
                            String value = stringHashMap.get(s);
                            httpBuilder.addQueryParameter(s, value);
                        }
                    }
                }
            }
            HttpUrl url = httpBuilder.build();
            Request.Builder builder = new Request.Builder();
            if (mRequest != null && mRequest.headers() != null && !mRequest.headers().isEmpty())
                builder.headers(Headers.of(mRequest.headers()));

            // The method is applied only together with a body. Without a body, OkHttp's builder
            // defaults to GET, whatever method() returned.
            if (mRequest != null && mRequest.body() != null) {
                Object body = mRequest.body();
                Gson gson = new Gson();
                builder.method(method, RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                        , gson.toJson(body)));
            }
            builder.url(url);
            Request request = builder.build();
            OkHttpClient okHttpClient = new OkHttpClient();
            Call call = okHttpClient.newCall(request);
            // Blocks the calling thread, and a new client is created for every token fetch.
            Response exe = call.execute();
            String tokenStr = null;
            if (exe.body() != null)
                tokenStr = exe.body().string();
            OssSTSAuthData authData;

            // A null decode result from either path becomes an error.
            if (mDecoder == null) {
                Gson gson = new Gson();
                authData = gson.fromJson(tokenStr, OssSTSAuthData.class);
            } else {
                authData = mDecoder.decode(tokenStr);
            }
            if (authData == null) {
                throw new ClientException("OSS安全令牌数据解析错误");
            }

            String ak = authData.getAccessKeyId();

            String sk = authData.getAccessKeySecret();

            String token = authData.getSecurityToken();

            String expiration = authData.getExpiration();

            return new OSSFederationToken(ak, sk, token, expiration);
        } catch (Exception e) {
            // Every exception, including the decode error above, is wrapped again as a
            // ClientException.
            throw new ClientException(e);
        }
    }
}
