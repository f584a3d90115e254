/*
 * Form-encoded Retrofit calls for feedback, version lookup and blocking. The version call uses a
 * path relative to the base URL, and the other two use absolute URLs.
 */
package com.telratec.mvp.model.api;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.setting.VersionEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SettingService {

    @FormUrlEncoded
    @POST("https://api.newsapp.example/cst/v640/user/suggest")
    Observable<BaseResult> suggestion(@FieldMap Map<String, String> params);

    /**
     * The only call here whose response payload is typed, as VersionEntity.
     */
    @FormUrlEncoded
    @POST("system/version")
    Observable<BaseResult<VersionEntity>> version(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("https://api.newsapp.example/v4api/block")
    Observable<BaseResult> block(@FieldMap Map<String, String> params);

}
