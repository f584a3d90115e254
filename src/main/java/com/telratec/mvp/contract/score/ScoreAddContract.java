/*
 * Defines the score-adding request that other contracts reuse: NewsListContract and
 * SpecialDetailContract extend this Model and View, gaining scoreAdd and handleAddScoreResult.
 */
package com.telratec.mvp.contract.score;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

/**
 * 加积分同契约类
 */
public interface ScoreAddContract {

    interface Model extends IModel {
        Observable<BaseResult> scoreAdd(ScoreAddParam params);
    }

    interface View extends IView {
        void handleAddScoreResult(BaseResult baseResult, int operaType);
    }
}
