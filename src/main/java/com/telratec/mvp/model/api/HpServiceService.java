/*
 * Declares form-encoded endpoints for the discovery page: its service tags, public toilets,
 * parking spaces, bike stations and a keyword search for points. The three finder methods share
 * one result entity, so a single list model can display any of them.
 */
package com.telratec.mvp.model.api;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hpservice.FindServiceEntity;
import com.telratec.mvp.model.entity.hpservice.HpServiceEntity;
import com.telratec.mvp.model.entity.hpservice.SearchPointRetEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Parameters travel only in the map the caller builds, so the interface fixes no field names and
 * any key the caller adds is sent.
 */
public interface HpServiceService {
    /**
     * 发现页，服务标签
     **/
    @FormUrlEncoded
    @POST("channel/channelList")
    Observable<BaseResult<HpServiceEntity>> hpService(@FieldMap Map<String, String> params);

    /**
     * 找公厕
     **/
    @FormUrlEncoded
    @POST("service/latrine")
    Observable<BaseResult<List<FindServiceEntity>>> findWc(@FieldMap Map<String, String> params);

    /**
     * 找停车位
     **/
    @FormUrlEncoded
    @POST("service/carport")
    Observable<BaseResult<List<FindServiceEntity>>> findParking(@FieldMap Map<String, String> params);

    /**
     * 找单车
     **/
    @FormUrlEncoded
    @POST("service/bikeStations")
    Observable<BaseResult<List<FindServiceEntity>>> findBike(@FieldMap Map<String, String> params);

    /**
     * 根据关键词搜索想要的结果
     */
    @FormUrlEncoded
    @POST("service/keywordSearch")
    Observable<BaseResult<List<SearchPointRetEntity>>> findResultGroupPoints(@FieldMap Map<String, String> params);
}
