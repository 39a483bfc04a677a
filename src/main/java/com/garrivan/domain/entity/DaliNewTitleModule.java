/*
 * Holds an id, a count, a start date, a success flag and a product list. Its nested ResultBean has
 * no fields, so result only shows whether it is set.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class DaliNewTitleModule implements Serializable {
    public String count;

    public String id;

    public List<ProductEntity> productEntities;

    public ResultBean result;

    public String startDate;

    public boolean success;

    public static class ResultBean implements Serializable {

    }
}
