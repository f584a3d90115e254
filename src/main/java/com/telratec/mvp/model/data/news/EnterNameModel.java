/*
 * Handles the name-entry requests: fetching the list of entries and submitting one. Both methods
 * convert their parameter object with ClassToMap.objectToMap and call CoreService, which they
 * obtain through the repository manager inherited from BaseModel. Each returns the service's
 * Observable without adding any operators. The Gson and Application references are held until
 * onDestroy.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.news.EnterNameContract;
import com.telratec.mvp.model.api.CoreService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.news.EnterNameEntity;
import com.telratec.mvp.model.entity.news.params.EnterNameItemParam;
import com.telratec.mvp.model.entity.news.params.EnterNameParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class EnterNameModel extends BaseModel implements EnterNameContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public EnterNameModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // The repository manager goes to BaseModel, where both request methods find it as
        // mRepositoryManager.
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup comes first; afterwards both fields are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<List<EnterNameEntity>>> getEnterNameList(EnterNameItemParam param) {
        // The reply wraps a list of EnterNameEntity, and the list request and the submit request
        // take different parameter types.
        return mRepositoryManager.obtainRetrofitService(CoreService.class).getEnterNameList(ClassToMap.objectToMap(param));
    }

    @Override
    public Observable<BaseResult> doEnterName(EnterNameParam param) {
        // Unlike the list request, this returns a raw BaseResult with no type argument, and
        // subscription and threading are left to the caller.
        return mRepositoryManager.obtainRetrofitService(CoreService.class).doEnterName(ClassToMap.objectToMap(param));
    }
}
