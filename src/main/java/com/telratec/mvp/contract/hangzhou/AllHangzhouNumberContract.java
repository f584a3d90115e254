/*
 * Lists apps for an appId and lets a user subscribe to or unsubscribe from one. Here the View
 * receives each whole BaseResult rather than its payload. HangzhouNumberDetailContract extends
 * both interfaces, so changes here reach its implementers too.
 */
package com.telratec.mvp.contract.hangzhou;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AllHangzhouNumberContract {
        interface View extends IView {
                void handleAppList(BaseResult<List<HangzhouMainEntity.AppsBean>> appList);

                /**
                 * The View's subscribeApp and unSubscribeApp share names with the Model calls and
                 * each takes the untyped BaseResult of the matching call.
                 */
                void subscribeApp(BaseResult baseResult);
                void unSubscribeApp(BaseResult baseResult);

        }

        interface Model extends IModel {
                Observable<BaseResult<List<HangzhouMainEntity.AppsBean>>> getAppList(String appId);

                Observable<BaseResult> subscribeApp(String appId, String userId);
                Observable<BaseResult> unSubscribeApp(String appId, String userId);
        }
}
