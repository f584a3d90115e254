/*
 * Defines the view and model sides of binding a third-party account to a mobile number. The Model
 * requests a verification code, binds the account with a phone number and performs the third-party
 * login, each returning an RxJava Observable of BaseResult. The View callbacks pair with these
 * requests by name.
 */
package com.telratec.mvp.contract.login;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.BindThirdParam;
import com.telratec.mvp.model.entity.login.param.ThirdLoginParam;
import com.telratec.mvp.model.entity.login.param.VerifyCodeParam;
import com.telratec.mvp.model.entity.user.HPUser;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

public interface BindThirdWithMobileContract {

    interface View extends IView {
        /**
         * 处理获取验证码返回结果
         */
        void handleGetVerifyCode(BaseResult baseRet);

        /**
         * Takes the bare HPUser, whereas thirdLogin emits it wrapped in BaseResult<HPUser>, so the
         * caller unwraps the result before calling this.
         */
        void handleBindAndLogin(HPUser user);
    }

    interface Model extends IModel {
        /**
         * 绑定手机号
         * @param bindThirdParam
         * @return
         */
        Observable<BaseResult> bindThirdWithPhone(BindThirdParam bindThirdParam);

        /**
         * 获取验证码
         * @param verifyCodeParam
         * @return
         */
        Observable<BaseResult> getVerifyCode(VerifyCodeParam verifyCodeParam);

        /**
         * 在第三方登录第一次绑定手机号后，返回登录成功
         * @param paramParam
         * @return
         */
        Observable<BaseResult<HPUser>> thirdLogin(ThirdLoginParam paramParam);

    }
}
