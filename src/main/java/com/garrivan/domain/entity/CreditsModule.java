/*
 * Holds a points balance, overdue points, an exchange amount string and an exposure flag. Only
 * points has a getter.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class CreditsModule implements Serializable {
    public String exchangeAmount;

    public boolean isExposure;

    public int overduePoints;

    public int points;

    public int getPoints() {
        return points;
    }
}
