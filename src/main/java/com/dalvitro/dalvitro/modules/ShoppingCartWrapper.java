package com.dalvitro.dalvitro.modules;

import com.garrivan.domain.entity.PriceEntity;

/**
 * Rows of the bag list that are not products.
 */
public class ShoppingCartWrapper {

    /**
     * Head of the group of lines shipped from one place: its title, parcel text, and how many of
     * its lines are ticked out of how many (Ids: their ids, each followed by a comma).
     */
    public static class CountryDomestic {
        public String title;
        public String parcel;
        public String Ids;
        public int selectAdd;
        public int selectAddAll;
    }

    /**
     * The shipping insurance row.
     */
    public static class ShippingInsurance {
        public boolean insurance;
        public PriceEntity shippingInsurancePrice;
        public String shippingInsuranceMsg;
        public boolean isShippingInsuranceMust;
    }
}
