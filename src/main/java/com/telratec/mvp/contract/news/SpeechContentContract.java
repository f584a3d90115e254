/*
 * Covers loading one news item's content as a string and reading a local history of items stored
 * as HistoryNewsDB rows.
 */
package com.telratec.mvp.contract.news;

import com.telratec.mvp.model.data.db.HistoryNewsDB;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SpeechContentContract {

    interface Model extends IModel {

        Observable<BaseResult<String>> getNewsContent(String newsId);

        /**
         * Takes a timestamp and a numeric news id, while getNewsContent takes the id as a String.
         */
        Observable<Long> insertHistory(long currentTimeMillis, long newsId);

        Observable<List<HistoryNewsDB>> getHistoryNewsList();

    }

    interface View extends IView {

        void showNewsContent(String content);

        void showHistoryNewsList(List<HistoryNewsDB> historyNewsList);
    }
}
