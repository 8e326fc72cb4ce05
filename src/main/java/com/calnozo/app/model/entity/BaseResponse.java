package com.calnozo.app.model.entity;

/**
 * 接口返回的统一外层：{"code":"200","message":"...","data":...}
 * "200" is success; "300" means the server does not know the token (JsonResponseBodyConverter
 * turns it into TokenException).
 */
public class BaseResponse<T> {

    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Tests the code only, never data.
     */
    public boolean isSuccess() {
        return "200".equals(code);
    }

    public boolean isEqualCode(String code) {
        return code.equals(this.code);
    }
}
