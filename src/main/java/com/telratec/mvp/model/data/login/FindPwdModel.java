/*
 * Forwards two LoginService requests: findPwd with a FindPwdParam and verifyCode with a
 * VerifyCodeParam. Each param is converted with ClassToMap.objectToMap before it is sent. Both
 * results come back as raw BaseResult, with no typed payload. The model keeps no state of its own
 * between calls, so the caller chooses the order of the two requests.
 */
package com.telratec.mvp.model.data.login;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.login.FindPwdContract;
import com.telratec.mvp.model.api.LoginService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.FindPwdParam;
import com.telratec.mvp.model.entity.login.param.VerifyCodeParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class FindPwdModel extends BaseModel implements FindPwdContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FindPwdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);

        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Nulls the Gson and Application references after the base cleanup. Neither request method
     * reads them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The caller builds the FindPwdParam completely, and this method only converts it and sends it
     * to findPwd.
     */
    @Override
    public Observable<BaseResult> find(FindPwdParam param) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .findPwd(ClassToMap.objectToMap(param));
    }

    @Override
    public Observable<BaseResult> getVerifyCode(VerifyCodeParam param) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .verifyCode(ClassToMap.objectToMap(param));
    }
}
