/*
 * Model behind HangzhouTopicDetailContract that fetches a topic's detail. It gets HangzhouService
 * from the inherited repository manager and returns the topicDetail Observable untouched. The
 * @Inject constructor stores Gson and Application, and onDestroy nulls them after the base class
 * has done its cleanup.
 */
package com.telratec.mvp.model.data.hangzhou;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.mvp.contract.hangzhou.HangzhouTopicDetailContract;
import com.telratec.mvp.model.api.HangzhouService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.TopicDetailParam;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Des:杭州话题Model
 */
public class TopicDetailModel extends BaseModel implements HangzhouTopicDetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public TopicDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public Observable<BaseResult<TopicDetailParam>> getTopicDetail(String topicId) {
        // topicId goes to the service as received, so null or empty ids are not filtered here, and
        // the subscriber handles scheduling and errors.
        return mRepositoryManager.obtainRetrofitService(HangzhouService.class).topicDetail(topicId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy, so the parent's teardown finishes before these
        // references are released.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult> scoreAdd(ScoreAddParam scoreAddParam) {
        return null;
    }
}
