/*
 * Pairs a feedback view with a model that posts a SuggestionParam and returns the BaseResult
 * response as an RxJava Observable.
 */
package com.telratec.mvp.contract.setting;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.setting.param.SuggestionParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

public interface FeedBackContract {

    interface View extends IView{
        /**
         * The flag string travels with the result so the view can branch on it.
         */
        void handleSuggestion(BaseResult result, String flag);
    }

    interface Model extends IModel{
        Observable<BaseResult> suggestion(SuggestionParam param);
    }
}
