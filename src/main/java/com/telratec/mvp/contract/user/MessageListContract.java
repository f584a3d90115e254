/*
 * Contract for a push message list: the model returns an Observable of BaseResult wrapping
 * PushMsgEntity items, and the view gets the list.
 */
package com.telratec.mvp.contract.user;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.PushMsgEntity;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MessageListContract {

    interface View extends IView {
        void handlePushMsgList(List<PushMsgEntity> msgEntities);
    }

    interface Model extends IModel {
        /**
         * isLuck is an int, not a boolean, so callers pass a numeric flag.
         */
        Observable<BaseResult<List<PushMsgEntity>>> pushMsgList(int isLuck);
    }
}
