/*
 * Four public fields, each mirrored by a getter. There is no constructor or setter, so fields are
 * filled by direct assignment and read null until then.
 */
package com.dalvitro.dalvitro.modules;

import com.garrivan.domain.entity.PriceCommonEntity;

/**
 * The shipping insurance row of one parcel in the order confirmation list.
 */
public class ExpectedShippingInsuranceBean {
    /**
     * A String, not a boolean, so any check on it compares text.
     */
    public String useShippingInsurance;
    public PriceCommonEntity expectedShippingInsurance;
    public String shippingInsuranceMsg;
    public String shipsFrom;

    public String getUseShippingInsurance() {
        return useShippingInsurance;
    }

    public PriceCommonEntity getExpectedShippingInsurance() {
        return expectedShippingInsurance;
    }

    public String getShippingInsuranceMsg() {
        return shippingInsuranceMsg;
    }

    public String getShipsFrom() {
        return shipsFrom;
    }
}
