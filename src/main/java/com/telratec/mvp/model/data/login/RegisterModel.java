/*
 * Each of the three requests takes a caller-built parameter object, converts it with ClassToMap
 * and returns the service's Observable unchanged. register and getVerifyCode go to LoginService;
 * scoreAdd goes to UserService's scoreIncrementTrigger. No method reads mApplication, so none
 * depends on running before onDestroy, which drops the Gson and Application references after the
 * base teardown.
 */
package com.telratec.mvp.model.data.login;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.login.RegisterContract;
import com.telratec.mvp.model.api.LoginService;
import com.telratec.mvp.model.api.UserService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.RegisterParam;
import com.telratec.mvp.model.entity.login.param.VerifyCodeParam;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.model.entity.user.HPUser;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Fragment-scoped model for registration: the verification code and the register request through
 * LoginService, and the new-user score award through UserService.
 */
@FragmentScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);

        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<HPUser>> register(RegisterParam param) {
        // The result is typed with HPUser; the RegisterParam fields are sent exactly as given,
        // with nothing added.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .register(ClassToMap.objectToMap(param));
    }

    @Override
    public Observable<BaseResult> getVerifyCode(VerifyCodeParam param) {
        // The reply is typed as a bare BaseResult, so callers get only the result wrapper, with no
        // typed data.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .verifyCode(ClassToMap.objectToMap(param));
    }

    @Override
    public Observable<BaseResult> scoreAdd(ScoreAddParam params) {
        // Score requests go to UserService rather than LoginService, so this model obtains two
        // different services from the repository manager.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .scoreIncrementTrigger(ClassToMap.objectToMap(params));
    }
}
