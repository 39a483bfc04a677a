/*
 * Pairs an endOrderNum count with a price; PromotionEntity holds a list of these in presellPhases.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PresellPhaseEntity implements Serializable {
    public int endOrderNum;

    public PriceEntity price;
}
