/*
 * Loads a topic's detail through focusPolicyDetail, which emits a FocusPolicyDetailEntity in
 * BaseResult. Both sides extend the score contracts, so their callbacks and requests come along
 * too.
 */
package com.telratec.mvp.contract.news;

import com.telratec.mvp.contract.score.ScoreAddContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.FocusPolicyDetailEntity;
import com.telratec.mvp.model.entity.main.GoverItemNews;
import com.telratec.mvp.model.entity.news.FocusPolicyDetailParam;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     @desc   : 专题详情contract
 * </pre>
 */
public interface FocusPolicyDetailContract {
    //view接口
    interface View extends ScoreAddContract.View {
        /**
         * Takes a list of GoverItemNews, not the FocusPolicyDetailEntity that focusPolicyDetail
         * emits.
         */
        void handleFocusPolicyDetail(List<GoverItemNews> items);
    }

    //model接口
    interface Model extends ScoreAddContract.Model {
        /**
         * 获取专题详情数据
         *
         * @param param
         */
        Observable<BaseResult<FocusPolicyDetailEntity>> focusPolicyDetail(FocusPolicyDetailParam param);
    }
}
