/*
 * Gathers a return order id, a logistics company, a tracking number and a list of receipt files.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReturnBodyModule implements Serializable {
    public String id;

    public String logisticsCompany;

    /**
     * Starts as an empty list, so receipts can be added before the field is ever assigned.
     */
    public List<ReturnOrderEntity.LogisticsModel.receiptModel> receiptFiles = new ArrayList<>();

    public String returnOrderId;

    public String trackingNumber;
}
