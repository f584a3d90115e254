/*
 * getSpecialList is the only request: it converts a caller-built BasePageParam with ClassToMap and
 * passes the map to NewsService.getSpecialList, returning that Observable unchanged. Paging is
 * left to the caller, which supplies the parameter object. onDestroy runs the base teardown and
 * then drops the Gson and Application references; the request reads neither of them.
 */
package com.telratec.mvp.model.data.main;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.main.TabSpecialContract;
import com.telratec.mvp.model.api.NewsService;
import com.telratec.mvp.model.entity.base.BasePageParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment-scoped model for the city special (theme) list, paged through NewsService.
 */
@FragmentScope
public class TabSpecialModel extends BaseModel implements TabSpecialContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TabSpecialModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseResult<List<SimpleNews>>> getSpecialList(BasePageParam basePageParam) {
        // The service is looked up again through the repository manager on every call.
        return mRepositoryManager.obtainRetrofitService(NewsService.class)
                .getSpecialList(ClassToMap.objectToMap(basePageParam));
    }
}
