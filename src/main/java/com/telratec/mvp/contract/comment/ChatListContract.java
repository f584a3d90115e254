/*
 * Pairs a View that receives a CommentEntity list with a Model that fetches that list, for a news
 * id and page, through an RxJava Observable.
 */
package com.telratec.mvp.contract.comment;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ChatListContract {

    interface View extends IView{

        void handleChatList(List<CommentEntity> chatList);
    }

    interface Model extends IModel{
        /**
         * The List inside the BaseResult is the same type handleChatList takes.
         */
        Observable<BaseResult<List<CommentEntity>>> chatList(String newsId, int page);
    }
}
