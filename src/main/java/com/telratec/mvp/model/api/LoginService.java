/*
 * Declares form-encoded account endpoints: login, registration, password recovery and change,
 * sending an SMS code, third-party login and binding a third-party account to a phone number.
 * Login, registration and third-party login return a user entity, and the rest report status only.
 */
package com.telratec.mvp.model.api;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.HPUser;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * findPwd and modifyPwd post to the same user/updatePwd path, so only the fields the caller puts
 * in the map tell the two flows apart. The two third-party calls use absolute URLs and ignore the
 * base URL.
 */
public interface LoginService {
    /**
     * 登录
     **/
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseResult<HPUser>> login(@FieldMap Map<String, String> params);

    /**
     * 注册
     **/
    @FormUrlEncoded
    @POST("user/register")
    Observable<BaseResult<HPUser>> register(@FieldMap Map<String, String> params);

    /**
     * 找回密码
     **/
    @FormUrlEncoded
    @POST("user/updatePwd")
    Observable<BaseResult> findPwd(@FieldMap Map<String, String> params);

    /**
     * 验证码
     **/
    @FormUrlEncoded
    @POST("system/smsSend")
    Observable<BaseResult> verifyCode(@FieldMap Map<String, String> params);

    /**
     * 修改密码
     **/
    @FormUrlEncoded
    @POST("user/updatePwd")
    Observable<BaseResult> modifyPwd(@FieldMap Map<String, String> params);

    /**
     * 第三方平台登录
     *
     */
    @FormUrlEncoded
    @POST("https://apiv4.news-portal.example/cst/v640/user/loginByThildParty")
    Observable<BaseResult<HPUser>> thirdLogin(@FieldMap Map<String, String> params);

    /**
     * 绑定第三方平台信息
     */
    @FormUrlEncoded
    @POST("https://apiv4.news-portal.example/cst/v640/user/bind")
    Observable<BaseResult> bindThirdWithPhone(@FieldMap Map<String, String> params);
}
