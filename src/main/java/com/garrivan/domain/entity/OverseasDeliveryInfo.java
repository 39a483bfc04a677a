/*
 * Holds a list of delivery items, and each item carries only a combinatorialPromotion string.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class OverseasDeliveryInfo implements Serializable {
    public List<DeliveryItemsBean> deliveryItems;

    public static class DeliveryItemsBean implements Serializable {
        public String combinatorialPromotion;
    }
}
