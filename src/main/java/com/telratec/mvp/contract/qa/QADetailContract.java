/*
 * Groups the question-and-answer detail actions: liking and un-liking, answering, asking,
 * following and reading like counts. Each returns an Observable of a BaseResult.
 */
package com.telratec.mvp.contract.qa;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.qa.AnswerParam;
import com.telratec.mvp.model.entity.qa.QAFocuParam;
import com.telratec.mvp.model.entity.qa.QAGetUpParam;
import com.telratec.mvp.model.entity.qa.QALikeParam;
import com.telratec.mvp.model.entity.qa.QAUpResultParam;
import com.telratec.mvp.model.entity.qa.QuestionParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

/**
 * QA同契约类
 */
public interface QADetailContract {

    interface Model extends IModel {
        Observable<BaseResult<Integer>> addLike(QALikeParam likeParam);

        Observable<BaseResult<Integer>> createAnswer(AnswerParam answerParams);

        Observable<BaseResult> createQuestion(QuestionParam questionParams);

        /**
         * focus, isfollow and unFollow all take QAFocuParam and emit a Boolean payload, and the
         * single handler handleFollowResult takes that same result type.
         */
        Observable<BaseResult<Boolean>> focus(QAFocuParam focuParams);

        Observable<BaseResult<Boolean>> isfollow(QAFocuParam focuParams);

        Observable<BaseResult<Boolean>> unFollow(QAFocuParam focuParams);

        Observable<BaseResult<Integer>> noLike(QALikeParam noLikeParams);

        /**
         * The QAGetUpParam argument is named answerId; its QAUpResultParam payload matches
         * handleLikeNum's parameter.
         */
        Observable<BaseResult<QAUpResultParam>> getUp(QAGetUpParam answerId);
    }

    interface View extends IView {
        void askQuestion(BaseResult result);

        void answerResult(BaseResult<Integer> result);

        void handleFollowResult(BaseResult<Boolean> result);

        void handleLikeNum(QAUpResultParam data);

        /**
         * Repeats the ScoreAddContract.View signature without extending that interface, so this
         * View is not a ScoreAddContract.View.
         */
        void handleAddScoreResult(BaseResult baseResult, int operaType);

        /**
         * Takes no argument and has no matching Model call.
         */
        void handleShare();
    }
}
