/*
 * Sibling of the wish-click record under SensorBaseEntity, carrying a button_pv string that is
 * written and read right after the three base strings.
 */
package com.garrivan.domain.entity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SensorWishExposeEntity extends SensorBaseEntity implements Serializable {
    public String button_pv;

    public SensorWishExposeEntity(String page_sort, String page_type, String product_id, String button_pv) {
        super(page_sort, page_type, product_id);
        this.button_pv = button_pv;
    }

    @Override
    protected void writeObject(ObjectOutputStream out) throws IOException {
        // readObject reads the base strings first and then button_pv, matching this sequence.
        super.writeObject(out);
        out.writeObject(button_pv);
    }

    @Override
    protected void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        super.readObject(in);
        button_pv = (String) in.readObject();
    }

}
