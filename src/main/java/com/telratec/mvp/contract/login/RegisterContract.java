/*
 * Defines the view and model sides of registration, with a register request that emits
 * BaseResult<HPUser> and a verification code request.
 */
package com.telratec.mvp.contract.login;

import com.telratec.mvp.contract.score.ScoreAddContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.RegisterParam;
import com.telratec.mvp.model.entity.login.param.VerifyCodeParam;
import com.telratec.mvp.model.entity.user.HPUser;

import io.reactivex.Observable;

public interface RegisterContract {

    /**
     * Extends ScoreAddContract.View instead of IView, so an implementer must also provide every
     * callback declared there. handleRegister keeps the BaseResult wrapper, unlike handleLogin in
     * the login contract.
     */
    interface View extends ScoreAddContract.View{
        /**
         * 处理注册返回结果
         */
        void handleRegister(BaseResult<HPUser> userInfo);

        /**
         * 处理获取验证码返回结果
         */
        void handleGetVerifyCode(BaseResult baseRet);

    }

    /**
     * Extends ScoreAddContract.Model, so the inherited requests must be implemented too.
     */
    interface Model extends ScoreAddContract.Model {
        /**
         * 注册
         * @param param
         */
        Observable<BaseResult<HPUser>> register(RegisterParam param);

        /**
         * 获取验证码
         */
        Observable<BaseResult> getVerifyCode(VerifyCodeParam param);

    }
}
