/*
 * Supplies the data behind TabNewsContract through the CoreService Retrofit interface, obtained
 * from the injected repository manager on each call. Channel loading passes the site id together
 * with two fixed string arguments. The popup request turns its parameter object into a map with
 * ClassToMap.objectToMap. Both return the service Observable without subscribing, and onDestroy
 * nulls the injected Gson and Application references.
 */
package com.telratec.mvp.model.data.main;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.main.TabNewsContract;
import com.telratec.mvp.model.api.CoreService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.telratec.mvp.model.entity.main.PopupActivityEntity;
import com.telratec.mvp.model.entity.main.param.ActionPopupParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class TabNewsModel extends BaseModel implements TabNewsContract.Model {
    /**
     * Held from construction and released in onDestroy, so they must not be used afterwards.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TabNewsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; clearing these fields afterwards leaves the destroyed
        // model with no references to them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<List<ChannelEntity>>> getChannels(int siteId) {
        // Only siteId varies between calls; the other two arguments are the same literals on every
        // request.
        return mRepositoryManager.obtainRetrofitService(CoreService.class).getChannels(siteId, "1", "7.4.0");
    }

    @Override
    public Observable<BaseResult<PopupActivityEntity>> requestUserPopup(ActionPopupParam actionPopupParam) {
        // Unlike getChannels, this request sends its arguments as a map built from the parameter
        // object, not as separate values.
        return mRepositoryManager.obtainRetrofitService(CoreService.class).requestUserPopup(ClassToMap.objectToMap(actionPopupParam));
    }
}
