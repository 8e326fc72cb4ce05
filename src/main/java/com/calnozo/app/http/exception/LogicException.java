package com.calnozo.app.http.exception;

/**
 * 功能描述：业务逻辑异常（服务器返回的 code 不是成功码）
 */
public class LogicException extends RuntimeException {

    private final String code;

    /**
     * Unchecked like TokenException; the message is the server's message and may be empty.
     */
    public LogicException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}
