/*
 * Multipart upload to app/alertHeadImage, tagged Domain-Name: java rather than php, that returns
 * BaseResponse of UploadImageResponse.
 */
package com.calnozo.app.model.protocol.service;

import com.calnozo.app.model.entity.BaseResponse;
import com.calnozo.app.model.entity.UploadImageResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 用户头像
 */
public interface UpdateUserHeadService {
    /**
     * The image part takes its name from the MultipartBody.Part itself, as Retrofit requires,
     * while the RequestBody goes into a part named head.
     */
    @Headers("Domain-Name: java")
    @Multipart
    @POST("app/alertHeadImage")
    Observable<BaseResponse<UploadImageResponse>> update(
            @Part MultipartBody.Part image, @Part("head") RequestBody bean);
}
