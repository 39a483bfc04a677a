/*
 * The outer class has no fields. Its nested ResultBean holds a client token string and an empty
 * nested PaymentMethodCategoriesBean.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class KlarnaModule implements Serializable {
    public static class ResultBean implements Serializable {
        public String client_token;

        public String getClient_token() {
            return client_token;
        }

        public static class PaymentMethodCategoriesBean implements Serializable {
        }
    }
}
