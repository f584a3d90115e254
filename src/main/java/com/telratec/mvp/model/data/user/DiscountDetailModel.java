/*
 * Wraps two discount ticket endpoints of DiscountTkService: detail loads a ticket and useDisTk
 * submits it through useTk. Each takes only an id and builds a param object from the injected
 * Application and that id. ClassToMap.objectToMap turns the param into a map, and the method
 * returns the service's Observable unchanged.
 */
package com.telratec.mvp.model.data.user;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.user.DiscountDetailContract;
import com.telratec.mvp.model.api.DiscountTkService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.DiscountTicketEntity;
import com.telratec.mvp.model.entity.user.param.DiscountDetailParam;
import com.telratec.mvp.model.entity.user.param.DiscountVerifyParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class DiscountDetailModel extends BaseModel implements DiscountDetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public DiscountDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the Gson and Application references after the base cleanup; detail and useDisTk read
     * mApplication, so they must be called before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<DiscountTicketEntity>> detail(String id) {
        DiscountDetailParam params = new DiscountDetailParam(mApplication, id);
        return mRepositoryManager.obtainRetrofitService(DiscountTkService.class).detail(ClassToMap.objectToMap(params));
    }

    /**
     * Follows the same path as detail, but uses DiscountVerifyParam and the useTk endpoint, and
     * its result carries no typed payload.
     */
    @Override
    public Observable<BaseResult> useDisTk(String id) {
        DiscountVerifyParam params = new DiscountVerifyParam(mApplication, id);
        return mRepositoryManager.obtainRetrofitService(DiscountTkService.class).useTk(ClassToMap.objectToMap(params));
    }
}
