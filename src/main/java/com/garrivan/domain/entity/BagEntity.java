/*
 * Holds one snapshot of the shopping bag and checkout: products, gifts, sold-out items, coupons,
 * points, cash, payment and shipping methods, parcels, totals and the prompts shown around them.
 * It is mostly data: some fields are public and read directly, others are private behind getters
 * and setters. The only constructor sets changeCurrencyMsg, and every other field starts at its
 * Java default. The nested entities are inner classes, so each instance is tied to an enclosing
 * BagEntity. The logic sits in ShippingMethodsEntity, whose getTitle, defaultTitle, getPrice and
 * getPriceAndTime turn raw price, title, free-over message and delivery time into HTML fragments,
 * and whose isShippingTime is derived from getPriceAndTime.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BagEntity implements Serializable {
    public boolean isSupportPaypal=false;
    public String cancelPaypalPayMsg;
    public String paypalDiscountMessage;
    public int canUseCouponCount;
    /**
     * Kept as a String beside the int canUseCouponCount; the two are separate fields and nothing
     * here keeps them in step.
     */
    private String availableCouponCount;
    public String shippingInsuranceMsg;
    public String giftCollectionId;
    private List<BagVariantEntity> soldoutProducts;

    public String getAvailableCouponCount() {
        return availableCouponCount;
    }

    public void setAvailableCouponCount(String availableCouponCount) {
        this.availableCouponCount = availableCouponCount;
    }

    public List<com.garrivan.domain.entity.BagVariantEntity> getSoldoutProducts() {
        return soldoutProducts;
    }

    public void setSoldoutProducts(List<com.garrivan.domain.entity.BagVariantEntity> soldoutProducts) {
        this.soldoutProducts = soldoutProducts;
    }

    public List<ProductEntity> giftList;
    public List<BagVariantEntity> gifts;
    public List<PayMethod> payMethodList;
    public List<BagVariantEntity> shoppingCartProductsByOverseas;
    public List<DomesticDeliveryCasesEntity> domesticDeliveryCases;
    public List<RegionalCasesModule> regionalCases;
    public List<BagVariantEntity> pointsMall;
    public long serverTime;
    public ShippingMethodEntity shippingMethod;
    private List<ParcelsListEntity> parcels;
    public String cancelOceanpaymentPayMsg;
    public int canUsePoints;
    public String giftWarnMsg;
    public String exitMsg;
    public ShippingAddressEntity shippingDetail;
    public SendCouponMessage sendCouponMessage;
    public int sendCouponTime;
    /**
     * coupon and coupon2 are independent fields; nothing in this class relates or merges them.
     */
    public CouponEntity coupon;
    public CouponEntity coupon2;
    public GiftInfoMoudle giftInfo;
    private GiftInfoMoudle giftRegionalCase;
    public int payModel;
    public OrderSummaryEntity orderSummary;
    public int expectedPoints;
    public boolean isShippingInsuranceMust;
    public boolean hasPointsMalll;
    public PayMethod selectedPayMethod;
    private ShippingMsgEntity shippingMsg;
    public String changeCurrencyMsg;
    public BagMessageEntity messages;
    public OverseasDeliveryInfo overseasDelivery;


    /**
     * These accessors read and write changedCurrencyMsg, a field separate from the public
     * changeCurrencyMsg that the constructor fills.
     */
    public String getChangedCurrencyMsg() {
        return changedCurrencyMsg;
    }

    public void setChangedCurrencyMsg(String changedCurrencyMsg) {
        this.changedCurrencyMsg = changedCurrencyMsg;
    }

    private String changedCurrencyMsg;
    public CouponProgressModule couponProgress;
    public String currency;
    public String mercadoPagoCouponCode;
    private PriceCommonEntity total;
    public PriceEntity shippingInsurancePrice;
    public int differenceCoupon;
    public int giftCount;
    public boolean showMercadopagoCouponField;
    private String warnMsg;
    private String points;
    public DoublePointsActivityConfigModule doublePointsActivityConfig;
    public boolean isFirstOrder;
    public boolean openPointUse;
    public ArrayList<PayInstalmentsByCard> payInstalmentsByOceanpaymentBRACreditCard;
    private String pointsDescription;
    public boolean insurance;
    /**
     * A String, separate from the PayMethod object in selectedPayMethod and the payMethodList;
     * nothing here keeps them consistent.
     */
    private String payMethod;
    private String selectedProductCount;
    /**
     * Holds ShippingMethodEntity, a different type from the inner ShippingMethodsEntity that each
     * parcel lists.
     */
    public ArrayList<ShippingMethodEntity> shippingMethodList;

    /**
     * Reads the public canBuyGift field, which callers can also write directly without going
     * through setCanBuyGift.
     */
    public boolean isCanBuyGift() {
        return canBuyGift;
    }

    public boolean canBuyGift;

    private PriceEntity usedCash;
    private String cashDescription;
    private PriceEntity cash;
    private boolean useCashDiscount;
    private PriceEntity productTotalWithUSD;
    private PriceEntity expectedCashDiscount;
    private PriceEntity expectedPointDiscount;
    private CouponAlertEntity couponAlert;
    private RetentionPromptWinEntity retentionPromptWin;

    /**
     * Inner (non-static) class: creating one needs an enclosing BagEntity, as in bag.new
     * CouponMsgEntity(), and Java serialization of an instance also writes that enclosing bag.
     */
    public class CouponMsgEntity implements Serializable {
        private String msg;
        private DeepLinkEntity deepLink;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public DeepLinkEntity getDeepLink() {
            return deepLink;
        }

        public void setDeepLink(DeepLinkEntity deepLink) {
            this.deepLink = deepLink;
        }
    }

    /**
     * Message, deep link and difference price, each returned exactly as stored.
     */
    public class ShippingMsgEntity implements Serializable {
        private DeepLinkEntity deepLink;
        private PriceCommonEntity difference;
        private String msg;

        public DeepLinkEntity getDeepLink() {
            return deepLink;
        }

        public void setDeepLink(DeepLinkEntity deepLink) {
            this.deepLink = deepLink;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public PriceCommonEntity getDifference() {
            return difference;
        }

        public void setDifference(PriceCommonEntity difference) {
            this.difference = difference;
        }
    }

    /**
     * A label with a deep link; RetentionPromptWinEntity holds a list of these.
     */
    public class ButtonEntity implements Serializable {
        private String text;
        private DeepLinkEntity deepLink;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public DeepLinkEntity getDeepLink() {
            return deepLink;
        }

        public void setDeepLink(DeepLinkEntity deepLink) {
            this.deepLink = deepLink;
        }
    }



    /**
     * Coupon alert data: message, saved amount and the deep link for its button, all nullable and
     * returned as stored.
     */
    public class CouponAlertEntity implements Serializable {
        private String msg;
        private PriceCommonEntity saveAmount;
        private DeepLinkEntity couponButtonDeepLink;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public PriceCommonEntity getSaveAmount() {
            return saveAmount;
        }

        public void setSaveAmount(PriceCommonEntity saveAmount) {
            this.saveAmount = saveAmount;
        }

        public DeepLinkEntity getCouponButtonDeepLink() {
            return couponButtonDeepLink;
        }

        public void setCouponButtonDeepLink(DeepLinkEntity couponButtonDeepLink) {
            this.couponButtonDeepLink = couponButtonDeepLink;
        }
    }

    /**
     * One shipping option within a parcel. getNetPrice and getNetTitle give raw values, while
     * getTitle, getPrice and getPriceAndTime build display strings, some containing font and bold
     * tags, so those results need HTML rendering to show as intended.
     */
    public class ShippingMethodsEntity implements Serializable {
        private String freeOverMsg;
        private String disabledWarnMsg;
        private String description;
        private String disabled;
        private String id;
        private String selected;
        private PriceCommonEntity price;
        private String warnMsg;
        private String shippingTime;
        private String title;
        /**
         * Set only through setOnlyOneMethods; nothing here derives it from the number of methods
         * in a parcel.
         */
        private boolean isOnlyOneMethods;
        private PriceCommonEntity originalPrice;
        private String shipsFrom;

        public String getFreeOverMsg() {
            return freeOverMsg;
        }

        public void setFreeOverMsg(String freeOverMsg) {
            this.freeOverMsg = freeOverMsg;
        }

        public String getDisabledWarnMsg() {
            return disabledWarnMsg;
        }

        public void setDisabledWarnMsg(String disabledWarnMsg) {
            this.disabledWarnMsg = disabledWarnMsg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
        /**
         * Returns the price object untouched, unlike getPrice, which turns it into text.
         */
        public  PriceCommonEntity getNetPrice() {
            return price;
        }
        /**
         * Raw title without the free-over suffix or markup that getTitle and defaultTitle add.
         */
        public String getNetTitle() {
            return title;
        }
        /**
         * Chooses the free-shipping rendering when price.amount parses to zero or less, and
         * otherwise defers to defaultTitle.
         */
        public String getTitle() {
            // Without a price object or with an empty amount there is nothing to compare, so the
            // default title is used.
            if (price == null||(price!=null&& TextUtils.isEmpty(price.amount))) return defaultTitle();

            // BigDecimal parses the amount exactly; a zero or negative amount such as "0.00" takes
            // the free-shipping branch, which appends getFreeOverMsg in parentheses inside a green
            // font span after the title, or after "" when the title is empty.
            try {
                //免邮
                if (new BigDecimal(price.amount).compareTo(BigDecimal.ZERO) <= 0) {
                    //免邮门槛
                    return (TextUtils.isEmpty(title) ? "" : title) + "<font color='#198055' style='background-color:#0000FF'>" + " (" + getFreeOverMsg() + ") " + "</font>";
                } else {
                    // A positive amount such as "5.99" gets the same text as a missing price.
                    return defaultTitle();
                }
            } catch (Exception e) {
                // A non-numeric amount makes the BigDecimal constructor throw
                // NumberFormatException; catching it means a malformed amount still yields the
                // default title instead of failing.
                return defaultTitle();
            }
        }
        /**
         * Combines title and free-over message; for example title "Standard" with message "free
         * over 49" gives "Standard<font color='#666666'> (free over 49) </font>".
         */
        public String defaultTitle() {
            //标题不为空,门槛信息不为空
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(getFreeOverMsg())) {
                return title + "<font color='#666666'>" + " (" + getFreeOverMsg() + ") " + "</font>";
            }

            //标题不为空
            if (!TextUtils.isEmpty(title)) {
                return title;
            }

            //标题为空,有免邮门槛信息
            if (!TextUtils.isEmpty(getFreeOverMsg())) {
                // Without a title the message is shown alone, still grey but with no parentheses
                // around it.
                return "<font color='#666666'>" + getFreeOverMsg() + "</font>";
            }

            //什么都为空
            return "";
        }
        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * 只有一个配送方式 特殊设置
         */
        public boolean isOnlyOneMethods() {
            // Returns only what setOnlyOneMethods stored; false by default.
            return isOnlyOneMethods;
        }

        public void setOnlyOneMethods(boolean onlyOneMethods) {
            isOnlyOneMethods = onlyOneMethods;
        }

        /**
         * Formats through PriceCommonEntity.toString and turns a null originalPrice into "" rather
         * than null.
         */
        public String getOriginalPrice() {
            return originalPrice != null ? originalPrice.toString() : "";
        }

        public void setOriginalPrice(PriceCommonEntity originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getShipsFrom() {
            return shipsFrom;
        }

        public void setShipsFrom(String shipsFrom) {
            this.shipsFrom = shipsFrom;
        }

        public void setPrice(PriceCommonEntity price) {
            this.price = price;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getWarnMsg() {
            return warnMsg;
        }

        public void setWarnMsg(String warnMsg) {
            this.warnMsg = warnMsg;
        }

        public String getShippingTime() {
            return shippingTime;
        }

        public void setShippingTime(String shippingTime) {
            this.shippingTime = shippingTime;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        public String getDisabled() {
            return disabled;
        }

        public void setDisabled(String disabled) {
            this.disabled = disabled;
        }

        /**
         * True whenever getPriceAndTime yields text, so a price with no shippingTime also makes it
         * true.
         */
        public boolean isShippingTime() {
            return !TextUtils.isEmpty(getPriceAndTime());
        }

        /**
         * Checks only that originalPrice is present; its amount is not inspected.
         */
        public boolean isoriginalPrice() {
            return originalPrice != null;
        }

        /**
         * Order of preference: the formatted price; else a zero built from the unit of
         * originalPrice, so a unit of "$" gives "0$"; else "".
         */
        public String getPrice() {
            if (price != null) {
               return price.toString();
            } else if (originalPrice != null) {
                return "0" + originalPrice.unit;
            } else {
                return "";
            }
        }

        public String getPriceAndTime() {
            // These locals shadow the fields of the same names; price here is the text from
            // getPrice, which may already be the "0" plus unit fallback.
            String price = getPrice();
            String shippingTime = getShippingTime();
            if (TextUtils.isEmpty(price) && TextUtils.isEmpty(shippingTime)) {
                return "";
            }

            // Both present: bold price followed by the time in parentheses, e.g.
            // "<b><font>$5.00</font></b>(7-10 days)".
            if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(shippingTime)) {
                return "<b><font>" + price + "</font></b>" + "(" + shippingTime + ")";
            }

            // Price without a time: the bold price alone, with no parentheses.
            if (!TextUtils.isEmpty(price)) {
                return "<b><font>" + price + "</font></b>";
            }

            // Only shippingTime is left, returned as plain text with no markup.
            return shippingTime;
        }


    }

    /**
     * Retention prompt data: type, title, description, image URL, an expiration date kept as a
     * String, and a list of ButtonEntity; no parsing happens here.
     */
    public class RetentionPromptWinEntity implements Serializable {
        private String type;
        private String title;
        private String description;
        private String imageURL;
        private String expirationDate;
        private List<ButtonEntity> buttons;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImageURL() {
            return imageURL;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public List<ButtonEntity> getButtons() {
            return buttons;
        }

        public void setButtons(List<ButtonEntity> buttons) {
            this.buttons = buttons;
        }
    }

    /**
     * The only constructor, so any code that creates a BagEntity with new must supply this
     * message; all other fields start at null, zero or false.
     */
    public BagEntity(String changeCurrencyMsg) {
        this.changeCurrencyMsg = changeCurrencyMsg;
    }

    public String getWarnMsg() {
        return warnMsg;
    }

    public void setWarnMsg(String warnMsg) {
        this.warnMsg = warnMsg;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public PriceEntity getExpectedPointDiscount() {
        return expectedPointDiscount;
    }

    public void setExpectedPointDiscount(PriceEntity expectedPointDiscount) {
        this.expectedPointDiscount = expectedPointDiscount;
    }

    public String getPointsDescription() {
        return pointsDescription;
    }

    public void setPointsDescription(String pointsDescription) {
        this.pointsDescription = pointsDescription;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this bag.
     */
    public List<ParcelsListEntity> getParcels() {
        return parcels;
    }

    public void setParcels(List<ParcelsListEntity> parcels) {
        this.parcels = parcels;
    }

    private ShoppingCartProductsEntity soldoutRegionalCase;

    public ShoppingCartProductsEntity getSoldoutRegionalCase() {
        return soldoutRegionalCase;
    }

    public void setSoldoutRegionalCase(ShoppingCartProductsEntity soldoutRegionalCase) {
        this.soldoutRegionalCase = soldoutRegionalCase;
    }

    public String getSelectedProductCount() {
        return selectedProductCount;
    }

    public void setSelectedProductCount(String selectedProductCount) {
        this.selectedProductCount = selectedProductCount;
    }

    public PriceCommonEntity getTotal() {
        return total;
    }

    public void setTotal(PriceCommonEntity total) {
        this.total = total;
    }

    public CouponAlertEntity getCouponAlert() {
        return couponAlert;
    }

    public void setCouponAlert(CouponAlertEntity couponAlert) {
        this.couponAlert = couponAlert;
    }

    public GiftInfoMoudle getGiftRegionalCase() {
        return giftRegionalCase;
    }

    public void setGiftRegionalCase(GiftInfoMoudle giftRegionalCase) {
        this.giftRegionalCase = giftRegionalCase;
    }

    public ShippingMsgEntity getShippingMsg() {
        return shippingMsg;
    }

    public void setShippingMsg(ShippingMsgEntity shippingMsg) {
        this.shippingMsg = shippingMsg;
    }

    private String country;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public CouponMsgEntity getCouponMsg() {
        return couponMsg;
    }

    public void setCouponMsg(CouponMsgEntity couponMsg) {
        this.couponMsg = couponMsg;
    }

    public String getCouponMsgHasNoHtml() {
        return couponMsgHasNoHtml;
    }

    public void setCouponMsgHasNoHtml(String couponMsgHasNoHtml) {
        this.couponMsgHasNoHtml = couponMsgHasNoHtml;
    }

    public DeepLinkEntity getCouponButtonDeepLink() {
        return couponButtonDeepLink;
    }

    public void setCouponButtonDeepLink(DeepLinkEntity couponButtonDeepLink) {
        this.couponButtonDeepLink = couponButtonDeepLink;
    }

    public RetentionPromptWinEntity getRetentionPromptWin() {
        return retentionPromptWin;
    }

    public void setRetentionPromptWin(RetentionPromptWinEntity retentionPromptWin) {
        this.retentionPromptWin = retentionPromptWin;
    }

    public String getCashDescription() {
        return cashDescription;
    }

    public void setCashDescription(String cashDescription) {
        this.cashDescription = cashDescription;
    }

    public PriceEntity getCash() {
        return cash;
    }

    public void setCash(PriceEntity cash) {
        this.cash = cash;
    }


    public void setCanBuyGift(boolean canBuyGift) {
        this.canBuyGift = canBuyGift;
    }

    public boolean isUseCashDiscount() {
        return useCashDiscount;
    }

    public void setUseCashDiscount(boolean useCashDiscount) {
        this.useCashDiscount = useCashDiscount;
    }

    public PriceEntity getUsedCash() {
        return usedCash;
    }

    public void setUsedCash(PriceEntity usedCash) {
        this.usedCash = usedCash;
    }

    public PriceEntity getProductTotalWithUSD() {
        return productTotalWithUSD;
    }

    public void setProductTotalWithUSD(PriceEntity productTotalWithUSD) {
        this.productTotalWithUSD = productTotalWithUSD;
    }

    public PriceEntity getExpectedCashDiscount() {
        return expectedCashDiscount;
    }

    public void setExpectedCashDiscount(PriceEntity expectedCashDiscount) {
        this.expectedCashDiscount = expectedCashDiscount;
    }


    /**
     * Wraps PaymentWrapper.availablePayMethodType with Arrays.asList, which gives a fixed-size
     * list: add or remove on it throw UnsupportedOperationException.
     */
    public List<String> getAvailablePayMethodType() {
        return Arrays.asList(PaymentWrapper.availablePayMethodType);
    }

    private CouponMsgEntity couponMsg;

    private String couponMsgHasNoHtml;

    private DeepLinkEntity couponButtonDeepLink;

    /**
     * Wrapper that holds the list of BagVariantNoneEntity used by soldoutRegionalCase.
     */
    public class ShoppingCartProductsEntity implements Serializable {
        private List<BagVariantNoneEntity> shoppingCartProducts;

        public List<BagVariantNoneEntity> getShoppingCartProducts() {
            return shoppingCartProducts;
        }

        public void setShoppingCartProducts(List<BagVariantNoneEntity> shoppingCartProducts) {
            this.shoppingCartProducts = shoppingCartProducts;
        }
    }

    /**
     * One parcel of the order: its billed products, the ShippingMethodsEntity options offered for
     * it, where it ships from, and its own insurance price and message; the count and the
     * insurance flag are Strings.
     */
    public class ParcelsListEntity implements Serializable {
        private String title;
        private String lgsTitleShow;
        private String description;
        private String itemCount;
        private String useShippingInsurance;
        private List<BagVariantEntity> billingProducts;
        private List<ShippingMethodsEntity> shippingMethods;
        private String shipsFrom;
        private PriceCommonEntity expectedShippingInsurance;//这个快递的保险
        private String shippingInsuranceMsg;//这个快递的保险的提示语

        public PriceCommonEntity getExpectedShippingInsurance() {
            return expectedShippingInsurance;
        }

        public void setExpectedShippingInsurance(PriceCommonEntity expectedShippingInsurance) {
            this.expectedShippingInsurance = expectedShippingInsurance;
        }

        public String getShipsFrom() {
            return shipsFrom;
        }

        public String getLgsTitleShow() {
            return lgsTitleShow;
        }

        public void setLgsTitleShow(String lgsTitleShow) {
            this.lgsTitleShow = lgsTitleShow;
        }

        public void setShipsFrom(String shipsFrom) {
            this.shipsFrom = shipsFrom;
        }

        public String getUseShippingInsurance() {
            return useShippingInsurance;
        }

        public void setUseShippingInsurance(String useShippingInsurance) {
            this.useShippingInsurance = useShippingInsurance;
        }

        public List<BagVariantEntity> getBillingProducts() {
            return billingProducts;
        }

        public void setBillingProducts(List<BagVariantEntity> billingProducts) {
            this.billingProducts = billingProducts;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getItemCount() {
            return itemCount;
        }

        public void setItemCount(String itemCount) {
            this.itemCount = itemCount;
        }

        public List<ShippingMethodsEntity> getShippingMethods() {
            return shippingMethods;
        }

        public void setShippingMethods(List<ShippingMethodsEntity> shippingMethods) {
            this.shippingMethods = shippingMethods;
        }

        public String getShippingInsuranceMsg() {
            return shippingInsuranceMsg;
        }

        public void setShippingInsuranceMsg(String shippingInsuranceMsg) {
            this.shippingInsuranceMsg = shippingInsuranceMsg;
        }
    }


}
