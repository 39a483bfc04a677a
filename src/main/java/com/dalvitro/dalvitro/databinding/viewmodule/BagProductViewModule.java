/*
 * Wraps one bag variant for data binding and derives display values from it: image URL, size/color
 * text, a discount label and a status code. getVariantState combines the variant's status,
 * delivery flags and inventory with an optional shipping address. That address is set through
 * setShippingAddressEntity and must be set before the state is read if the country check is to
 * apply.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.garrivan.domain.entity.BagVariantEntity;
import com.garrivan.domain.entity.ShippingAddressEntity;

public class BagProductViewModule extends BaseObservable {
    public final int STATUS_0 = 0;//ok
    public final int STATUS_1 = 1;//off
    public final int STATUS_2 = 2;//no delivery
    public final int STATUS_3 = 3;//Inventory Not enough
    public final int STATUS_4 = 4;//sold out

    private BagVariantEntity bagVariantEntity;
    private ShippingAddressEntity shippingAddressEntity;

    public BagVariantEntity getBagVariantEntity() {
        return bagVariantEntity;
    }

    public BagProductViewModule(BagVariantEntity bagVariantEntity) {
        this.bagVariantEntity = bagVariantEntity;

    }

    public void setShippingAddressEntity(ShippingAddressEntity shippingAddressEntity) {
        this.shippingAddressEntity = shippingAddressEntity;
    }


    public String getImageUrl() {
        if (bagVariantEntity == null || TextUtils.isEmpty(bagVariantEntity.imageUrl)) {
            return "";
        } else {
            return bagVariantEntity.imageUrl;
        }
    }

    public String getSizeAndColor() {
        if (bagVariantEntity == null) {
            return "";
        } else {
            return bagVariantEntity.getSizeAndColor();
        }
    }

    public String getDiscount() {
        try {
            // The discount is the share of the item price saved, rounded: item 80.00 and real
            // 60.00 give (20/80)*100 = 25, which becomes "-25%". A null entity, a null price or an
            // unparseable amount lands in the catch and yields an empty string.
            float itemPrice = Float.parseFloat(bagVariantEntity.itemPrice.amount);
            float realPrice = Float.parseFloat(bagVariantEntity.realPrice.amount);
            return "-" + Math.round(((itemPrice - realPrice) / itemPrice) * 100) + "%";
        } catch (Exception ex) {
            return "";
        }
    }

    public boolean isDiscount() {
        // Unlike getDiscount, this method has no catch, so a null bagVariantEntity or a
        // non-numeric amount throws instead of returning false.
        if (bagVariantEntity.itemPrice == null) return false;
        if (bagVariantEntity.realPrice == null) return false;
        float itemPrice = Float.parseFloat(bagVariantEntity.itemPrice.amount);
        float realPrice = Float.parseFloat(bagVariantEntity.realPrice.amount);
        return itemPrice > realPrice;
    }

    public int getVariantState() {
        // The checks run in order. Any status other than 1 means off. Domestic-delivery variants
        // are judged only by country and never by inventory. All other variants compare inventory
        // with the requested quantity: inventory 2 and quantity 3 give STATUS_3, and inventory 0
        // gives STATUS_4.
        if (bagVariantEntity.status != 1) {
            return STATUS_1;
        } else if (bagVariantEntity.isDomesticDelivery) {
            if (!bagVariantEntity.isDomesticDeliveryEnabled) {
                // Without a valid address the country cannot be compared, so the variant counts as
                // deliverable.
                if (shippingAddressEntity == null || !shippingAddressEntity.isAddressValid())
                    return STATUS_0;
                else {
                    String country = shippingAddressEntity.country.value;
                    if (country.equals(bagVariantEntity.countryCode)) return STATUS_0;
                    else return STATUS_2;
                }
            } else return STATUS_0;
        } else {
            if (bagVariantEntity.inventory == 0) return STATUS_4;
            else if (bagVariantEntity.inventory < bagVariantEntity.quantity) return STATUS_3;
            else return STATUS_0;
        }
    }


}
