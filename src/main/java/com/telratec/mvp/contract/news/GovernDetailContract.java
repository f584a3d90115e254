/*
 * Loads one government account's detail and changes its subscription, each through an Observable
 * of BaseResult.
 */
package com.telratec.mvp.contract.news;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.param.OrderGoverParam;
import com.telratec.mvp.model.entity.news.GovernmentDetailEntity;
import com.telratec.mvp.model.entity.news.params.GovernDetailParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

public interface GovernDetailContract {

    interface View extends IView {
        void handleGovernDetail(BaseResult<GovernmentDetailEntity> governmentDetailEntity);
        /**
         * isOrder is not in the BaseResult that ordrGovern emits, so the caller supplies it.
         */
        void handleOrderGovern(BaseResult baseResult, boolean isOrder);
    }

    interface Model extends IModel {
        Observable<BaseResult<GovernmentDetailEntity>> getGovernDetail(GovernDetailParam governDetailParam);

        Observable<BaseResult> ordrGovern(OrderGoverParam param);
    }
}
