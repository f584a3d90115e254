/*
 * Fragment-scoped model for a news comment list. list pages comments through a CommentListParam
 * built from the stored Application, id and page. addLove adds the two ids to the common
 * parameters, and answer2Other posts a caller-built CommentParam to the add endpoint. Each method
 * converts its parameters with ClassToMap and returns CommentService's Observable as is. onDestroy
 * clears mApplication, so list and addLove must be called before it.
 */
package com.telratec.mvp.model.data.comment;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.comment.CommentListContract;
import com.telratec.mvp.model.api.CommentService;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.comment.param.CommentListParam;
import com.telratec.mvp.model.entity.user.param.CommentParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 新闻评论列表：分页取评论、评论点赞、回复评论
 */
@FragmentScope
public class CommentListModel extends BaseModel implements CommentListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CommentListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseResult<List<CommentEntity>>> list(String id, int page) {
        return mRepositoryManager.obtainRetrofitService(CommentService.class)
                .list(ClassToMap.objectToMap(new CommentListParam(mApplication, id, page)));
    }

    /**
     * The presenter passes the news id first and the comment id second.
     */
    @Override
    public Observable<BaseResult> addLove(String newsId, String commentId) {
        // Common parameters come first and the ids are put afterwards, so an id key already in the
        // common map is overwritten; the map from objectToMap must be mutable.
        Map<String, String> params = ClassToMap.objectToMap(new BaseCommParam(mApplication));
        params.put("newsId", newsId);
        params.put("commentId", commentId);
        return mRepositoryManager.obtainRetrofitService(CommentService.class).addLove(params);
    }

    @Override
    public Observable<BaseResult> answer2Other(CommentParam commentParam) {
        // Uses the add endpoint, the same one ReplyMeModel.answer2Other calls; no common
        // parameters are added here.
        return mRepositoryManager.obtainRetrofitService(CommentService.class).add(ClassToMap.objectToMap(commentParam));
    }
}
