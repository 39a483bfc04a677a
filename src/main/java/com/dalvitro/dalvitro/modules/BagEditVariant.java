package com.dalvitro.dalvitro.modules;

import com.garrivan.domain.entity.BagVariantEntity;

/**
 * A bag line as the edit mode lists it: the line, the quantity being edited and whether it is
 * ticked.
 */
public class BagEditVariant {
    public BagVariantEntity bagVariantEntity;
    public int editQuantity;
    public boolean editSelect;
}
