/*
 * Both request methods convert a caller-built parameter object with ClassToMap and hand the map to
 * LoginService, returning the Observable of the user result unchanged. Nothing is built from the
 * stored Application here, so neither call depends on running before onDestroy. onDestroy only
 * runs the base teardown and then drops the Gson and Application references.
 */
package com.telratec.mvp.model.data.login;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.login.LoginContract;
import com.telratec.mvp.model.api.LoginService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.LoginParam;
import com.telratec.mvp.model.entity.login.param.ThirdLoginParam;
import com.telratec.mvp.model.entity.user.HPUser;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Fragment-scoped model for the login screen: password login and third-party login, both through
 * LoginService.
 */
@FragmentScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseResult<HPUser>> login(LoginParam param) {
        // Whatever the caller put in the LoginParam is sent as is; this method adds no fields and
        // no common parameters.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .login(ClassToMap.objectToMap(param));
    }

    /**
     * The reply tells whether the platform account is bound (HPUser.isBound); an unbound one
     * carries no user yet.
     */
    @Override
    public Observable<BaseResult<HPUser>> thirdLogin(ThirdLoginParam param) {
        // Same shape as login, but it goes to the thirdLogin endpoint with a ThirdLoginParam
        // converted the same way.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .thirdLogin(ClassToMap.objectToMap(param));
    }
}
