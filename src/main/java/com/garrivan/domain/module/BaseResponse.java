/*
 * Generic reply envelope holding a numeric code, a success flag, a typed result payload and an
 * optional server time string.
 */
package com.garrivan.domain.module;

/**
 * @function：请求返回的结果
 */
public class BaseResponse<T>{
    public int code;
    public boolean success;
    public T result;
    private String serverTime;
    public boolean isSuccess() {
        return success;
    }
    public String getServerTime() {
        return serverTime;
    }
    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }
}
