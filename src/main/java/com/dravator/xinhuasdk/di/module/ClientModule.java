/*
 * Builds the networking objects from a base URL fixed at construction. The interceptor in
 * provideClient may redirect each request to a backend named by a system property. provideRetrofit
 * puts that client and the shared Gson behind Retrofit, and provideRxErrorHandler builds the error
 * handler with the Application.
 */
package com.dravator.xinhuasdk.di.module;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP client, Retrofit on the given base URL, and the error handler of the subscribers.
 */
@Module
public class ClientModule {
    /**
     * System property with a base URL such as "http://127.0.0.1:8080". When it is set, every
     * request goes to its scheme, host and port instead (path and query unchanged, but repeated
     * slashes merged, as web servers do and the JDK's server refuses to), with the request's own
     * host in the Host header. When it is unset, requests go where the code says.
     */
    public static final String BACKEND_PROPERTY = "news.backend";

    private final HttpUrl mBaseUrl;

    public ClientModule(String baseUrl) {
        // HttpUrl.get throws IllegalArgumentException on a malformed URL, so a bad base URL fails
        // when the module is made.
        this.mBaseUrl = HttpUrl.get(baseUrl);
    }

    @Singleton
    @Provides
    OkHttpClient provideClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Read on every request, so setting or clearing the property takes effect on
                    // the next call; an unset or unparsable value gives null and leaves the
                    // request alone.
                    HttpUrl backend = HttpUrl.parse(System.getProperty(BACKEND_PROPERTY, ""));
                    if (backend != null) {
                        // Scheme, host and port come from the backend, whose port falls back to
                        // the scheme's default (80 for http) when none is written, and a path
                        // /a//b becomes /a/b. Inside this expression request still names the
                        // original, so Host gets the original host name, without a port.
                        request = request.newBuilder()
                                .url(request.url().newBuilder().scheme(backend.scheme())
                                        .host(backend.host()).port(backend.port())
                                        .encodedPath(request.url().encodedPath().replaceAll("/{2,}", "/")).build())
                                .header("Host", request.url().host())
                                .build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Singleton
    @Provides
    RxErrorHandler provideRxErrorHandler(Application application) {
        return RxErrorHandler.builder().with(application).build();
    }
}
