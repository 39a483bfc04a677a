package com.garrivan.domain.exception;

/**
 * Error answer of the server: its code and its result text, as the response body converter reads
 * them from an ErrResponse.
 */
public class ApiException extends RuntimeException {
    public int code;
    public String result;

    public ApiException(int code, String result) {
        super(result);
        this.code = code;
        this.result = result;
    }
}
