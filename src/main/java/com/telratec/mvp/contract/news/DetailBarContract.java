/*
 * Handles adding a like and posting a comment, and extends the score contracts.
 */
package com.telratec.mvp.contract.news;

import com.telratec.mvp.contract.score.ScoreAddContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.news.params.LikeParams;
import com.telratec.mvp.model.entity.user.param.CommentParam;

import io.reactivex.Observable;

public interface DetailBarContract {

    /**
     * Extending ScoreAddContract.View means implementers also carry its callbacks.
     */
    interface View extends ScoreAddContract.View {
        void handleAddLike(boolean isSuccess);

        /**
         * Takes the comment together with an isSuccess flag rather than the BaseResult that
         * comment emits.
         */
        void handleCommentRet(CommentEntity commentEntity, boolean isSuccess);
    }

    interface Model extends ScoreAddContract.Model {
        Observable<BaseResult> addLike(LikeParams params);

        Observable<BaseResult<CommentEntity>> comment(CommentParam commentParam);
    }
}
