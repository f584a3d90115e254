/*
 * Defines the view and model sides of a news detail screen. The Model requests likes, app config,
 * activityLottey, comments, askDistk and 3D authorization info as Observables of BaseResult. The
 * View callbacks take bare entities or success flags, and get3DAuthInfo has no matching View
 * callback.
 */
package com.telratec.mvp.contract.news;

import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.news.DisticketEntity;
import com.telratec.mvp.model.entity.news.LikeEntry;
import com.telratec.mvp.model.entity.news.params.DistkParam;
import com.telratec.mvp.model.entity.news.params.LikeParams;
import com.telratec.mvp.model.entity.user.HostPermissionEntity;
import com.telratec.mvp.model.entity.user.LotteyEntity;
import com.telratec.mvp.model.entity.user.param.CommentParam;
import com.telratec.mvp.model.entity.user.param.HostParam;
import com.telratec.mvp.model.entity.user.param.LotteyParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

public interface NewsDetailContract {



    interface View extends IView {
        void showLoading(String msg);

        /**
         * Pairs the posted comment with an isSuccess flag, since the Model's comment emits only a
         * BaseResult.
         */
        void handleCommentRet(CommentEntity commentEntity, boolean isSuccess);

        void handleAddLike(boolean isSuccess);

        /**
         * Takes the bare LikeEntry, whereas hasLike emits it wrapped in BaseResult.
         */
        void handleHasLike(LikeEntry likeEntry);

        void handleLotteyRet(LotteyEntity entity);

        void handleDisticketRet(DisticketEntity disticketEntity);

        void handleAppConfig(GappConfigEntity appConfigEntity);
    }

    interface Model extends IModel {

        /**
         * Emits an untyped BaseResult. handleAddLike takes only a success flag.
         */
        Observable<BaseResult> addLike(LikeParams params);

        Observable<BaseResult<LikeEntry>> hasLike(LikeParams params);

        Observable<BaseResult<GappConfigEntity>> getAppConfig(BaseCommParam baseCommParam);

        Observable<BaseResult<LotteyEntity>> activityLottey(LotteyParam lotteyParam);

        Observable<BaseResult<CommentEntity>> comment(CommentParam commentParam);

        /**
         * askDistk emits a DisticketEntity in BaseResult, and handleDisticketRet takes the bare
         * entity.
         */
        Observable<BaseResult<DisticketEntity>> askDistk(DistkParam distkParam);

        /**
         * 视频获取3D地址
         * @param hostParam
         * @return
         */
        Observable<BaseResult<HostPermissionEntity>> get3DAuthInfo(HostParam hostParam);
    }
}
