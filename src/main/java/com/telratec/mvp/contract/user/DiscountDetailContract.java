/*
 * Contract for a discount ticket screen that loads one ticket by id and marks a ticket as used,
 * with model methods returning RxJava Observables and a matching view callback for each.
 */
package com.telratec.mvp.contract.user;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.DiscountTicketEntity;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

public interface DiscountDetailContract {

    interface View extends IView {
        void handleDetail(DiscountTicketEntity entity);
        void handleUseDisTk(BaseResult baseResult);
    }

    interface Model extends IModel {
        Observable<BaseResult<DiscountTicketEntity>> detail(String id);
        /**
         * Returns a bare BaseResult, so the view gets only the envelope and no ticket.
         */
        Observable<BaseResult> useDisTk(String discountId);
    }
}
