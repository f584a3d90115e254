/*
 * Fetches the 3D digital news list with a BaseCommParam. The View receives the bare list of
 * DigitalNewEntity, or a message through showNoData.
 */
package com.telratec.mvp.contract.news;

import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.news.DigitalNewEntity;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     @desc   : 三维数字新闻列表Contract接口
 * </pre>
 */
public interface DigitalContract {

    interface View extends IView {
        void showNoData(String msg);

        /**
         * Takes the unwrapped list, whereas getDigitalData emits it inside BaseResult.
         */
        void handleDigitalData(List<DigitalNewEntity> list);
    }

    interface Model extends IModel {
        /**
         * 获取3D数字新闻列表数据
         *
         * @param baseCommParam
         * @return
         */
        Observable<BaseResult<List<DigitalNewEntity>>> getDigitalData(BaseCommParam baseCommParam);



    }
}
