package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class ReturnBodyModule implements Serializable {
    public String id;

    public String logisticsCompany;

    public List<ReturnOrderEntity.LogisticsModel.receiptModel> receiptFiles;

    public String returnOrderId;

    public String trackingNumber;
}
