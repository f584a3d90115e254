/*
 * Declares form-encoded coupon endpoints: the user's coupon list, one coupon's details, using a
 * coupon and claiming one.
 */
package com.telratec.mvp.model.api;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.DiscountTicketEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DiscountTkService {

    /**
     * 优惠券列表
     */
    @FormUrlEncoded
    @POST("coupon/couponList")
    Observable<BaseResult<List<DiscountTicketEntity>>> myList(@FieldMap Map<String, String> params);

    /**
     * Returns a single coupon of the same entity type as one item in the list.
     */
    @FormUrlEncoded
    @POST("coupon/couponInfo")
    Observable<BaseResult<DiscountTicketEntity>> detail(@FieldMap Map<String, String> params);

    /**
     * Only the BaseResult status matters here, since no payload type is declared.
     */
    @FormUrlEncoded
    @POST("coupon/useCoupon")
    Observable<BaseResult> useTk(@FieldMap Map<String, String> params);

    /**
     * Like useTk, this returns status only and no coupon data.
     */
    @FormUrlEncoded
    @POST("coupon/receiveCoupon")
    Observable<BaseResult> dispatchOne(@FieldMap Map<String, String> params);
}
