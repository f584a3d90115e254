/*
 * Fetches the enter-name entries and submits an entry, and the View gets the list or the
 * submission outcome.
 */
package com.telratec.mvp.contract.news;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.news.EnterNameEntity;
import com.telratec.mvp.model.entity.news.params.EnterNameItemParam;
import com.telratec.mvp.model.entity.news.params.EnterNameParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface EnterNameContract {

    interface View extends IView {
        /**
         * Reports the outcome of doEnterName as a boolean and a message instead of the BaseResult
         * that the Model emits.
         */
        void handleEnterNameRet(boolean isSuccess,String msg);

        void handleEnterNames(List<EnterNameEntity> list);
    }

    interface Model extends IModel {
        Observable<BaseResult<List<EnterNameEntity>>> getEnterNameList(EnterNameItemParam param);

        Observable<BaseResult> doEnterName(EnterNameParam enterNameParam);
    }
}
