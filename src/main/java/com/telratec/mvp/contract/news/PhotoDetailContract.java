/*
 * Defines the photo detail screen's Model and View: the Model emits atlas data, like state and app
 * configuration, and the View has one handler for each Model call. Photo data comes wrapped in
 * PhotoDetailResult rather than BaseResult.
 */
package com.telratec.mvp.contract.news;

import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.news.LikeEntry;
import com.telratec.mvp.model.entity.news.NewsAtlasEntity;
import com.telratec.mvp.model.entity.news.PhotoDetailResult;
import com.telratec.mvp.model.entity.news.params.LikeParams;
import com.telratec.mvp.model.entity.news.params.PhotoDetailParams;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PhotoDetailContract {

    interface Model extends IModel {
        Observable<PhotoDetailResult<List<NewsAtlasEntity>>> getPhotoDetailData(PhotoDetailParams params);

        /**
         * addLike and hasLike take the same LikeParams type, so one parameter object can serve
         * both the write and the check.
         */
        Observable<BaseResult> addLike(LikeParams likeParams);

        Observable<BaseResult<LikeEntry>> hasLike(LikeParams likeParams);

        Observable<BaseResult<GappConfigEntity>> getAppConfig(BaseCommParam param);
    }

    interface View extends IView {
        void handlePhotoDetailData(PhotoDetailResult<List<NewsAtlasEntity>> data);

        void handleAddLike(BaseResult result);

        void handleHasLike(BaseResult<LikeEntry> result);

        /**
         * Receives the bare GappConfigEntity, while the like handlers take the whole BaseResult.
         */
        void handleAppConfig(GappConfigEntity data);
    }
}
