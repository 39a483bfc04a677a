/*
 * Order item extended with refund, store, weight, warehouse and date data. Its write and read
 * methods stream these six fields after the superclass's own fields.
 */
package com.garrivan.domain.entity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ReturnOrderItem extends OrderItem implements Serializable {

    public PriceEntity refundItemTotal;
    public String storeId;
    public String weight;
    public String unifiedId;
    public String warehouseId;
    public String date;


    @Override
    protected void writeObject(ObjectOutputStream out) throws IOException {
        // The superclass part goes first, and readObject must consume the fields in this exact
        // order and type. Otherwise every later cast misaligns or throws ClassCastException.
        super.writeObject(out);
        out.writeObject(refundItemTotal);
        out.writeObject(storeId);
        out.writeObject(weight);
        out.writeObject(unifiedId);
        out.writeObject(warehouseId);
        out.writeObject(date);
    }

    @Override
    protected void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        super.readObject(in);
        refundItemTotal = (PriceEntity) in.readObject();
        storeId = (String) in.readObject();
        weight = (String) in.readObject();
        unifiedId = (String) in.readObject();
        warehouseId = (String) in.readObject();
        date = (String) in.readObject();
    }
}
