package com.garrivan.domain.module;

/**
 * Body of a failed response: the error code and the message in result.
 */
public class ErrResponse {
    public int code;
    public boolean success;
    public String result;
}
