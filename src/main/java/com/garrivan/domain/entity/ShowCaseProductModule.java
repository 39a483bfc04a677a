/*
 * Holds two lists of ProductShowCaseModule, products and productsSelect.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class ShowCaseProductModule implements Serializable {
    public List<ProductShowCaseModule> products;

    public List<ProductShowCaseModule> productsSelect;
}
