/*
 * Adds a topic detail lookup by topicId on top of ScoreAddContract, so implementers must also
 * provide the score-adding members. The View receives the whole BaseResult with its
 * TopicDetailParam payload.
 */
package com.telratec.mvp.contract.hangzhou;

import com.telratec.mvp.contract.score.ScoreAddContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.TopicDetailParam;

import io.reactivex.Observable;

public interface HangzhouTopicDetailContract {
        interface View extends ScoreAddContract.View{
                void handleTopicDetailData(BaseResult<TopicDetailParam> baseResult);
        }

        interface Model extends ScoreAddContract.Model{
                Observable<BaseResult<TopicDetailParam>> getTopicDetail(String topicId);
        }
}
