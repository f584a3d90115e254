/*
 * Fetches a list of QAItem for a type and a token string; the View receives the entire BaseResult,
 * not just the list.
 */
package com.telratec.mvp.contract.qa;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.QAItem;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * QA同契约类
 */
public interface QAContract {

    interface Model extends IModel {
        Observable<BaseResult<List<QAItem>>> getQAListData(String type ,String token);
    }

    interface View extends IView {
        void handleQAListlData(BaseResult<List<QAItem>> data);
    }
}
