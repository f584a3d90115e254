/*
 * Defines the view and model sides of password recovery. The Model sends a verification code
 * request and a recovery request as RxJava Observables, and the View gets each result through a
 * handler with a matching name.
 */
package com.telratec.mvp.contract.login;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.FindPwdParam;
import com.telratec.mvp.model.entity.login.param.VerifyCodeParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

public interface FindPwdContract {

    /**
     * Both callbacks take a raw BaseResult with no type argument, so any payload arrives untyped.
     */
    interface View extends IView {
        /**
         * 处理找回密码返回结果
         */
        void handleFind(BaseResult token);

        /**
         * 处理获取验证码返回结果
         */
        void handleGetVerifyCode(BaseResult baseRet);
    }

    interface Model extends IModel {
        /**
         * 找回密码
         * @param param
         */
        Observable<BaseResult> find(FindPwdParam param);

        /**
         * 获取验证码
         */
        Observable<BaseResult> getVerifyCode(VerifyCodeParam param);

    }
}
