/*
 * Contract for a user's content tabs: four paged requests (getVideoList, getThumbList,
 * getStoreList, getDraftList) share one signature and each return an Observable of BaseResult
 * wrapping a list. All of them feed the single view callback, which takes the list.
 */
package com.telratec.mvp.contract.yunweihangzhou;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface UserVideoListContract {

    interface View extends IView {
        void handleUserVideoData(List<YunWeiHangZhouEntity> userVideoListEntity);
    }

    interface Model extends IModel {
        /**
         * page and userId are passed on every call, so the contract keeps no paging state.
         */
        Observable<BaseResult<List<YunWeiHangZhouEntity>>> getVideoList(int page, String userId);
        Observable<BaseResult<List<YunWeiHangZhouEntity>>> getThumbList(int page, String userId);
        Observable<BaseResult<List<YunWeiHangZhouEntity>>> getStoreList(int page, String userId);
        Observable<BaseResult<List<YunWeiHangZhouEntity>>> getDraftList(int page, String userId);
    }
}
