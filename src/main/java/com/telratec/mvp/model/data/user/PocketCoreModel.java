/*
 * Model for the red-pocket screens. Each contract method flattens its parameter object into a map
 * with ClassToMap.objectToMap and passes that map to the matching RedPocketService call, which it
 * gets from the repository manager. The service's Observable is returned untouched, so threading,
 * error handling and subscription are left to the caller. Gson and Application are held from
 * injection until onDestroy clears them.
 */
package com.telratec.mvp.model.data.user;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.user.PocketCoreContract;
import com.telratec.mvp.model.api.RedPocketService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.PocketEntity;
import com.telratec.mvp.model.entity.user.param.PocketAllListParam;
import com.telratec.mvp.model.entity.user.param.PocketDetailParam;
import com.telratec.mvp.model.entity.user.param.PocketMyListParam;
import com.telratec.mvp.model.entity.user.param.PocketRandomOneParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class PocketCoreModel extends BaseModel implements PocketCoreContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PocketCoreModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Drops the Gson and Application references after the base class teardown. None of the four
     * request methods below read these two fields, so clearing them does not change what those
     * methods send.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service is looked up on every call instead of being kept in a field. The map built from
     * param is the only argument that is sent.
     */
    @Override
    public Observable<BaseResult<List<PocketEntity>>> allList(PocketAllListParam param) {
        return mRepositoryManager.obtainRetrofitService(RedPocketService.class).allList(ClassToMap.objectToMap(param));
    }

    @Override
    public Observable<BaseResult<List<PocketEntity>>> myList(PocketMyListParam param) {
        return mRepositoryManager.obtainRetrofitService(RedPocketService.class).myList(ClassToMap.objectToMap(param));
    }

    @Override
    public Observable<BaseResult> randomOne(PocketRandomOneParam param) {
        return mRepositoryManager.obtainRetrofitService(RedPocketService.class).randomOne(ClassToMap.objectToMap(param));
    }

    @Override
    public Observable<BaseResult<PocketEntity>> detail(PocketDetailParam param) {
        return mRepositoryManager.obtainRetrofitService(RedPocketService.class).detail(ClassToMap.objectToMap(param));
    }

}
