/*
 * Backs the logout-with-mobile contract with two network calls: it requests a verification code
 * through LoginService and submits the logout through UserService. Unlike the list models, it
 * takes ready-built param objects, so the caller fills them in. ClassToMap.objectToMap flattens
 * each param before it reaches Retrofit, and all dependencies arrive by injection.
 */
package com.telratec.mvp.model.data.user;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.user.LogoutWithMobileContract;
import com.telratec.mvp.model.api.LoginService;
import com.telratec.mvp.model.api.UserService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.VerifyCodeParam;
import com.telratec.mvp.model.entity.user.param.LogoutParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class LogoutModel extends BaseModel implements LogoutWithMobileContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public LogoutModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Drops the Gson and Application references once the base class has cleaned up.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult> getVerifyCode(VerifyCodeParam params) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).verifyCode(ClassToMap.objectToMap(params));
    }

    /**
     * Asks the repository manager for UserService and returns the service's Observable untouched.
     */
    @Override
    public Observable<BaseResult> logout(LogoutParam params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).logout(ClassToMap.objectToMap(params));
    }
}
