package com.garrivan.domain.entity;

import java.io.Serializable;

public class NameEntity implements Serializable {
    public String firstName;

    public String lastName;
}
