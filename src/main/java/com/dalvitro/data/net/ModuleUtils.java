/*
 * Static helpers that merge one shipping address into another and compute display heights for
 * images from their width-to-height ratio.
 */
package com.dalvitro.data.net;

import android.text.TextUtils;

import com.garrivan.domain.entity.ShippingAddressEntity;
import com.garrivan.domain.entity.Shopv2Module;

import java.math.BigDecimal;

public class ModuleUtils {
    /**
     * Copies each field of shippingAddressEntity onto address when it is set: non-null for country
     * and state, non-empty for the text fields. Otherwise address keeps its own value, and the
     * same mutated address object is returned.
     */
    public static ShippingAddressEntity getAddress(ShippingAddressEntity shippingAddressEntity, ShippingAddressEntity address) {
        address.country = shippingAddressEntity.country != null ? shippingAddressEntity.country : address.country;
        address.state = shippingAddressEntity.state != null ? shippingAddressEntity.state : address.state;
        address.email = !TextUtils.isEmpty(shippingAddressEntity.email) ? shippingAddressEntity.email : address.email;
        address.city = !TextUtils.isEmpty(shippingAddressEntity.city) ? shippingAddressEntity.city : address.city;
        address.streetAddress1 = !TextUtils.isEmpty(shippingAddressEntity.streetAddress1) ? shippingAddressEntity.streetAddress1 : address.streetAddress1;
        address.streetAdress = !TextUtils.isEmpty(shippingAddressEntity.streetAdress) ? shippingAddressEntity.streetAdress : address.streetAdress;
        address.unit = !TextUtils.isEmpty(shippingAddressEntity.unit) ? shippingAddressEntity.unit : address.unit;
        address.zipCode = !TextUtils.isEmpty(shippingAddressEntity.zipCode) ? shippingAddressEntity.zipCode : address.zipCode;
        address.cpf = !TextUtils.isEmpty(shippingAddressEntity.cpf) ? shippingAddressEntity.cpf : address.cpf;
        return address;
    }
    public static int pictureHeight(int textBodyWidth, Shopv2Module.ResultBean.ShopViewBean.ImagesModle imagesBean) {
        double div = 0.5;
        // The height is half the given width divided by width over height. A width of 1000 with an
        // image ratio of 2 gives 1000 × 0.5 / 2 = 250.
        double divWH = imagesBean.getWidth() / imagesBean.getHeight();
        return (int) (textBodyWidth * div / divWH);
    }
    public static int pictureHeightWidth(int width, Shopv2Module.ResultBean.ShopViewBean.ImagesModle pictureModule) {
        try {
            // The ratio is rounded to two decimals first. A 750 × 1000 image gives 0.75, so a
            // width of 300 gives 400.00 and returns 400.
            BigDecimal ratio = new BigDecimal(pictureModule.getWidth()).divide(new BigDecimal(pictureModule.getHeight()),2 ,BigDecimal.ROUND_HALF_UP);
            BigDecimal height = new BigDecimal(width).divide(ratio ,2 ,BigDecimal.ROUND_HALF_UP);
            return height.intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns 0 when either division throws, such as for a zero height or a ratio that rounds
        // to 0.00.
        return  0;
    }
}
