/*
 * Serves the user info contract: it updates the user and lists avatars through UserService, and
 * logs out locally. updateUser sends a caller-built UpdateUserParam as a map from
 * ClassToMap.objectToMap, and getAvators calls the service with no arguments. loginOut never
 * touches the network; it clears local state and returns a ready-made success result.
 */
package com.telratec.mvp.model.data.user;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.contract.user.MyInfoContract;
import com.telratec.mvp.model.api.UserService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.Avator;
import com.telratec.mvp.model.entity.user.param.UpdateUserParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;
import com.dravator.xinhuasdk.utils.DataHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MyInfoModel extends BaseModel implements MyInfoContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyInfoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseResult> updateUser(UpdateUserParam params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateUser(ClassToMap.objectToMap(params));
    }

    /**
     * The side effects run when this method is called, not when the result is subscribed:
     * HPUtils.loginOut runs first, then the stored KEY_ACCOUNT string is overwritten with an empty
     * one. The returned Observable just emits the prebuilt result, which is marked successful and
     * carries a fixed message.
     */
    @Override
    public Observable<BaseResult> loginOut(Context context) {
        BaseResult baseResult = new BaseResult();
        baseResult.setSuccess(true);
        baseResult.setMsg("退出登录成功");
        HPUtils.loginOut(context);
        DataHelper.setStringSF(context, "KEY_ACCOUNT", "");
        return Observable.just(baseResult);
    }

    @Override
    public Observable<BaseResult<List<Avator>>> getAvators() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAvators();
    }
}
