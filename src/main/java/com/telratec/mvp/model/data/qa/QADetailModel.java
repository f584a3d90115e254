/*
 * Gives the question-and-answer detail screen its server calls. Each method looks up the QAService
 * Retrofit interface through the repository manager inherited from BaseModel and returns that
 * service's Observable unchanged. No method changes the class's fields, so calls can be made in
 * any order.
 */
package com.telratec.mvp.model.data.qa;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.mvp.contract.qa.QADetailContract;
import com.telratec.mvp.model.api.QAService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.qa.AnswerParam;
import com.telratec.mvp.model.entity.qa.QAFocuParam;
import com.telratec.mvp.model.entity.qa.QAGetUpParam;
import com.telratec.mvp.model.entity.qa.QALikeParam;
import com.telratec.mvp.model.entity.qa.QAUpResultParam;
import com.telratec.mvp.model.entity.qa.QuestionParam;
import com.dravator.xinhuasdk.di.scope.ActivityScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Because of ActivityScope, Dagger reuses one instance within a component carrying that scope,
 * even though the factory's get itself constructs a new model each time.
 */
@ActivityScope
public class QADetailModel extends BaseModel implements QADetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public QADetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * This is the only call here that returns a raw BaseResult with no payload type.
     */
    @Override
    public Observable<BaseResult> createQuestion(QuestionParam questionParam) {
        return mRepositoryManager.obtainRetrofitService(QAService.class).createQuestion(questionParam);
    }

    /**
     * Only the target id and owner are taken from the param and passed as separate arguments, so
     * no other field of QAGetUpParam reaches the service.
     */
    @Override
    public Observable<BaseResult<QAUpResultParam>> getUp(QAGetUpParam param) {
        return mRepositoryManager.obtainRetrofitService(QAService.class).getUp(param.getTargetId()
                ,param.getOwner());
    }

    /**
     * The whole QALikeParam object is passed through, as in noLike, rather than being unpacked
     * into fields.
     */
    @Override
    public Observable<BaseResult<Integer>> addLike(QALikeParam param) {
        return mRepositoryManager.obtainRetrofitService(QAService.class).likeQA(param);
    }

    @Override
    public Observable<BaseResult<Integer>> noLike(QALikeParam param) {
        return mRepositoryManager.obtainRetrofitService(QAService.class).unLikeQA(param);
    }

    @Override
    public Observable<BaseResult<Boolean>> focus(QAFocuParam param) {
        return mRepositoryManager.obtainRetrofitService(QAService.class).follow(param);
    }

    @Override
    public Observable<BaseResult<Boolean>> unFollow(QAFocuParam param) {
        return mRepositoryManager.obtainRetrofitService(QAService.class).unFollow(param);
    }

    /**
     * The targetId, owner and type are sent as three separate arguments, whereas focus and
     * unFollow pass the same QAFocuParam type whole.
     */
    @Override
    public Observable<BaseResult<Boolean>> isfollow(QAFocuParam param) {
        return mRepositoryManager.obtainRetrofitService(QAService.class).isfollow(param.getTargetId(),param.getOwner(),param.getType());
    }

    @Override
    public Observable<BaseResult<Integer>> createAnswer(AnswerParam param) {
        return mRepositoryManager.obtainRetrofitService(QAService.class).createAnswer(param);
    }

}
