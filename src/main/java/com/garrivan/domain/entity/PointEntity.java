/*
 * Wraps a single data string in a Serializable object.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PointEntity implements Serializable {
    public String data;
}
