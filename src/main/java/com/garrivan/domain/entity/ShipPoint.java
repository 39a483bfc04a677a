/*
 * Holds a checkpointTime as a long together with location and message strings.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ShipPoint implements Serializable {
    public long checkpointTime;

    public String location;

    public String message;
}
