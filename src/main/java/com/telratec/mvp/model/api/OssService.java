/*
 * Declares one GET, relative to the base URL, that fetches a client-token entity.
 */
package com.telratec.mvp.model.api;

import com.telratec.mvp.model.entity.OssEntity;
import com.telratec.mvp.model.entity.base.BaseResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OssService {
    /**
     * The argument named type is sent under the query key item.
     */
    @GET("hzaccounts/clienttoken")
    Observable<BaseResult<OssEntity>> clientToken(
        @Query("item") String type,
        @Query("token") String token
    );
}
