/*
 * Requests the grouped result points for one search from HpServiceService and returns them as a
 * list of SearchPointRetEntity. A single call builds an HpSearchRetPointParam from the
 * Application, an id and a rule. It converts that param with ClassToMap.objectToMap and hands it
 * to findResultGroupPoints.
 */
package com.telratec.mvp.model.data.hpservice;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.hpservice.SearchPointRetContract;
import com.telratec.mvp.model.api.HpServiceService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hpservice.SearchPointRetEntity;
import com.telratec.mvp.model.entity.hpservice.param.HpSearchRetPointParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class SearchPointRetModel extends BaseModel implements SearchPointRetContract.Model{
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchPointRetModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);

        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the Gson and Application references after the base cleanup. getRetClassify reads
     * mApplication, so it belongs before this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<List<SearchPointRetEntity>>> getRetClassify(int id, String rule) {
        // id and rule pass unchanged into the param, together with the Application.
        HpSearchRetPointParam hpSearchRetPointParam = new HpSearchRetPointParam(mApplication,id,rule);
        return mRepositoryManager.obtainRetrofitService(HpServiceService.class)
                .findResultGroupPoints(ClassToMap.objectToMap(hpSearchRetPointParam));
    }
}
