/*
 * Supplies the speech content screen with article text and reading history. Text is fetched over
 * the network through the NewsService Retrofit interface, which the repository manager from
 * BaseModel provides. History is read from and written to the local database helper, which is
 * obtained from the application instance.
 */
package com.telratec.mvp.model.data.news;

import com.telratec.app.HJApp;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.news.SpeechContentContract;
import com.telratec.mvp.model.api.NewsService;
import com.telratec.mvp.model.data.db.DBDataManager;
import com.telratec.mvp.model.data.db.HistoryNewsDB;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.news.params.NewsContentParam;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SpeechContentModel extends BaseModel implements SpeechContentContract.Model {


    @Inject
    public SpeechContentModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The id is wrapped in a NewsContentParam and flattened by ClassToMap, so the service receives
     * the parameter object's fields as a map rather than a bare string.
     */
    @Override
    public Observable<BaseResult<String>> getNewsContent(String nid) {
        NewsContentParam contentParam = new NewsContentParam();
        contentParam.setId(nid);
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getNewsContent(ClassToMap.objectToMap(contentParam));
    }

    /**
     * The database query runs when this method is called, on the caller's thread, not at
     * subscription time; fromArray with the single list emits that list as one item and then
     * completes.
     */
    @Override
    public Observable<List<HistoryNewsDB>> getHistoryNewsList(){
        return Observable.fromArray(DBDataManager.getInstance(HJApp.getInstance()).getHistoryNewsList());
    }

    /**
     * The insert also happens immediately when this method is called, even if nobody subscribes;
     * the Observable only emits the long that insertHistory already returned.
     */
    @Override
    public Observable<Long> insertHistory(long newsId, long columnId) {
        return Observable.just(DBDataManager.getInstance(HJApp.getInstance()).insertHistory(newsId,columnId));
    }
}
