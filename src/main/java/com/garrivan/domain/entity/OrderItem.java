/*
 * Holds one order line: ids, quantity as both an int and the string qty, prices, colour, size,
 * images and status codes. Helpers build display labels from these fields. writeObject and
 * readObject move a fixed subset of the fields through object streams in one shared order.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class OrderItem implements Serializable {
    public int quantity;
    public String productId;
    public String variantId;
    public String sku;
    public String name;
    public int status;
    public PriceEntity realPrice;
    public PriceEntity price;
    public String color;
    public String size;
    public String productName;
    public String shippedCountryCode;
    public String imageURL;
    public String qty;
    public String statusView;

    // iem状态 0  在途  1  取消  2 退货 3 运到目的地
    public int orderStatus;
    public int packagesStatus;//包裹状态 1. PICKED  2. 转运中  3.运到目的地
    public String productImageUrl;

    /**
     * True only when packagesStatus is exactly 3.
     */
    public boolean isStatus() {
        return packagesStatus == 3;
    }

    public String getColorAndSize() {
        if (TextUtils.isEmpty(color) && TextUtils.isEmpty(size)) {
            return "";
        }
        if (TextUtils.isEmpty(color) && !TextUtils.isEmpty(size)) {
            return size;
        }

        if (!TextUtils.isEmpty(color) && TextUtils.isEmpty(size)) {
            return color;
        }

        // Reached only when both colour and size are set. qty is filled from quantity and kept in
        // the field, so with color "Red", size "M", qty empty and quantity 2 the result is "Red/M
        // X2".
        if (TextUtils.isEmpty(qty) && quantity > 0) {
            qty = String.valueOf(quantity);
        }

        return color + "/" + size + "   X" + qty;
    }

    /**
     * quantity goes first as an int, then ten objects follow. readObject must read them in the
     * same order, so change both methods together. Fields such as price, status and the image URLs
     * are not written.
     */
    protected void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeInt(quantity);
        oos.writeObject(realPrice);
        oos.writeObject(productName);
        oos.writeObject(sku);
        oos.writeObject(productId);
        oos.writeObject(size);
        oos.writeObject(color);
        oos.writeObject(shippedCountryCode);
        oos.writeObject(variantId);
        oos.writeObject(qty);
        oos.writeObject(name);
    }

    protected void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        quantity = ois.readInt();
        realPrice = (PriceEntity) ois.readObject();
        productName = (String) ois.readObject();
        sku = (String) ois.readObject();
        productId = (String) ois.readObject();
        size = (String) ois.readObject();
        color = (String) ois.readObject();
        shippedCountryCode = (String) ois.readObject();
        variantId = (String) ois.readObject();
        qty = (String) ois.readObject();
        name = (String) ois.readObject();

    }

    public String getShippedCountry() {
        // A null or empty code falls back to a fixed warehouse label.
        if (TextUtils.isEmpty(shippedCountryCode)) {
            return "Overseas Warehouse"; //海外仓
        } else {
            return shippedCountryCode;
        }
    }

}
