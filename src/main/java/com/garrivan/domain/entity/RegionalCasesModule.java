/*
 * Groups a title with a list of CaseItemsModule entries and a list of ShippingMethodEntity
 * options.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class RegionalCasesModule implements Serializable {
    public List<CaseItemsModule> caseItems;

    public List<ShippingMethodEntity> shippingMethods;

    public String title;
}
