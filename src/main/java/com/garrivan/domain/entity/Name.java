/*
 * Holds first and last names; getName returns firstName if it is non-empty, else lastName with a
 * leading space, else "".
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class Name  implements Serializable{
    public String firstName;
    public String lastName;
        public String getName() {
        if(!TextUtils.isEmpty(firstName))
            return firstName;
        if(!TextUtils.isEmpty(lastName))
            return " " +lastName;

        return "";
    }

    /**
     * String concatenation turns a null part into "null".
     */
    @Override
    public String toString() {
        return firstName+" "+lastName;
    }
}
