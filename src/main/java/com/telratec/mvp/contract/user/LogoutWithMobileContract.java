/*
 * Contract for a logout flow that also requests a verification code: the model sends a
 * VerifyCodeParam or a LogoutParam, and each response reaches the view as a raw BaseResult.
 */
package com.telratec.mvp.contract.user;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.VerifyCodeParam;
import com.telratec.mvp.model.entity.user.param.LogoutParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

public interface LogoutWithMobileContract {

    interface View extends IView {
        void handleLogout(BaseResult result);
        /**
         * Both callbacks take an untyped BaseResult, so success must be read from the envelope
         * itself.
         */
        void handleGetVerifyCode(BaseResult baseResult);
    }

    interface Model extends IModel {
        Observable<BaseResult> logout(LogoutParam param);
        Observable<BaseResult> getVerifyCode(VerifyCodeParam param);
    }
}
