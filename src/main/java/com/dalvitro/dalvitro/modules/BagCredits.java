package com.dalvitro.dalvitro.modules;

import com.garrivan.domain.entity.PriceEntity;

/**
 * The points row of the bag: whether points may and do pay part of it, and how much.
 */
public class BagCredits {
    public int canUsePoints;
    public PriceEntity expectedPointDiscount;
    public int expectedPoints;
    public boolean openPointUse;
    public String points;
    public PriceEntity pointDiscount;
    public String pointsDescription;
    public String message;

    public String getPoints() {
        return points;
    }

    public String getPointsDescription() {
        return pointsDescription;
    }
}
