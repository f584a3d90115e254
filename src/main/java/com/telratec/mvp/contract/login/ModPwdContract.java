/*
 * Defines the view and model sides of changing a password. The Model sends the change request and
 * a verification code request as RxJava Observables of untyped BaseResult, and the View handles
 * each result.
 */
package com.telratec.mvp.contract.login;

import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.VerifyCodeParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

public interface ModPwdContract {

    interface View extends IView {
        /**
         * 处理修改密码返回结果
         */
        void handleModify(BaseResult baseRet);

        /**
         * 处理获取验证码返回结果
         */
        void handleGetVerifyCode(BaseResult baseRet);

    }

    /**
     * modify takes the generic BaseCommParam rather than a dedicated parameter type, while
     * getVerifyCode uses VerifyCodeParam like the other login contracts.
     */
    interface Model extends IModel {
        /**
         * 修改密码
         *
         * @param param
         */
        Observable<BaseResult> modify(BaseCommParam param);

        /**
         * 获取验证码
         */
        Observable<BaseResult> getVerifyCode(VerifyCodeParam param);

    }
}
