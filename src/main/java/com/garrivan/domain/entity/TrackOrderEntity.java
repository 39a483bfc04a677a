/*
 * The outer class declares no fields and only namespaces ResultBean. ResultBean holds tracking
 * values: a ship-from message, a slug, an int status, its display text, a tracking id and a list
 * of ProductsBean. Each ProductsBean carries a single image URL.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class TrackOrderEntity implements Serializable {
    public static class ResultBean implements Serializable {
        public String shipFromMsg;

        public String slug;

        public int status;

        public String statusView;

        public String trackingId;

        /**
         * Unlike the public fields beside it, this list is private with only a getter, so other
         * code can read it but cannot assign it.
         */
        private List<ProductsBean> products;

        public List<ProductsBean> getProducts() {
            return products;
        }

        public static class ProductsBean implements Serializable {
            private String imageURL;

            public String getImageURL() {
                return imageURL;
            }
        }
    }
}
