/*
 * Wraps an order item for data binding and derives display strings from it. When the item or one
 * of its fields is missing, the result is an empty string rather than null.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.garrivan.domain.entity.OrderItem;

public class OrderItemViewModule extends BaseObservable {
    private OrderItem orderItem;

    public OrderItemViewModule(OrderItem orderItem) {
        this.orderItem = orderItem;
    }

    public OrderItem getOrderItem() {
        return orderItem;
    }

    public String getImageUrl() {
        if (orderItem == null || TextUtils.isEmpty(orderItem.imageURL)) {
            return "";
        }
        return orderItem.imageURL;
    }

    public String getColorAndSize() {
        if (orderItem == null) {
            return "";
        }
        String color = TextUtils.isEmpty(orderItem.color) ? "" : orderItem.color;
        String size = TextUtils.isEmpty(orderItem.size) ? "" : orderItem.size;
        // When either part is empty the separator is dropped: color "Red" with no size gives
        // "Red", and both present gives "Red / M".
        if (color.isEmpty() || size.isEmpty()) {
            return color + size;
        }
        return color + " / " + size;
    }
}
