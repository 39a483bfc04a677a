/*
 * Holds a currency name and its unit string.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class CurecyEntity implements Serializable {
    public String name;

    public String unit;
}
