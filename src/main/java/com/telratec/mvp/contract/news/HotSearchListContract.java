/*
 * Fetches the hot search list, and both sides extend the score contracts.
 */
package com.telratec.mvp.contract.news;

import com.telratec.mvp.contract.score.ScoreAddContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.SimpleNews;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     @desc   : 热搜列表数据Contract接口
 * </pre>
 */
public interface HotSearchListContract {

    interface View extends ScoreAddContract.View {

        void handleHotSearchListData(BaseResult<List<SimpleNews>> hotSearchListBaseResult);
    }

    interface Model extends ScoreAddContract.Model {
        /**
         * Takes no parameter and emits the list wrapped in BaseResult, which the View receives
         * unchanged.
         */
        Observable<BaseResult<List<SimpleNews>>> getHotSearchList();
    }
}
