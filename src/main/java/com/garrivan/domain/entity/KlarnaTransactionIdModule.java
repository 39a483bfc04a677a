package com.garrivan.domain.entity;

import java.io.Serializable;

public class KlarnaTransactionIdModule implements Serializable {
    public static class ResultBean implements Serializable {

    }
}
