/*
 * Nests a ResultBean that holds an id and a logo string. Each has a read-only getter, and neither
 * has a setter.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PaymentTypeModule implements Serializable {
    public static class ResultBean implements Serializable {
        public String id;

        public String logo;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }
    }
}
