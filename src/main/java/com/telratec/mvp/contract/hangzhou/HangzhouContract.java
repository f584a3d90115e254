/*
 * Extends the ScoreAddContract View and Model, so implementers also carry every score-adding
 * member. Adds one paged HangzhouMainEntity query whose whole BaseResult goes to the View.
 */
package com.telratec.mvp.contract.hangzhou;

import com.telratec.mvp.contract.score.ScoreAddContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;

import io.reactivex.Observable;

public interface HangzhouContract {
    interface View extends ScoreAddContract.View {
        void handleHangzhouListlData(BaseResult<HangzhouMainEntity> baseResult);

    }

    interface Model extends ScoreAddContract.Model {
        Observable<BaseResult<HangzhouMainEntity>> getHangzhouListData(int page);
    }
}
