/*
 * Pairs a paged list request with a View that takes the news list or a no-data message.
 */
package com.telratec.mvp.contract.main;

import com.telratec.mvp.model.entity.base.BasePageParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 主模块特色的Contract接口
 * 
 */
public interface TabSpecialContract {
    //view接口
    interface View extends IView {
        void handleSpecialNews(List<SimpleNews> list);
        void showNoData(String msg);
    }
    //model接口
    interface Model extends IModel {
        /**
         * Its only input is BasePageParam, and it emits the list wrapped in BaseResult, whereas
         * handleSpecialNews takes the bare list.
         */
        Observable<BaseResult<List<SimpleNews>>> getSpecialList(BasePageParam basePageParam);
    }
}
