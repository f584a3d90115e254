/*
 * Lists the digital government accounts and subscribes to or unsubscribes from them. Both Model
 * requests emit BaseResult, and the View takes the full results unchanged.
 */
package com.telratec.mvp.contract.news;

import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.GovernmentNumber;
import com.telratec.mvp.model.entity.main.param.OrderGoverParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     @desc   : 数字政府Contract接口
 * </pre>
 */
public interface AllGovernContract {

    interface View extends IView {

        /**
         * isOrder and position are not part of the BaseResult that ordrGovern emits, so the caller
         * passes them in alongside the result.
         */
        void handleOrderGovern(BaseResult baseResult, boolean isOrder, int position);

        /**
         * Receives the whole BaseResult that getAllGoverListData emits, with no unwrapping.
         */
        void handleAllGoverListlData(BaseResult<List<GovernmentNumber>> hotSearchListBaseResult);
    }

    interface Model extends IModel {
        /**
         * 全部数字政府数据
         * @param baseCommParam
         * @return
         */
        Observable<BaseResult<List<GovernmentNumber>>> getAllGoverListData(BaseCommParam baseCommParam);


        /**
         * 已订阅,未订阅数字政府的操作
         * @param param
         * @return
         */
        Observable<BaseResult> ordrGovern(OrderGoverParam param);


    }
}
