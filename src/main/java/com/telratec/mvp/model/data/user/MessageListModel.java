/*
 * Pages through push messages. pushMsgList wraps the page and the injected Application in a
 * PushMsgParam and flattens it with ClassToMap.objectToMap. It then calls UserService.msgList,
 * whose name differs from the contract method's, and hands back its Observable of PushMsgEntity
 * lists.
 */
package com.telratec.mvp.model.data.user;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.user.MessageListContract;
import com.telratec.mvp.model.api.UserService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.PushMsgEntity;
import com.telratec.mvp.model.entity.user.param.PushMsgParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MessageListModel extends BaseModel implements MessageListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears Gson and Application after the base cleanup; pushMsgList needs mApplication, so it
     * must run before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * For example, pushMsgList(3) sends the map form of PushMsgParam(mApplication, 3); the page
     * value is not validated here.
     */
    @Override
    public Observable<BaseResult<List<PushMsgEntity>>> pushMsgList(int page) {
        PushMsgParam params = new PushMsgParam(mApplication, page);
        return mRepositoryManager.obtainRetrofitService(UserService.class).msgList(ClassToMap.objectToMap(params));
    }
}
