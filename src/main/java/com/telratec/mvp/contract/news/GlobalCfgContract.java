/*
 * Fetches the app configuration and passes it on to a View.
 */
package com.telratec.mvp.contract.news;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

public interface GlobalCfgContract {

    interface View extends IView {
        /**
         * Takes the bare config entity plus an Android Context, which getAppConfig does not
         * supply.
         */
        void handleAppConfig(GappConfigEntity appConfigEntity, Context context);
    }

    interface Model extends IModel {
        Observable<BaseResult<GappConfigEntity>> getAppConfig(BaseCommParam baseCommParam);
    }
}
