/*
 * Fetches a list of FindServiceEntity results from HpServiceService, picking one of three
 * endpoints by a numeric type. The repository manager handed to BaseModel supplies the service.
 * The request comes from a FindServiceParam converted with ClassToMap.objectToMap.
 */
package com.telratec.mvp.model.data.hpservice;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.hpservice.FindWcContract;
import com.telratec.mvp.model.api.HpServiceService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hpservice.FindServiceEntity;
import com.telratec.mvp.model.entity.hpservice.param.FindServiceParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FindWcModel extends BaseModel implements FindWcContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FindWcModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);

        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Drops the injected Gson and Application references after the base cleanup, and they stay
     * null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The same converted param goes to every endpoint; only the type decides which service method
     * receives it.
     */
    @Override
    public Observable<BaseResult<List<FindServiceEntity>>> findService(FindServiceParam param,int type) {
        // Type 2 selects findWc and type 1 selects findParking. Any other value, for example 0, 3
        // or a negative number, falls through to findBike.
        if (2 == type){
            return mRepositoryManager.obtainRetrofitService(HpServiceService.class)
                    .findWc(ClassToMap.objectToMap(param));
        }
        if (1==type){
            return mRepositoryManager.obtainRetrofitService(HpServiceService.class)
                    .findParking(ClassToMap.objectToMap(param));
        }
        return mRepositoryManager.obtainRetrofitService(HpServiceService.class)
                .findBike(ClassToMap.objectToMap(param));
    }
}
