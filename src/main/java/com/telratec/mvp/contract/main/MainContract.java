/*
 * Defines the main screen's view and model: the Model fetches the red dot state and the privacy
 * policy version as Observables of BaseResult, and the View shows the red dot tag or the privacy
 * dialog.
 */
package com.telratec.mvp.contract.main;

import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.RedDotEntity;
import com.telratec.mvp.model.entity.setting.PrivacyPolicyVersionEntity;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

public interface MainContract {

    interface View extends IView {
        /**
         * 显示消息无读数红点标记
         * @param entity
         */
        void showRedDotTag(RedDotEntity entity);
        /**
         * Takes a bare int version, not the PrivacyPolicyVersionEntity that privacyPolicy emits.
         */
        void showPrivacyDialog(int policyVersion);
    }

    interface Model extends IModel {
        /**
         * 获取tabMineNewsContent的消息接口
         *
         * @param baseCommParam
         */
        Observable<BaseResult<RedDotEntity>> tabMineNewsContentRedDot(BaseCommParam baseCommParam);
        /**
         * The only request here with no parameter.
         */
        Observable<BaseResult<PrivacyPolicyVersionEntity>> privacyPolicy();
    }
}
