/*
 * Describes a topic detail screen that loads its main and sub data as SpecialDetailResult lists of
 * SpecialDetailItemEntity, plus a leader variant returning AdvNews. It also adds score reporting
 * by extending ScoreAddContract's Model and View.
 */
package com.telratec.mvp.contract.news;

import com.telratec.mvp.contract.score.ScoreAddContract;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.news.SpecialDetailItemEntity;
import com.telratec.mvp.model.entity.news.SpecialDetailResult;
import com.telratec.mvp.model.entity.news.params.SpecialDetailParams;
import com.telratec.mvp.model.entity.news.params.SpecialSubParams;

import io.reactivex.Observable;

import java.util.List;

/**
 * 专题详情同契约类
 */
public interface SpecialDetailContract {

    interface Model extends ScoreAddContract.Model {

        Observable<SpecialDetailResult<List<SpecialDetailItemEntity>>> getSpecialDetailData(SpecialDetailParams params);

        Observable<SpecialDetailResult<List<SpecialDetailItemEntity>>> getSpecialSubData(SpecialSubParams params);

        /**
         * Unlike the other loaders, this one takes a plain subId string and an int page number
         * instead of a params object.
         */
        Observable<BaseResult<List<AdvNews>>> getLeaderSpecialDetailData(String subId, int pageNumber);

        Observable<BaseResult<GappConfigEntity>> getAppConfig(BaseCommParam param);
    }

    interface View extends ScoreAddContract.View {
        void handleSpecialDetailData(SpecialDetailResult<List<SpecialDetailItemEntity>> data);

        void showNoData(String hint);

        /**
         * Receives only the item list, whereas handleSpecialDetailData takes the whole
         * SpecialDetailResult and handleLeaderSpecialDetailData the whole BaseResult.
         */
        void handleSubSpecialData(List<SpecialDetailItemEntity> data);

        void handleLeaderSpecialDetailData(BaseResult<List<AdvNews>> data);

        void handleAppConfig(GappConfigEntity data);
    }
}
