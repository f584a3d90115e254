/*
 * Contract for listing the user's discount tickets: the model fetches them as an Observable of
 * BaseResult wrapping a list, and the view receives the list.
 */
package com.telratec.mvp.contract.user;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.DiscountTicketEntity;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DiscountMyListContract {

    interface View extends IView {
        void handleMyList(List<DiscountTicketEntity> entityList);
    }

    interface Model extends IModel {
        /**
         * exchange is a plain int argument, and this contract sets no range for it.
         */
        Observable<BaseResult<List<DiscountTicketEntity>>> myList(int exchange);
    }
}
