/*
 * Declares form-encoded Retrofit calls for red packets, coupons and an activity lottery. Each call
 * posts a caller-built string map to a path relative to the base URL. The list and detail calls
 * return PocketEntity data, and the claim calls return a coupon, a lottery entity or an untyped
 * BaseResult.
 */
package com.telratec.mvp.model.api;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.news.DisticketEntity;
import com.telratec.mvp.model.entity.user.LotteyEntity;
import com.telratec.mvp.model.entity.user.PocketEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RedPocketService {

    //  红包列表
    @FormUrlEncoded
    @POST("redPackets/redPacketsList")
    Observable<BaseResult<List<PocketEntity>>> allList(@FieldMap Map<String, String> params);



    //  我的红包列表
    @FormUrlEncoded
    @POST("redPackets/MyRedPackets")
    Observable<BaseResult<List<PocketEntity>>> myList(@FieldMap Map<String, String> params);



    //  红包详情
    @FormUrlEncoded
    @POST("redPackets/redPacketInfo")
    Observable<BaseResult<PocketEntity>> detail(@FieldMap Map<String, String> params);

    //  领取红包

    @FormUrlEncoded
    @POST("redPackets/receivePacket")
    Observable<BaseResult> randomOne(@FieldMap Map<String, String> params);


    //  领取优惠券

    @FormUrlEncoded
    @POST("coupon/receiveCoupon")
    Observable<BaseResult<DisticketEntity>> askDistk(@FieldMap Map<String, String> params);

    //  活动抽奖
    @FormUrlEncoded
    @POST("activity/lottey")
    Observable<BaseResult<LotteyEntity>> activityLottey(@FieldMap Map<String, String> params);



}
