/*
 * Holds an estimated delivery window as start and end time strings.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class EstimatedDeliveryModule implements Serializable {
    public String endTime;

    public String startTime;

    /**
     * The getters are written in lower case as getendTime and getstartTime, so callers must use
     * these exact names.
     */
    public String getendTime() {
        return endTime;
    }

    public String getstartTime() {
        return startTime;
    }
}
