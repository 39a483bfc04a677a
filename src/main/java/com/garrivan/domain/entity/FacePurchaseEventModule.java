/*
 * Models a purchase event with an id, a name and an email. Its custom data holds the currency, the
 * value as a string, the order id, the content type and a list of purchased items, each with id,
 * quantity and price.
 */
package com.garrivan.domain.entity;

import java.util.ArrayList;
import java.util.List;

public class FacePurchaseEventModule {

    public String eventId;
    public String eventName;//Purchase
    public String email;
    public customDataModule customData;


    public static class customDataModule {

        public String currency;
        public String value;
        /**
         * Starts as an empty list, so items can be appended without a null check.
         */
        public List<contentsModule> contents = new ArrayList<>();
        public String content_type;//product
        public String orderId;


    }

    public static class contentsModule {
        public String id;
        public String quantity;
        public String item_price;
    }


}
