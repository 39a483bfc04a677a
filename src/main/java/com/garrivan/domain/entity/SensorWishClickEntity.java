/*
 * Adds a button_click string to the base page and product fields and streams it after the three
 * base strings, so reads and writes stay aligned.
 */
package com.garrivan.domain.entity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * add to favorate
 */
public class SensorWishClickEntity extends SensorBaseEntity  implements Serializable {
    public String button_click;

    public SensorWishClickEntity(String page_sort, String page_type, String product_id, String button_click) {
        super(page_sort, page_type, product_id);
        this.button_click = button_click;
    }

    @Override
    protected void writeObject(ObjectOutputStream out) throws IOException {
        // Calling super first keeps the base fields at the head of the stream, and readObject
        // relies on that same order.
        super.writeObject(out);
        out.writeObject(button_click);
    }

    @Override
    protected void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        super.readObject(in);
        button_click = (String) in.readObject();
    }
}
