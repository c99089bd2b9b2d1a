package com.privolix.jct.date.mvp.exception;

/**
 * A response whose code is not the success code, with the server's code and message.
 */
public class ServerException extends RuntimeException {
    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
