/*
 * Fetches splash data by turning a SplashParam into a request map and passing it to the Retrofit
 * CoreService obtained from the repository manager. Its dependencies come from the application
 * singleton's component rather than from constructor injection, so plain new is enough to create
 * it.
 */
package com.telratec.mvp.model.data.splash;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.HJApp;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.splash.SplashContract;
import com.telratec.mvp.model.api.CoreService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.core.SplashEntity;
import com.telratec.mvp.model.entity.core.param.SplashParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

@FragmentScope
public class SplashModel extends BaseModel implements SplashContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * HJApp's instance and component must already exist here, because all three values are read
     * from them.
     */
    public SplashModel() {
        super(HJApp.getInstance().getAppComponent().repositoryManager());
        mGson = HJApp.getInstance().getAppComponent().gson();
        mApplication = HJApp.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the Observable from CoreService.getSplash as is, adding no threading or error
     * mapping.
     */
    @Override
    public Observable<BaseResult<SplashEntity>> getSplash(SplashParam params) {
        return mRepositoryManager.obtainRetrofitService(CoreService.class)
                .getSplash(ClassToMap.objectToMap(params));
    }


}
