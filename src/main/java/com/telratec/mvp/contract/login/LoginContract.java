/*
 * Defines the view and model sides of login. The Model offers a normal login and a third-party
 * login, and both emit an HPUser wrapped in BaseResult. The View takes the bare HPUser for a
 * normal login.
 */
package com.telratec.mvp.contract.login;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.LoginParam;
import com.telratec.mvp.model.entity.login.param.ThirdAppInfo;
import com.telratec.mvp.model.entity.login.param.ThirdLoginParam;
import com.telratec.mvp.model.entity.user.HPUser;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {

    interface View extends IView {
        /**
         * 处理登录返回结果
         */
        void handleLogin(HPUser userInfo);

        /**
         * 处理三方登录返回结果
         */
        void handleThirdLogin(String openId, String accessToken, String thirdNName, ThirdAppInfo appInfo);

    }

    interface Model extends IModel {
        /**
         * 登录
         *
         * @param param
         */
        Observable<BaseResult<HPUser>> login(LoginParam param);

        /**
         * Emits the same BaseResult<HPUser> as login. The View has no callback for this result:
         * handleThirdLogin takes raw third-party fields (openId, accessToken, name and
         * ThirdAppInfo) instead.
         */
        Observable<BaseResult<HPUser>> thirdLogin(ThirdLoginParam param);

    }
}
