/*
 * Defines the view and model sides of an action detail screen. The Model fetches the header, like
 * state, app config, barrage list and posted comments as Observables of BaseResult. Some View
 * callbacks keep the BaseResult wrapper, such as the header and like handlers, while others take
 * bare entities (config, comment, barrage list).
 */
package com.telratec.mvp.contract.news;

import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.comment.param.BarrageListParam;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.news.LikeEntry;
import com.telratec.mvp.model.entity.news.ReportHeaderBean;
import com.telratec.mvp.model.entity.news.params.ActionDetailParams;
import com.telratec.mvp.model.entity.news.params.LikeParams;
import com.telratec.mvp.model.entity.user.param.CommentParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ActionDetailContract {

    interface View extends IView {

        void handleActionDetailTop(BaseResult<ReportHeaderBean> listBaseResult);

        void showLoading(String msg);

        void handleHasLike(BaseResult<LikeEntry> likeEntry);

        void handleAddLike(BaseResult logutBaseResult);

        void handleAppConfig(GappConfigEntity appConfigEntityBaseResult);

        void handleCommentRet(CommentEntity commentEntity);

        /**
         * Takes the list plus pageSize and page as longs, whereas barrageList emits only the list,
         * so the paging values come from the caller.
         */
        void handleBarrageList(List<CommentEntity> commentEntities, long pageSize, long page);

    }

    interface Model extends IModel {
        Observable<BaseResult<ReportHeaderBean>> getActionDetailTop(ActionDetailParams params);

        /**
         * addLike and hasLike share LikeParams. addLike emits an untyped BaseResult and hasLike
         * emits a LikeEntry.
         */
        Observable<BaseResult> addLike(LikeParams params);

        Observable<BaseResult<LikeEntry>> hasLike(LikeParams params);

        Observable<BaseResult<GappConfigEntity>> getAppConfig(BaseCommParam baseCommParam);

        Observable<BaseResult<CommentEntity>> comment(CommentParam commentParam);

        /**
         * Takes a BarrageListParam query and emits the comment list wrapped in BaseResult.
         */
        Observable<BaseResult<List<CommentEntity>>> barrageList(BarrageListParam query);

    }
}
