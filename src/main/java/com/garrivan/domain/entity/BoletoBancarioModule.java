package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class BoletoBancarioModule implements Serializable {
    public String orderId;

    public List<String> params;

    public String payURL;

    public String transactionId;

    public static class ResultBean implements Serializable {
        public String orderId;

        public List<String> params;

        public String payURL;

        public String transactionId;
    }
}
