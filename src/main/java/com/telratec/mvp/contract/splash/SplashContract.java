/*
 * Declares the splash screen contract: the model turns a SplashParam into an Observable of
 * BaseResult wrapping a SplashEntity, and the view receives the entity.
 */
package com.telratec.mvp.contract.splash;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.core.SplashEntity;
import com.telratec.mvp.model.entity.core.param.SplashParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

/**
 * ================================================
 * 约定规则，便于管理
 * <p>
 * ================================================
 */
public interface SplashContract {


    interface Model extends IModel {
        /**
         * The Observable keeps the BaseResult envelope, so unwrapping it is left to the caller.
         */
        Observable<BaseResult<SplashEntity>> getSplash(SplashParam param);
    }

    interface View extends IView {
        void handleSplash(SplashEntity splashEntity);
    }
}
