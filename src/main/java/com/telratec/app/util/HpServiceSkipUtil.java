/*
 * Routes a tap on a service channel to the screen or action its configuration asks for. skip first
 * records the click through StatisticsUtil, then branches on getIsLink. A value of 1 opens the
 * channel's link URL in WapDetailActivity, and 9 opens QrScanActivity. A value of 2 matches
 * getActionName against the private action-name constants to choose a native screen, a toast, or
 * the caller's callback. The score mall case does not navigate here; it passes control back
 * through IScoreMallCallBack.
 */
package com.telratec.app.util;

import android.content.Context;
import android.text.TextUtils;

import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.telratec.mvp.model.entity.news.params.WapDetailParams;
import com.telratec.mvp.ui.hpservice.activity.HpServiceActivity;
import com.telratec.mvp.ui.hpservice.activity.QrScanActivity;
import com.telratec.mvp.ui.news.activity.WapDetailActivity;
import com.telratec.mvp.ui.widget.FontSongToast;

public class HpServiceSkipUtil {

    /**
     * Compared with equals against getActionName only when isLink is 2; an action name matching
     * none of these falls through with no effect and no message.
     */
    private static final String SERVICE_NAME_BIKE = "cst_service_bikeStations";
    private static final String SERVICE_NAME_PARKING = "cst_service_carport";
    private static final String SERVICE_NAME_WC = "cst_service_latrine";
    private static final String SERVICE_NAME_AR_SCAN = "cst_service_arscan";
    private static final String SERVICE_NAME_SCORE_MALL = "cst_service_scoremall";

    /**
     * Implemented by callers that can handle the score mall action; skip only invokes
     * requestDuiBaUrl and neither waits for nor uses any result.
     */
    public interface IScoreMallCallBack {
        void requestDuiBaUrl();
    }

    /**
     * 跳转：isLink 1=站内wap链接 2=按 actionName 原生跳转 9=扫一扫跳转
     */
    public static void skip(Context context, ChannelEntity channelEntity, IScoreMallCallBack iScoreMallCallBack) {
        // A null entity returns before the click is counted.
        if (channelEntity == null) {
            return;
        }
        // Counting runs before the isLink check, so clicks are recorded even on channels whose
        // isLink is 0 or an unhandled value, where nothing then opens.
        StatisticsUtil.getInstance().clickService(channelEntity.getId(), channelEntity.getName());
        if (channelEntity.getIsLink() != 0) {
            if (channelEntity.getIsLink() == 1) {
                //站内wap链接
                WapDetailParams wapDetailParams = new WapDetailParams();
                wapDetailParams.setUrl(channelEntity.getLinkUrl());
                wapDetailParams.setTitle(channelEntity.getName());
                // In-app page settings: bottom navigation and the close control shown, top bar
                // hidden, marked as an outside link opened from the service list.
                wapDetailParams.setShowBottomNav(true);
                wapDetailParams.setShowTopBar(false);
                wapDetailParams.setOutLink(true);
                wapDetailParams.setShowWapClose(true);
                wapDetailParams.setFromService(true);
                WapDetailActivity.launcher(context, wapDetailParams);
            } else if (channelEntity.getIsLink() == 2) {
                //当链接状态为原生需要做原生跳转
                if (TextUtils.isEmpty(channelEntity.getActionName())) {
                    // A null or empty action name shows a toast and stops, since no branch below
                    // could match it.
                    FontSongToast.showShort("功能配置为空");
                    return;
                }
                // Parking, toilet and bike all open HpServiceActivity with the channel id and
                // differ only by the type argument, 1, 2 and 3 in that order.
                if (SERVICE_NAME_PARKING.equals(channelEntity.getActionName())) {
                    //停车场
                    HpServiceActivity.launcher(context, channelEntity.getId(), 1);
                } else if (SERVICE_NAME_WC.equals(channelEntity.getActionName())) {
                    //公共厕所
                    HpServiceActivity.launcher(context, channelEntity.getId(), 2);
                } else if (SERVICE_NAME_BIKE.equals(channelEntity.getActionName())) {
                    //公共自行车
                    HpServiceActivity.launcher(context, channelEntity.getId(), 3);
                } else if (SERVICE_NAME_AR_SCAN.equals(channelEntity.getActionName())) {
                    //ar 扫描
                    FontSongToast.showShort("功能升级中...");
                } else if (SERVICE_NAME_SCORE_MALL.equals(channelEntity.getActionName())) {
                    //兑吧积分商城
                    if (iScoreMallCallBack != null) {
                        // Skipped silently when the caller passed no callback.
                        iScoreMallCallBack.requestDuiBaUrl();
                    }
                }
            } else if (channelEntity.getIsLink() == 9) {
                //扫一扫跳转
                QrScanActivity.launcher(context);
            }
        }
    }
}
