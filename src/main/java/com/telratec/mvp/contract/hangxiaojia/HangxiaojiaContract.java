/*
 * Feeds one View with three lists, each fetched as an RxJava Observable of BaseResult. Banners and
 * a paged list both hold YunWeiHangZhouEntity items, and a third list holds HangyouquanEntity
 * items. Each View handler takes the list inside the matching result.
 */
package com.telratec.mvp.contract.hangxiaojia;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangxiaojia.HangyouquanEntity;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface HangxiaojiaContract {
    interface View extends IView{
        void handleBanners(List<YunWeiHangZhouEntity> banners);

        void handleHangxiaojiaList(List<YunWeiHangZhouEntity> hangxiaojiaList);

        void handleHangyouquanList(List<HangyouquanEntity> hangyouquanEntity);

    }

    interface Model extends IModel{
        /**
         * The banner list and the paged list share the entity type, so the View gets both as
         * List<YunWeiHangZhouEntity>.
         */
        Observable<BaseResult<List<YunWeiHangZhouEntity>>> getBanners(String position);

        Observable<BaseResult<List<YunWeiHangZhouEntity>>> getHangxiaojiaList(int page,String appId);

        /**
         * Takes no page argument, unlike getHangxiaojiaList.
         */
        Observable<BaseResult<List<HangyouquanEntity>>> getHangyouquanList();
    }
}
