package com.garrivan.domain.entity;

import java.io.Serializable;

public class NameEntity implements Serializable {
    public String firstName;

    public String lastName;

    /** The name as shown: first and last name, either left out when missing. */
    @Override
    public String toString() {
        return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
    }
}
