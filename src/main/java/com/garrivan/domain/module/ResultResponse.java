/*
 * Minimal reply that carries only a success flag.
 */
package com.garrivan.domain.module;

/**
 * @function：请求返回的结果
 */
public class ResultResponse {
    public boolean success;
}
