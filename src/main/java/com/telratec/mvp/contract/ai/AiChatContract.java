/*
 * Pairs a View and a Model interface for AI chat. Each Model query returns an RxJava Observable of
 * a BaseResult, and the View methods take the same payload types. A tag list, tag content, try
 * list or session id from the Model can therefore go straight to the matching View callback.
 */
package com.telratec.mvp.contract.ai;

import com.telratec.mvp.model.entity.ai.AiTagContent;
import com.telratec.mvp.model.entity.ai.AiTagEntity;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AiChatContract {
    interface View extends IView {
        void handleTagList(List<AiTagEntity> tagEntities);

        void handleTagContent(AiTagContent aiTagContent);

        void handleTryContent(List<AiTagEntity> tagEntities);

        void handleChatSession(String chatId);

    }

    interface Model extends IModel {
        Observable<BaseResult<List<AiTagEntity>>> getTag();

        Observable<BaseResult<AiTagContent>> getTagContent(String tagId);

        Observable<BaseResult<List<AiTagEntity>>> getTryContent();

        /**
         * The session id comes back as a plain String, the same type handleChatSession accepts.
         */
        Observable<BaseResult<String>> getSession();

        /**
         * Also yields a String payload inside BaseResult, in the same Observable shape as the
         * other queries.
         */
        Observable<BaseResult<String>> nlsToken();
    }
}
