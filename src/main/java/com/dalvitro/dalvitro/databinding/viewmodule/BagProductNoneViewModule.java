/*
 * Wraps a bag variant entity for data binding and exposes its image URL as a string that is never
 * null. A null entity, or a null or empty imageUrl, yields an empty string. A shipping address can
 * be attached through a setter after construction.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.garrivan.domain.entity.BagVariantNoneEntity;
import com.garrivan.domain.entity.ShippingAddressEntity;

public class BagProductNoneViewModule extends BaseObservable {
    private BagVariantNoneEntity bagVariantNoneEntity;
    private ShippingAddressEntity shippingAddressEntity;

    public BagProductNoneViewModule(BagVariantNoneEntity bagVariantNoneEntity) {
        this.bagVariantNoneEntity = bagVariantNoneEntity;
    }

    public BagVariantNoneEntity getBagVariantNoneEntity() {
        return bagVariantNoneEntity;
    }

    public void setShippingAddressEntity(ShippingAddressEntity shippingAddressEntity) {
        this.shippingAddressEntity = shippingAddressEntity;
    }

    public String getImageUrl() {
        if (bagVariantNoneEntity == null || TextUtils.isEmpty(bagVariantNoneEntity.imageUrl)) {
            return "";
        } else {
            return bagVariantNoneEntity.imageUrl;
        }
    }
}
