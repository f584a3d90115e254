/*
 * Contract for the profile screen: the model logs out, fetches the avatar list and updates the
 * user, each as an Observable of BaseResult, and the view has one callback per request.
 */
package com.telratec.mvp.contract.user;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.Avator;
import com.telratec.mvp.model.entity.user.param.UpdateUserParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 约定规则，便于管理
 * <p>
 * ================================================
 */
public interface MyInfoContract {

    interface View extends IView {
        void handleLoginOut(BaseResult resultEntity);
        void handleAvatorData(BaseResult<List<Avator>> httpResult);
        /**
         * nickName and avator come back with the result so the view can apply the new values once
         * the update reports.
         */
        void handleUpdateUser(BaseResult baseResult,String nickName,String avator);
    }

    interface Model extends IModel {
        /**
         * loginOut is the only model method that needs an Android Context.
         */
        Observable<BaseResult> loginOut(Context context);
        Observable<BaseResult<List<Avator>>> getAvators();
        Observable<BaseResult> updateUser(UpdateUserParam updateUserParam);
    }
}
