/*
 * Extends the wish-click record with an outcome flag and a failure reason, placing both after the
 * four inherited strings when written and read.
 */
package com.garrivan.domain.entity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SensorWishClickResultEntity extends SensorWishClickEntity implements Serializable {
    public boolean is_success;
    public String fail_reason;

    public SensorWishClickResultEntity(String page_sort, String page_type, String product_id, String button_click, boolean is_success, String fail_reason) {
        super(page_sort, page_type, product_id, button_click);
        this.is_success = is_success;
        this.fail_reason = fail_reason;
    }

    @Override
    protected void writeObject(ObjectOutputStream out) throws IOException {
        super.writeObject(out);

        // The primitive boolean is autoboxed to a Boolean here. readObject casts it back to
        // Boolean and unboxes it, so a null at this position in the stream would throw
        // NullPointerException.
        out.writeObject(is_success);
        out.writeObject(fail_reason);
    }

    @Override
    protected void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        super.readObject(in);
        is_success = (Boolean) in.readObject();
        fail_reason = (String) in.readObject();
    }
}
