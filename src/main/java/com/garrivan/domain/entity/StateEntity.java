/*
 * Serializable holder of three public strings, label, value and code, with no behavior.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class StateEntity implements Serializable {
    public String label;

    public String value;

    public String code;
}
