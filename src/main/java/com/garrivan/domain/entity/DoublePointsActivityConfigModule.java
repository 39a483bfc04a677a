/*
 * Holds a single message string.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class DoublePointsActivityConfigModule implements Serializable {
    public String message;
}
