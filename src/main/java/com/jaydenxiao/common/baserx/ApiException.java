/*
 * Runtime exception that stores a string error code beside its detail message.
 */
package com.jaydenxiao.common.baserx;

public class ApiException extends RuntimeException{
    private final String mErrorCode;
    public ApiException(String errorCode, String detailMessage) {
        super(detailMessage);
        mErrorCode = errorCode;
    }
}
