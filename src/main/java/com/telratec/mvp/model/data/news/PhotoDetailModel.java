/*
 * Serves the photo-detail screen's network calls: the photo atlas data, like status, liking, and
 * app configuration. All four methods flatten their parameter object with ClassToMap.objectToMap
 * and call NewsService from the inherited repository manager. Each returns the resulting
 * Observable unmodified, so the caller is responsible for threading and error handling. The Gson
 * and Application references held here are released in onDestroy.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.news.PhotoDetailContract;
import com.telratec.mvp.model.api.NewsService;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.news.LikeEntry;
import com.telratec.mvp.model.entity.news.NewsAtlasEntity;
import com.telratec.mvp.model.entity.news.PhotoDetailResult;
import com.telratec.mvp.model.entity.news.params.LikeParams;
import com.telratec.mvp.model.entity.news.params.PhotoDetailParams;
import com.dravator.xinhuasdk.di.scope.ActivityScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PhotoDetailModel extends BaseModel implements PhotoDetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public PhotoDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the fields are nulled. The request methods use only
        // mRepositoryManager, so they do not depend on these fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PhotoDetailResult<List<NewsAtlasEntity>>> getPhotoDetailData(PhotoDetailParams photoDetailParams) {
        // Unlike the other calls, the result is wrapped in PhotoDetailResult rather than
        // BaseResult. Its payload is a list of NewsAtlasEntity, so response handling for this call
        // differs from the rest.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getPhotoDetailData(ClassToMap.objectToMap(photoDetailParams));
    }

    @Override
    public Observable<BaseResult<LikeEntry>> hasLike(LikeParams likeParams) {
        // Both like calls accept the same LikeParams type. Only this one yields a typed LikeEntry,
        // while addLike returns an untyped BaseResult.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).hasLike(ClassToMap.objectToMap(likeParams));
    }

    @Override
    public Observable<BaseResult> addLike(LikeParams likeParams) {
        return mRepositoryManager.obtainRetrofitService(NewsService.class).addLike(ClassToMap.objectToMap(likeParams));
    }

    @Override
    public Observable<BaseResult<GappConfigEntity>> getAppConfig(BaseCommParam baseCommParam) {
        // Same config endpoint and BaseCommParam mapping as in the detail, list and special
        // models.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getAppConfig(ClassToMap.objectToMap(baseCommParam));
    }
}
