/*
 * Both methods obtain CoreService and return its Observable unchanged. tabMineNewsContentRedDot
 * sends a caller-built BaseCommParam converted by ClassToMap, while privacyPolicy sends no
 * parameters. Because the caller supplies the common parameters, neither method reads
 * mApplication, which onDestroy clears along with Gson after the base teardown.
 */
package com.telratec.mvp.model.data.main;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.main.MainContract;
import com.telratec.mvp.model.api.CoreService;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.RedDotEntity;
import com.telratec.mvp.model.entity.setting.PrivacyPolicyVersionEntity;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model of the main screen: the "me" tab red dot and the privacy policy version, both through
 * CoreService.
 */
@FragmentScope
public class MainModel extends BaseModel implements MainContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseResult<RedDotEntity>> tabMineNewsContentRedDot(BaseCommParam baseCommParam) {
        // The caller decides which common fields go out; this model adds none, so the map is
        // exactly ClassToMap's conversion of the argument.
        return mRepositoryManager.obtainRetrofitService(CoreService.class)
                .tabMineNewsContentRedDot(ClassToMap.objectToMap(baseCommParam));
    }

    @Override
    public Observable<BaseResult<PrivacyPolicyVersionEntity>> privacyPolicy() {
        // Takes no arguments, so nothing from BaseCommParam is attached to this request.
        return mRepositoryManager.obtainRetrofitService(CoreService.class).privacyPolicy();
    }
}
