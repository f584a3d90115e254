/*
 * Contract for a lottery records list: the model fetches records for an activity id as an
 * Observable of BaseResult wrapping a list, and the view receives the list.
 */
package com.telratec.mvp.contract.user;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.LotteryRecsEntity;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface LotteryRecordsContract {

    interface View extends IView {
        void handleLotteryResc(List<LotteryRecsEntity> lottertyRescs);
    }

    interface Model extends IModel {
        Observable<BaseResult<List<LotteryRecsEntity>>> lotteryRecs(int activeId);
    }
}
