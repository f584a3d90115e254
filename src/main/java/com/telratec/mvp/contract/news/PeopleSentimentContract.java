/*
 * Pairs one Model call, which submits a PeopleSentimentParam and emits a BaseResult<String>, with
 * one View callback that takes that whole result rather than its payload.
 */
package com.telratec.mvp.contract.news;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.news.params.PeopleSentimentParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

/**
 * 民意难平同契约类
 */
public interface PeopleSentimentContract {

    interface Model extends IModel {
        Observable<BaseResult<String>> submitPeopleSentiment(PeopleSentimentParam param);
    }

    interface View extends IView {
        void handleSubmit(BaseResult<String> result);
    }
}
