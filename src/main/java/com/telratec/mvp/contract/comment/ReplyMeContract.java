/*
 * Pairs a paged replyMeList query with an answer2Other write. Both come back as RxJava Observables
 * of BaseResult.
 */
package com.telratec.mvp.contract.comment;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.user.param.CommentParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ReplyMeContract {

    interface View extends IView{

        void handleReplyMeList(List<CommentEntity> replyMeList);
        /**
         * Unlike CommentListContract.View.handleAnswer2Other, this handler takes no isReply flag,
         * only the untyped result.
         */
        void handleAnswer2Other(BaseResult baseResult);
    }

    interface Model extends IModel{
        Observable<BaseResult<List<CommentEntity>>> replyMeList(int page);

        Observable<BaseResult> answer2Other(CommentParam commentParam);
    }
}
