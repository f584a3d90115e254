/*
 * Reuses ActionDetailParams to fetch a list of ReportItemBean. The View takes the bare list, or a
 * message through showNoData.
 */
package com.telratec.mvp.contract.news;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.news.ReportItemBean;
import com.telratec.mvp.model.entity.news.params.ActionDetailParams;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ActionFragmentContract {

    interface View extends IView {
        void showNoData(String msg);
        void handleActionFragmentData(List<ReportItemBean> list);
    }

    interface Model extends IModel {
        Observable<BaseResult<List<ReportItemBean>>> getActionFragmentData(ActionDetailParams params);
    }
}
