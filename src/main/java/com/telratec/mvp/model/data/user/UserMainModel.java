/*
 * Model for the user main screen. It fetches user info, a score-mall URL and 3D permission data
 * through UserService. getUserInfo and getScoreMallUrl build their parameter objects from the
 * injected Application plus a caller-supplied string, then flatten them with
 * ClassToMap.objectToMap. get3DAuthInfo flattens a parameter that the caller has already built.
 * The service Observables are returned without further processing.
 */
package com.telratec.mvp.model.data.user;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.user.UserMainContract;
import com.telratec.mvp.model.api.UserService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.HPUser;
import com.telratec.mvp.model.entity.user.HostPermissionEntity;
import com.telratec.mvp.model.entity.user.param.HostParam;
import com.telratec.mvp.model.entity.user.param.ReadUserParam;
import com.telratec.mvp.model.entity.user.param.ScoreMallNologinParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class UserMainModel extends BaseModel implements UserMainContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UserMainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the Gson and Application references. getUserInfo and getScoreMallUrl pass
     * mApplication into their parameter constructors, so they belong before this teardown runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;


    }


    /**
     * The uid goes into ReadUserParam together with the Application, and only the flattened map of
     * that object reaches the service.
     */
    @Override
    public Observable<BaseResult<HPUser>> getUserInfo(String uid) {
        ReadUserParam readUserParam = new ReadUserParam(mApplication, uid);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(ClassToMap.objectToMap(readUserParam));
    }

    @Override
    public Observable<BaseResult<String>> getScoreMallUrl(String token) {
        ScoreMallNologinParam scoreMallNologinParam = new ScoreMallNologinParam(mApplication, token);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getScoreMallUrl(ClassToMap.objectToMap(scoreMallNologinParam));
    }

    /**
     * Takes a ready HostParam instead of building one, so it reads no field of this model besides
     * the repository manager.
     */
    @Override
    public Observable<BaseResult<HostPermissionEntity>> get3DAuthInfo(HostParam hostParam) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).get3DAuthInfo(ClassToMap.objectToMap(hostParam));
    }

}
