/*
 * Forwards two LoginService requests: modifyPwd, which takes a plain BaseCommParam, and
 * verifyCode, which takes a VerifyCodeParam. Each param is converted with ClassToMap.objectToMap
 * before sending, and both results come back as raw BaseResult. The model keeps no request state,
 * so the caller controls the order of the two calls.
 */
package com.telratec.mvp.model.data.login;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.login.ModPwdContract;
import com.telratec.mvp.model.api.LoginService;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.VerifyCodeParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ModPwdModel extends BaseModel implements ModPwdContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ModPwdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);

        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the Gson and Application references after the base cleanup. Neither request method
     * depends on them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * modify accepts the base BaseCommParam type, so any subclass the caller fills in is converted
     * and sent as-is.
     */
    @Override
    public Observable<BaseResult> modify(BaseCommParam param) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .modifyPwd(ClassToMap.objectToMap(param));
    }

    @Override
    public Observable<BaseResult> getVerifyCode(VerifyCodeParam param) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .verifyCode(ClassToMap.objectToMap(param));
    }
}
