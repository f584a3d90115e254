/*
 * Retrieves a page of lottery records through UserService.lotteryRecs. The page number and the
 * injected Application go into a LotteryRecParam, which ClassToMap.objectToMap turns into the
 * request map. The service's Observable of LotteryRecsEntity lists comes back unchanged.
 */
package com.telratec.mvp.model.data.user;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.user.LotteryRecordsContract;
import com.telratec.mvp.model.api.UserService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.LotteryRecsEntity;
import com.telratec.mvp.model.entity.user.param.LotteryRecParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class LotteryRecordsModel extends BaseModel implements LotteryRecordsContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public LotteryRecordsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Nulls Gson and Application after the base cleanup; lotteryRecs reads mApplication, so it
     * must be called before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * For example, lotteryRecs(1) builds LotteryRecParam(mApplication, 1) and sends its map form;
     * the page gets no bounds check.
     */
    @Override
    public Observable<BaseResult<List<LotteryRecsEntity>>> lotteryRecs(int page) {
        LotteryRecParam params = new LotteryRecParam(mApplication, page);
        return mRepositoryManager.obtainRetrofitService(UserService.class).lotteryRecs(ClassToMap.objectToMap(params));
    }
}
