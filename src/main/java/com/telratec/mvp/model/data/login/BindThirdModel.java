/*
 * Wraps three LoginService calls: verifyCode, bindThirdWithPhone and thirdLogin. Each method takes
 * a ready param object, converts it with ClassToMap.objectToMap and passes it to the matching
 * service method. This model holds no state between calls, so the caller decides the order of the
 * steps. Only thirdLogin yields a typed payload, an HPUser.
 */
package com.telratec.mvp.model.data.login;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.login.BindThirdWithMobileContract;
import com.telratec.mvp.model.api.LoginService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.BindThirdParam;
import com.telratec.mvp.model.entity.login.param.ThirdLoginParam;
import com.telratec.mvp.model.entity.login.param.VerifyCodeParam;
import com.telratec.mvp.model.entity.user.HPUser;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class BindThirdModel extends BaseModel implements BindThirdWithMobileContract.Model{
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BindThirdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);

        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Releases the Gson and Application references after the base cleanup. None of the request
     * methods here read them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The raw BaseResult type gives the caller no typed payload for this call or for
     * bindThirdWithPhone.
     */
    @Override
    public Observable<BaseResult> getVerifyCode(VerifyCodeParam param) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .verifyCode(ClassToMap.objectToMap(param));
    }

    @Override
    public Observable<BaseResult> bindThirdWithPhone(BindThirdParam param) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .bindThirdWithPhone(ClassToMap.objectToMap(param));
    }

    /**
     * Unlike the other two calls, this one returns a BaseResult typed with HPUser.
     */
    @Override
    public Observable<BaseResult<HPUser>> thirdLogin(ThirdLoginParam param) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .thirdLogin(ClassToMap.objectToMap(param));
    }
}
