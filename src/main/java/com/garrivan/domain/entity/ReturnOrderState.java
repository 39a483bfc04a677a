/*
 * Four plain constants naming the request, cancel and refund stages of a return.
 */
package com.garrivan.domain.entity;

public enum ReturnOrderState {
    RETURN_REQUESTED,
    REFUND_REQUEST,
    RETURN_CANCELED,
    REFUNDED,
}
