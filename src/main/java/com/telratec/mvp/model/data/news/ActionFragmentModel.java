/*
 * Requests the report list of one live event or activity. The caller's ActionDetailParams is
 * flattened with ClassToMap.objectToMap and passed to NewsService.getActionFragmentData, with the
 * service taken from the injected repository manager. The Observable is returned unsubscribed, so
 * threading, subscription and error handling belong to the caller.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.news.ActionFragmentContract;
import com.telratec.mvp.model.api.NewsService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.news.ReportItemBean;
import com.telratec.mvp.model.entity.news.params.ActionDetailParams;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 直播/活动的报道列表
 */
@FragmentScope
public class ActionFragmentModel extends BaseModel implements ActionFragmentContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ActionFragmentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base teardown runs before the two injected references are cleared, and getActionFragmentData
     * reads neither of them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<List<ReportItemBean>>> getActionFragmentData(ActionDetailParams params) {
        // ClassToMap.objectToMap runs when this method is called, not when the Observable is
        // subscribed, so params must already be filled in.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getActionFragmentData(ClassToMap.objectToMap(params));
    }
}
