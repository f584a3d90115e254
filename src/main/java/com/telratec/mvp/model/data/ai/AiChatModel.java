/*
 * Fragment-scoped model whose five requests are each a one-line pass-through:
 * obtainRetrofitService supplies the service and its Observable comes back with no mapping or
 * error handling. Four requests take no arguments or just a tag id. Only nlsToken builds
 * parameters, from a BaseCommParam made of the stored Application. Because onDestroy clears
 * mApplication, nlsToken must be called before it.
 */
package com.telratec.mvp.model.data.ai;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.ai.AiChatContract;
import com.telratec.mvp.model.api.AiService;
import com.telratec.mvp.model.entity.ai.AiTagContent;
import com.telratec.mvp.model.entity.ai.AiTagEntity;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * AI 助手：标签、标签内容、试一试问题、会话与语音合成 token，均走 AiService。
 */
@FragmentScope
public class AiChatModel extends BaseModel implements AiChatContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AiChatModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base teardown first, then drops the Gson and Application references so this model
     * stops holding them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<List<AiTagEntity>>> getTag() {
        return mRepositoryManager.obtainRetrofitService(AiService.class).getAllTag();
    }

    @Override
    public Observable<BaseResult<AiTagContent>> getTagContent(String tagId) {
        // tagId is sent as given, with no common parameters attached.
        return mRepositoryManager.obtainRetrofitService(AiService.class).getTagContent(tagId);
    }

    @Override
    public Observable<BaseResult<List<AiTagEntity>>> getTryContent() {
        return mRepositoryManager.obtainRetrofitService(AiService.class).robotTryContent();
    }

    @Override
    public Observable<BaseResult<String>> getSession() {
        return mRepositoryManager.obtainRetrofitService(AiService.class).getChatSession();
    }

    /**
     * 以当前用户的公共参数（userId、userToken）请求 token。
     */
    @Override
    public Observable<BaseResult<String>> nlsToken() {
        // A new BaseCommParam is built on every call rather than cached, and ClassToMap turns it
        // into the map the service receives.
        return mRepositoryManager.obtainRetrofitService(AiService.class).nlsToken(ClassToMap.objectToMap(new BaseCommParam(mApplication)));
    }
}
