package com.telratec.mvp.contract.hpservice;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangxiaojia.HangyouquanEntity;
import com.telratec.mvp.model.entity.hpservice.GroupedChannelEntity;
import com.telratec.mvp.model.entity.hpservice.HpServiceEntity;
import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Serves one View from four Model queries, each an RxJava Observable of BaseResult. They fetch a
 * function set as HpServiceEntity, a score mall URL for a user, a Hangyouquan list and a paged
 * Hangxiaojia list. The View gets the lists and the URL unwrapped, but takes the function set as
 * two ChannelEntity lists rather than as one HpServiceEntity.
 */
public interface HpServiceContract {

    interface View extends IView {

        /**
         * Marked deprecated; its second list holds GroupedChannelEntity items, while
         * handleHpFunctionsNew takes a second flat ChannelEntity list.
         */
        @Deprecated
        void handleHpFunctions(List<ChannelEntity> channelList, List<GroupedChannelEntity> channelWithType);

        void handleHpFunctionsNew(List<ChannelEntity> channelList, List<ChannelEntity> functionRest);

        void handleScoreMallUrl(String shopUrl);

        void handleHangyouquanList(List<HangyouquanEntity> hangyouquanList);

        void handleHangxiaojiaList(List<YunWeiHangZhouEntity> hangxiaojiaList);
    }

    interface Model extends IModel {

        Observable<BaseResult<HpServiceEntity>> hpFunctions();

        /**
         * The URL for the given userId comes back as a String, the type handleScoreMallUrl takes.
         */
        Observable<BaseResult<String>> getScoreMallUrl(String userId);

        Observable<BaseResult<List<HangyouquanEntity>>> getHangyouquanList();

        /**
         * Same signature as HangxiaojiaContract.Model.getHangxiaojiaList.
         */
        Observable<BaseResult<List<YunWeiHangZhouEntity>>> getHangxiaojiaList(int page, String appId);
    }
}
