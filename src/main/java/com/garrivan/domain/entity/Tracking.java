/*
 * Serializable holder of one list of ShipPoint objects in destinPoints, with no behavior.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class Tracking implements Serializable {
    public List<ShipPoint> destinPoints;
}
