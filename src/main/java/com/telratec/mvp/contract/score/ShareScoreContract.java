/*
 * Declares the same scoreAdd call and handleAddScoreResult callback as ScoreAddContract, but as
 * separate interfaces, so these types are not interchangeable with that contract's.
 */
package com.telratec.mvp.contract.score;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

/**
 * 分享同契约类
 */
public interface ShareScoreContract {

    interface Model extends IModel {
        Observable<BaseResult> scoreAdd(ScoreAddParam params);
    }

    interface View extends IView {
        void handleAddScoreResult(BaseResult baseResult, int operaType);
    }
}
