package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class ShowCaseProductModule implements Serializable {
    public List<ProductEntity> products;

    public List<String> productsSelect;
}
