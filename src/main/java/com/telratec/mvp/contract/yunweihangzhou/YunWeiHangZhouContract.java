/*
 * Contract for a content feed: the model fetches paged lists (the main list, followed users'
 * content, and a user's dynamic and liked lists) and sends thumb actions with ThumbParams. List
 * results reach the view through one list callback, and the thumb response is reduced to an int
 * status.
 */
package com.telratec.mvp.contract.yunweihangzhou;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.telratec.mvp.model.entity.yunweihangzhou.params.ThumbParams;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 约定规则，便于管理
 * <p>
 * ================================================
 */
public interface YunWeiHangZhouContract {

    interface View extends IView {
        void handleYunWeiHangZhouData(List<YunWeiHangZhouEntity> yunWeihangzhouList);
        void handleThumbResult(int status);
    }

    interface Model extends IModel {
        /**
         * getYunWeiHangzhouList and getFollowUserContentList take only a page, while
         * getDynamicList and getLikeContentList also need a userId.
         */
        Observable<BaseResult<List<YunWeiHangZhouEntity>>> getYunWeiHangzhouList(int page);
        /**
         * Returns a bare BaseResult with no payload, which is then passed to handleThumbResult as
         * an int status.
         */
        Observable<BaseResult> thumb(ThumbParams params);
        Observable<BaseResult<List<YunWeiHangZhouEntity>>> getFollowUserContentList(int page);
        Observable<BaseResult<List<YunWeiHangZhouEntity>>> getDynamicList(int page, String userId);
        Observable<BaseResult<List<YunWeiHangZhouEntity>>> getLikeContentList(int page, String userId);
    }
}
