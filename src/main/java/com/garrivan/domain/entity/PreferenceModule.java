/*
 * Groups three lists of FilterSelectionEntity: favoriteCategories, favoriteStyles and
 * usuallyBuyClothesFor.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class PreferenceModule implements Serializable {
    public List<FilterSelectionEntity> favoriteCategories;

    public List<FilterSelectionEntity> favoriteStyles;

    public List<FilterSelectionEntity> usuallyBuyClothesFor;
}
