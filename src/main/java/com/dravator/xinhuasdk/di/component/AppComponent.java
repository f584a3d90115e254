/*
 * Declares what the application-wide graph hands out; DaggerAppComponent implements it from
 * AppModule and ClientModule, and each method returns one shared instance.
 */
package com.dravator.xinhuasdk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.di.module.AppModule;
import com.dravator.xinhuasdk.di.module.ClientModule;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import dagger.Component;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The application-wide objects. Every screen component names it as a dependency and takes these
 * from it.
 */
@Singleton
@Component(modules = {AppModule.class, ClientModule.class})
public interface AppComponent {

    Application application();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    Gson gson();

    AppManager appManager();

    // The same client Retrofit is built on, so calls made with it also pass through the
    // backend-redirect interceptor.
    OkHttpClient okHttpClient();
}
