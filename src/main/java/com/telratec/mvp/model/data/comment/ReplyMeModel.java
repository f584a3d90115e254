/*
 * Fragment-scoped model for replies to the user. replyMeList requests one page through the
 * replylist endpoint, and answer2Other posts a caller-built CommentParam through add. Both go
 * through CommentService, convert their parameters with ClassToMap and return the Observable
 * unchanged. replyMeList needs mApplication, which onDestroy clears.
 */
package com.telratec.mvp.model.data.comment;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.comment.ReplyMeContract;
import com.telratec.mvp.model.api.CommentService;
import com.telratec.mvp.model.entity.base.BasePageParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.user.param.CommentParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 回复我的评论：分页列表与回复
 */
@FragmentScope
public class ReplyMeModel extends BaseModel implements ReplyMeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ReplyMeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseResult<List<CommentEntity>>> replyMeList(int page) {
        // Same request as CommentCoreModel.replyMeList: the object returned by pn(page) on a new
        // BasePageParam is what becomes the map.
        return mRepositoryManager.obtainRetrofitService(CommentService.class)
                .replylist(ClassToMap.objectToMap(new BasePageParam(mApplication).pn(page)));
    }

    @Override
    public Observable<BaseResult> answer2Other(CommentParam commentParam) {
        // The CommentParam is sent exactly as given, so every field must be set by the caller
        // before this call.
        return mRepositoryManager.obtainRetrofitService(CommentService.class).add(ClassToMap.objectToMap(commentParam));
    }
}
