/*
 * Gathers four comment operations into one contract, and the View has one handler per operation.
 * The Model returns each operation as an RxJava Observable of BaseResult. Handlers take the
 * unwrapped CommentEntity list, except handleAddLove, which takes the whole BaseResult.
 */
package com.telratec.mvp.contract.comment;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.comment.param.BarrageListParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CommentCoreContract  {

    interface Model extends IModel {

        /**
         * Returns a raw BaseResult with no payload type, so callers see only the envelope, which
         * handleAddLove takes unchanged.
         */
        Observable<BaseResult> addLove(String userId, String accountId);

        Observable<BaseResult<List<CommentEntity>>> replyMeList(int page);

        /**
         * Chat lists here are requested with one BarrageListParam object rather than separate id
         * and page arguments.
         */
        Observable<BaseResult<List<CommentEntity>>> chatList(BarrageListParam barrageListParam);

        /**
         * Same signature as CommentListContract.Model.list: an id and a page.
         */
        Observable<BaseResult<List<CommentEntity>>> list(String id, int page);
    }

    interface View extends IView {
        void handleChatList(List<CommentEntity> chatList);

        void handleReplyMeList(List<CommentEntity> replyMeList);

        void handleList(List<CommentEntity> commentList);

        void handleAddLove(BaseResult baseResult);
    }
}
