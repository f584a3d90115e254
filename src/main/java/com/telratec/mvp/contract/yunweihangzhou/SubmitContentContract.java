/*
 * Contract for submitting content: the model posts SubmitDetailParams and emits a BaseResult,
 * while the view receives only an int status.
 */
package com.telratec.mvp.contract.yunweihangzhou;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.yunweihangzhou.params.SubmitDetailParams;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

public interface SubmitContentContract {

    interface View extends IView {
        /**
         * The view sees an int status, not the BaseResult, so the result must be mapped to a
         * status before this is called.
         */
        void handleUploadResult(int status);
    }

    interface Model extends IModel {
        Observable<BaseResult> submitContent(SubmitDetailParams params);
    }
}
