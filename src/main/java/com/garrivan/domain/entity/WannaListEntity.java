/*
 * Serializable holder of a single list of product id strings.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class WannaListEntity implements Serializable {
    public List<String> productIds;
}
