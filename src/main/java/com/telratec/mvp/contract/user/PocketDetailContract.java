/*
 * Contract for a single pocket's detail screen: the model fetches a PocketEntity from a
 * PocketDetailParam, wrapped in BaseResult, and the view gets the entity; the model method has the
 * same signature as detail in PocketCoreContract.
 */
package com.telratec.mvp.contract.user;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.PocketEntity;
import com.telratec.mvp.model.entity.user.param.PocketDetailParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

public interface PocketDetailContract {

    interface View extends IView {
        void handleDetail(PocketEntity pocketEntity);
    }

    interface Model extends IModel {
        Observable<BaseResult<PocketEntity>> detail(PocketDetailParam param);
    }
}
