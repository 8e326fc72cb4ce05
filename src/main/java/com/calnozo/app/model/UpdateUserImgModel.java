/*
 * Uploads a picture file as a multipart form, then writes the returned URL into the session's user
 * as the head image. The file goes under the form field headImg with its own file name. A second
 * part carries the request head data from RequestParameter, and both are sent through the upload
 * Retrofit from BaseModel.
 */
package com.calnozo.app.model;

import com.calnozo.app.http.exception.LogicException;
import com.calnozo.app.model.entity.User;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.model.protocol.RequestParameter;
import com.calnozo.app.model.protocol.service.UpdateUserHeadService;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Deprecated
public class UpdateUserImgModel extends BaseModel {

    public Observable<Boolean> update(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);//创建文件请求体
        MultipartBody.Part body = MultipartBody.Part.createFormData("headImg", file.getName(), requestFile);

        RequestBody headBody = RequestBody.create(MediaType.parse("multipart/form-data"), RequestParameter.getInstance().getRequestHeadData());

        return getUploadFileRetrofit().create(UpdateUserHeadService.class).update(body, headBody)
                .flatMap(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        // The session user is changed only after the server reports success, and
                        // is stored back so the new URL is kept.
                        User user = SessionManager.getInstance().getUserInfo();
                        user.setHeadImg(baseResponse.getData().getUrl());
                        SessionManager.getInstance().setUserInfo(user);
                        return Observable.just(true);
                    }
                    return Observable.error(new LogicException(baseResponse.getCode(), baseResponse.getMessage()));
                });
    }
}
