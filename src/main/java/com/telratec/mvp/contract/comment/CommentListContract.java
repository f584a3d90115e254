/*
 * Pairs a paged comment-list query with two write actions, addLove and answer2Other. The Model
 * exposes each as an RxJava Observable, and the View has a handler of matching type for each.
 */
package com.telratec.mvp.contract.comment;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.user.param.CommentParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CommentListContract {

    interface View extends IView{

        void handleList(List<CommentEntity> commentList);

        void handleAddLove(BaseResult baseResult);

        /**
         * isReply comes in beside the BaseResult, so one handler serves both answer cases; the
         * Model call itself does not return it.
         */
        void handleAnswer2Other(BaseResult baseResult, boolean isReply);
    }

    interface Model extends IModel{
        Observable<BaseResult<List<CommentEntity>>> list(String id, int page);

        Observable<BaseResult> addLove(String userId, String accountId);
        /**
         * Takes a CommentParam bundle and returns an untyped BaseResult, as addLove does.
         */
        Observable<BaseResult> answer2Other(CommentParam commentParam);
    }
}
