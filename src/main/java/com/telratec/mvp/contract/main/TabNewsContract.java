/*
 * The Model fetches the news channels and a user popup, and the View receives the unwrapped
 * channel list and popup entity.
 */
package com.telratec.mvp.contract.main;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.telratec.mvp.model.entity.main.PopupActivityEntity;
import com.telratec.mvp.model.entity.main.param.ActionPopupParam;
import com.dravator.xinhuasdk.mvp.IModel;
import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 主模块新闻的Contract接口
 *
 */
public interface TabNewsContract {
    //view接口
    interface View extends IView {
        void handleChannelDatas(List<ChannelEntity> list);
        /**
         * Besides the popup entity it takes an int type that requestUserPopup neither takes nor
         * emits, so the caller supplies it.
         */
        void handlePopupRet(PopupActivityEntity popupActivityEntity, int type);
    }
    //model接口
    interface Model extends IModel {
        /**
         * Takes the channel type as a plain int and emits the list wrapped in BaseResult, while
         * handleChannelDatas takes the bare list.
         */
        Observable<BaseResult<List<ChannelEntity>>> getChannels(int channelType);
        Observable<BaseResult<PopupActivityEntity>> requestUserPopup(ActionPopupParam param);

    }
}
