/*
 * Pairs a label string with a value string.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ReasonSelectionsEntity implements Serializable {
    public String label;

    public String value;
}
