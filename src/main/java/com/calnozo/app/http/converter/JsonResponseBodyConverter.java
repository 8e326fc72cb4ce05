/*
 * Converts each Retrofit response body by reading it fully as a string and parsing it with
 * fastjson into the requested type. If the parsed object is a BaseResponse whose code is "300", it
 * throws TokenException, which ErrorHandlerObserver turns into a sign-out. Every other failure is
 * rethrown as IOException.
 */
package com.calnozo.app.http.converter;

import com.alibaba.fastjson.JSON;
import com.calnozo.app.http.exception.TokenException;
import com.calnozo.app.model.entity.BaseResponse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 功能描述：自定义转换器
 */
final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Type type;

    JsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        T result;
        try {
            String response = value.string();
            result = JSON.parseObject(response, type);
            // The code check only applies when the target type is a BaseResponse or a subclass of
            // it; other result types pass through unchecked.
            if (result instanceof BaseResponse && ((BaseResponse) result).isEqualCode("300")) {
                throw new TokenException();
            }
        } catch (TokenException e) {
            // Rethrown as is, so the generic catch below does not wrap it in IOException and hide
            // its type from the error handler.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e);
        } finally {
            // Runs on success and on every failure, so the body is always closed after one read.
            value.close();
        }
        return result;
    }
}
