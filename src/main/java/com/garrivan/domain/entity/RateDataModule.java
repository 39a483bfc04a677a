/*
 * Nests an empty ResultBean; neither class declares any fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class RateDataModule implements Serializable {
    public static class ResultBean implements Serializable {

    }
}
