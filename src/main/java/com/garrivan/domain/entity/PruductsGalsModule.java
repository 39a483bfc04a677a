/*
 * Serializable holder grouping a customer's name and ids with product entries, two image string
 * lists and a boxed flag.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class PruductsGalsModule implements Serializable {
    public NameGalsEntity customerName;
    public String customerId;
    public String id;
    public List<ProductEntity> products ;
    public List<String> productImages;
    public List<String> personalImages;

    /**
     * Starts false; setSensors(null) leaves it null.
     */
    private Boolean isSensors = false;
    public Boolean getSensors() {
        return isSensors;
    }

    public void setSensors(Boolean clicking) {
        isSensors = clicking;
    }
}
