/*
 * Publishes a user's work. The SubmitDetailParams object goes to
 * YunWeiHangzhouService.submitContent as is, together with the current user's token read through
 * the injected Application. Unlike the map-based models, no ClassToMap conversion is done, and the
 * raw BaseResult is returned in an unsubscribed Observable.
 */
package com.telratec.mvp.model.data.yunweihangzhou;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.contract.yunweihangzhou.SubmitContentContract;
import com.telratec.mvp.model.api.YunWeiHangzhouService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.yunweihangzhou.params.SubmitDetailParams;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 发布作品的model,请求带上当前用户的token
 */
@FragmentScope
public class SubmitContentModel extends BaseModel implements SubmitContentContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SubmitContentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * After this runs mApplication is null, so submitContent must be called before the model is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult> submitContent(SubmitDetailParams params) {
        // The token is read at call time, not at injection, so the request carries whatever token
        // is stored at the moment of the call.
        return mRepositoryManager.obtainRetrofitService(YunWeiHangzhouService.class).submitContent(HPUtils.getHPUserToken(mApplication), params);
    }
}
