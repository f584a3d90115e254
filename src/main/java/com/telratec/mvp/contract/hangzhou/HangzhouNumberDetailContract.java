/*
 * Builds on AllHangzhouNumberContract, inheriting the app list and subscribe calls. Adds a detail
 * query for an app, a user and a page that returns an AppDetailParam.
 */
package com.telratec.mvp.contract.hangzhou;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.AppDetailParam;

import io.reactivex.Observable;

public interface HangzhouNumberDetailContract {
        interface View extends AllHangzhouNumberContract.View {
                void handleAppDetailData(BaseResult<AppDetailParam> baseResult);
        }

        interface Model extends AllHangzhouNumberContract.Model {
                Observable<BaseResult<AppDetailParam>> appDetail(String appId, String userId, int page);
        }
}
