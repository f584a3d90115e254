/*
 * Fragment-scoped model with one request. chatList obtains CommentService and calls its chatlist
 * endpoint with a map built from a CommentListParam of the Application, news id and page. The
 * Observable comes back unchanged. onDestroy clears the stored Application, so chatList must not
 * be called after it.
 */
package com.telratec.mvp.model.data.comment;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.comment.ChatListContract;
import com.telratec.mvp.model.api.CommentService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.comment.param.CommentListParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 直播/活动的聊天列表(评论弹幕接口按页取)
 */
@FragmentScope
public class ChatListModel extends BaseModel implements ChatListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChatListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<List<CommentEntity>>> chatList(String newsId, int page) {
        // Builds a fresh CommentListParam on each call. The same chatlist endpoint is reached from
        // CommentCoreModel.chatList, but with a caller-built BarrageListParam instead.
        return mRepositoryManager.obtainRetrofitService(CommentService.class)
                .chatlist(ClassToMap.objectToMap(new CommentListParam(mApplication, newsId, page)));
    }
}
