/*
 * Base event record carrying page sort, page type and product id. Subclasses extend its write and
 * read methods by calling super first and then appending their own fields.
 */
package com.garrivan.domain.entity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SensorBaseEntity implements Serializable  {
    public String page_sort;
    public String page_type;
    public String product_id;

    public SensorBaseEntity(String page_sort, String page_type, String product_id) {
        this.page_sort = page_sort;
        this.page_type = page_type;
        this.product_id = product_id;
    }
   protected void writeObject(ObjectOutputStream out) throws IOException {
                // The three strings are written in a fixed order that readObject mirrors, and
                // subclass data follows them in the same stream.
                out.writeObject(page_sort);
                out.writeObject(page_type);
                out.writeObject(product_id);
            }

   protected void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            page_sort = (String) in.readObject();
            page_type = (String) in.readObject();
            product_id = (String) in.readObject();
        }

}
