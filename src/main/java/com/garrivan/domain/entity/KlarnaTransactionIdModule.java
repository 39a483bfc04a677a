/*
 * The outer class has no fields. Its nested ResultBean holds a success flag, read through
 * isSuccess(), and a transaction id.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class KlarnaTransactionIdModule implements Serializable {
    public static class ResultBean implements Serializable {
        public boolean success;

        public String transactionId;

        public boolean isSuccess() {
            return success;
        }

        public String getTransactionId() {
            return transactionId;
        }
    }
}
