/*
 * Loads one page of discount tickets. myList puts the page number and the injected Application
 * into a DiscountMyListParam and converts it to a map with ClassToMap.objectToMap. It passes that
 * map to DiscountTkService.myList and returns the service's Observable of a ticket list.
 */
package com.telratec.mvp.model.data.user;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.user.DiscountMyListContract;
import com.telratec.mvp.model.api.DiscountTkService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.DiscountTicketEntity;
import com.telratec.mvp.model.entity.user.param.DiscountMyListParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DiscountMyListModel extends BaseModel implements DiscountMyListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public DiscountMyListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Nulls the Gson and Application fields after the base cleanup; myList depends on
     * mApplication, so calls to it must come before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The page is forwarded unchecked; for example, myList(2) builds
     * DiscountMyListParam(mApplication, 2) and sends that param's map form.
     */
    @Override
    public Observable<BaseResult<List<DiscountTicketEntity>>> myList(int page) {
        DiscountMyListParam params = new DiscountMyListParam(mApplication, page);
        return mRepositoryManager.obtainRetrofitService(DiscountTkService.class).myList(ClassToMap.objectToMap(params));
    }

}
