/*
 * Contract for the user's order list: the model queries with a BaseCommParam and emits a
 * BaseResult of GovenmentOrderEntity items.
 */
package com.telratec.mvp.contract.user;

import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.GovenmentOrderEntity;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MineOrderContract {

    interface View extends IView {
        /**
         * This view gets the whole BaseResult rather than only the list.
         */
        void handleMineOrderlData(BaseResult<List<GovenmentOrderEntity>> lotteryTicketEntity);

        /**
         * Separate callback that receives a message to show when there are no orders.
         */
        void showNoData(String text);
    }

    interface Model extends IModel {
        Observable<BaseResult<List<GovenmentOrderEntity>>> getMineOrderData(BaseCommParam param);
    }
}
