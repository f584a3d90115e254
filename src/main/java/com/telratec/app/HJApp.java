/*
 * Application subclass that supplies HBaseApplication with the base URL and lifecycle hooks and
 * holds app-wide state. onCreate starts the analytics, speech and push SDKs only when the privacy
 * agreement is already recorded; otherwise the public init methods are left for a later call. The
 * speech engine and the two configuration objects are kept here for other screens, and
 * setSystemConfig also broadcasts each new system configuration on the EventBus.
 */
package com.telratec.app;

import com.dravator.xinhuasdk.base.HBaseApplication;
import com.dravator.xinhuasdk.base.delegate.AppLifecycles;
import com.getui.gs.sdk.GsManager;
import com.igexin.sdk.PushManager;
import com.telratec.app.config.AppLifecyclesImpl;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.main.SystemConfigEntity;
import com.telratec.mvp.ui.speak.TextTrans2Speech;
import com.telratec.mvp.ui.speak.XunFeiTTs;
import com.umeng.commonsdk.UMConfigure;

import org.simple.eventbus.EventBus;

/**
 * The application. The SDKs that collect data (Umeng, iFlytek speech, Getui push) start only once
 * the user has agreed to the privacy policy: here at start if that was agreed before, otherwise
 * from the agreement dialogs.
 */
public class HJApp extends HBaseApplication {
    /**
     * Base URL of the services whose paths in com.telratec.mvp.model.api are relative.
     */
    private static final String BASE_URL = "https://api.newsapp.example/cst/";

    /**
     * Set by initXunfeiSdk; null until then.
     */
    private TextTrans2Speech mSpeech;
    /**
     * The latest app and system configuration from the backend; null until the first one arrives.
     */
    private GappConfigEntity mConfig;
    private SystemConfigEntity mSystemConfig;

    public static HJApp getInstance() {
        return (HJApp) HBaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The init methods have no guard of their own, so a later caller must not start them again
        // once this branch has run.
        if (HPUtils.isAgreePrivateAgreement(this)) {
            initConfigUm();
            initXunfeiSdk();
            initGeTui();
        }
    }

    @Override
    protected String getBaseUrl() {
        return BASE_URL;
    }

    @Override
    protected AppLifecycles getAppLifecycles() {
        return new AppLifecyclesImpl();
    }

    public void initConfigUm() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public void initXunfeiSdk() {
        mSpeech = new XunFeiTTs();
        // mSpeech is assigned before onAppCreate runs.
        mSpeech.onAppCreate(this);
    }

    public void initGeTui() {
        PushManager.getInstance().initialize(this);
        GsManager.getInstance().init(this);
    }

    public TextTrans2Speech getSpeech() {
        return mSpeech;
    }

    /**
     * Whether read-aloud can be used: the speech SDK is started and the app is not in read-only
     * mode.
     */
    public boolean speechIsNotNullAndNotOnlyRead() {
        // Returns false until initXunfeiSdk has run, e.g. while the privacy agreement is not
        // accepted.
        return mSpeech != null && !HPUtils.isOnlyReadMode(this);
    }

    public GappConfigEntity getConfig() {
        return mConfig;
    }

    public void setConfig(GappConfigEntity config) {
        this.mConfig = config;
    }

    public SystemConfigEntity getSystemConfig() {
        return mSystemConfig;
    }

    /**
     * Keeps the system config the news lists fetched and posts it to the screens that follow it
     * (the main screen's gray mode and mascot animation, the mine tab's background).
     */
    public void setSystemConfig(SystemConfigEntity systemConfig) {
        this.mSystemConfig = systemConfig;
        // Subscribers receive the entity by its type. The field is set first, so a subscriber that
        // calls getSystemConfig sees the new value.
        EventBus.getDefault().post(systemConfig);
    }
}
