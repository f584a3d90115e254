/*
 * Supports a search screen: the Model fetches hot words and search results and posts score
 * additions, and the View has a handler for each. Both list handlers take whole BaseResult
 * objects.
 */
package com.telratec.mvp.contract.search;

import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.model.entity.search.HotWord;
import com.telratec.mvp.model.entity.search.param.SearchNewsParams;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {

    interface Model extends IModel {
        Observable<BaseResult<List<HotWord>>> getHotWords(BaseCommParam baseCommParam);

        /**
         * Declared directly here on a Model that extends IModel rather than
         * ScoreAddContract.Model, though the signature is identical.
         */
        Observable<BaseResult> scoreAdd(ScoreAddParam params);

        Observable<BaseResult<List<AdvNews>>> getSearchNewsList(SearchNewsParams params);

    }

    interface View extends IView {
        void handleData(BaseResult<List<HotWord>> result);

        void handleAddScoreResult(BaseResult baseResult, int operaType);

        void handleSearchNewsList(BaseResult<List<AdvNews>> result);

        void showNoData(String hint);
    }
}
