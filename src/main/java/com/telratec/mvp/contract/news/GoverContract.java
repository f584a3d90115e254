/*
 * Fetches digital government data with a GoverParam and extends the score contracts on both sides.
 */
package com.telratec.mvp.contract.news;

import com.telratec.mvp.contract.score.ScoreAddContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.GovernmentMainEntity;
import com.telratec.mvp.model.entity.main.param.GoverParam;

import io.reactivex.Observable;

/**
 * <pre>
 *     @desc   : 数字政府Contract接口
 * </pre>
 */
public interface GoverContract {

    interface View extends ScoreAddContract.View {
        /**
         * Receives the full BaseResult that getGoverListData emits.
         */
        void handleGoverListlData(BaseResult<GovernmentMainEntity> hotSearchListBaseResult);
    }

    interface Model extends ScoreAddContract.Model {
        Observable<BaseResult<GovernmentMainEntity>> getGoverListData(GoverParam goverParam);
    }
}
