/*
 * Contract for the user home screen: the model fetches user info and the score mall URL by uid,
 * and the 3D auth info by HostParam, all as Observables of BaseResult.
 */
package com.telratec.mvp.contract.user;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.HPUser;
import com.telratec.mvp.model.entity.user.HostPermissionEntity;
import com.telratec.mvp.model.entity.user.param.HostParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

public interface UserMainContract {

    interface View extends IView {
        void handleUserInfo(HPUser hPUser);
        void handleScoreMallUrl(String url);
    }

    interface Model extends IModel {
        Observable<BaseResult<HPUser>> getUserInfo(String uid);

        /**
         * The View interface has no callback that takes this result.
         */
        Observable<BaseResult<HostPermissionEntity>> get3DAuthInfo(HostParam param);

        Observable<BaseResult<String>> getScoreMallUrl(String uid);
    }
}
