// Stand-in for RxEasyHttp's ApiException: a failed request with a readable message.
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    private final int code;
    private final String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        this.message = throwable.getMessage();
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
