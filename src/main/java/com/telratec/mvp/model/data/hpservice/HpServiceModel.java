/*
 * Supplies the data calls behind the HpService screens: a function list from HpServiceService, a
 * score mall URL from UserService, and two lists from HangxiaojiaService. Each method gets its
 * service from the repository manager. It builds the request from the injected Application, either
 * as a param object converted with ClassToMap.objectToMap or as the user token read by
 * HPUtils.getHPUserToken. Every method reads mApplication, so calls belong before onDestroy clears
 * it.
 */
package com.telratec.mvp.model.data.hpservice;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.contract.hpservice.HpServiceContract;
import com.telratec.mvp.model.api.HangxiaojiaService;
import com.telratec.mvp.model.api.HpServiceService;
import com.telratec.mvp.model.api.UserService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangxiaojia.HangyouquanEntity;
import com.telratec.mvp.model.entity.hpservice.HpServiceEntity;
import com.telratec.mvp.model.entity.hpservice.param.HpServiceParam;
import com.telratec.mvp.model.entity.user.param.ScoreMallNologinParam;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HpServiceModel extends BaseModel implements HpServiceContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HpServiceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);

        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Nulls the Gson and Application references after the base cleanup, which is why the request
     * methods must run before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<HpServiceEntity>> hpFunctions() {
        // The param is built fresh from the Application on each call, so it reflects whatever the
        // Application holds at that moment.
        return mRepositoryManager.obtainRetrofitService(HpServiceService.class)
                .hpService(ClassToMap.objectToMap(new HpServiceParam(mApplication)));
    }

    @Override
    public Observable<BaseResult<String>> getScoreMallUrl(String time) {
        // The caller's time string is packed with the Application into ScoreMallNologinParam
        // before conversion.
        ScoreMallNologinParam param = new ScoreMallNologinParam(mApplication, time);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getScoreMallUrl(ClassToMap.objectToMap(param));
    }

    @Override
    public Observable<BaseResult<List<HangyouquanEntity>>> getHangyouquanList() {
        // Sends only the user token, with no param object.
        return mRepositoryManager.obtainRetrofitService(HangxiaojiaService.class)
                .hangyouquanList(HPUtils.getHPUserToken(mApplication));
    }

    @Override
    public Observable<BaseResult<List<YunWeiHangZhouEntity>>> getHangxiaojiaList(int id, String keyWords) {
        // Passes the user token, the caller's id, a fixed 10 and the keywords, in that order, on
        // every call.
        return mRepositoryManager.obtainRetrofitService(HangxiaojiaService.class)
                .hangxiaojiaList(HPUtils.getHPUserToken(mApplication), id, 10, keyWords);
    }
}
