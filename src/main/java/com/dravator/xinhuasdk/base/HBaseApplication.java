/*
 * Runs app start-up in a fixed order. attachBaseContext asks the subclass for its AppLifecycles
 * and forwards the base context. onCreate records the instance, initialises the utility library,
 * builds the Dagger AppComponent from the subclass's base URL, starts ARouter and only then hands
 * over to the lifecycles. Because attachBaseContext runs before onCreate, mAppLifecycles is always
 * set by the time onCreate and onTerminate use it.
 */
package com.dravator.xinhuasdk.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.dravator.xinhuasdk.base.delegate.AppLifecycles;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.component.DaggerAppComponent;
import com.dravator.xinhuasdk.di.module.AppModule;
import com.dravator.xinhuasdk.di.module.ClientModule;

/**
 * Base of the app's Application: builds the AppComponent, starts ARouter and runs the app's
 * AppLifecycles.
 */
public abstract class HBaseApplication extends Application implements App {
    private static HBaseApplication sInstance;
    private AppComponent mAppComponent;
    private AppLifecycles mAppLifecycles;

    /**
     * The running application; null before its onCreate.
     */
    public static HBaseApplication getInstance() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mAppLifecycles = getAppLifecycles();
        mAppLifecycles.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code reached from the steps below can already call getInstance.
        sInstance = this;
        Utils.init(this);
        // Built here and not in attachBaseContext, so getAppComponent returns null before
        // onCreate; the ClientModule gets the base URL from the subclass at this point.
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .clientModule(new ClientModule(getBaseUrl()))
                .build();
        ARouter.init(this);
        mAppLifecycles.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mAppLifecycles.onTerminate(this);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * Base URL of the Retrofit services; their relative paths are resolved against it.
     */
    protected abstract String getBaseUrl();

    /**
     * The app's start-up code, asked for once, when the base context is attached.
     */
    protected abstract AppLifecycles getAppLifecycles();
}
