/*
 * Unchecked exception for a rejected credential, thrown by the response converter when a
 * BaseResponse carries code "300".
 */
package com.calnozo.app.http.exception;

/**
 * 功能描述：凭证过期异常
 */
public class TokenException extends RuntimeException {

    public TokenException(){
        super("TokenException");

    }

}
