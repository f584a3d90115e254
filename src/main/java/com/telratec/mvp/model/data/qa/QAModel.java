/*
 * Loads the Q&A topic list by passing a type and a user token straight to QAService.getTopicList,
 * without building a parameter object. The service comes from the injected repository manager on
 * each call. The Observable of BaseResult wrapping a list of QAItem is returned unsubscribed.
 */
package com.telratec.mvp.model.data.qa;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.mvp.contract.qa.QAContract;
import com.telratec.mvp.model.api.QAService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.QAItem;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 问答话题列表的model
 */
@FragmentScope
public class QAModel extends BaseModel implements QAContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public QAModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base teardown runs first; getQAListData does not read the Gson or Application cleared
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 问答话题列表
     */
    @Override
    public Observable<BaseResult<List<QAItem>>> getQAListData(String type, String token) {
        // Unlike the map-based models, no ClassToMap conversion happens here: type and token reach
        // the service exactly as given, null included.
        return mRepositoryManager.obtainRetrofitService(QAService.class).getTopicList(type, token);
    }
}
