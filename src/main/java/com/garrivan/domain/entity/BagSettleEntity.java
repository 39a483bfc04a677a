/*
 * Holds the checkout state of a bag: the items being bought, the shipping address and chosen
 * shipping method, order totals and currency, order and transaction ids, and the payment methods
 * on offer with payment-related prompt texts. Its two helper methods check payment options against
 * static arrays in PaymentWrapper, so their results depend on what those arrays hold at call time.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BagSettleEntity implements Serializable {

    public List<BagVariantEntity> checkoutItems;

    public ShippingAddressEntity shippingDetail;
    public PriceEntity orderTotal;
    public String currency;

    public ShippingMethodEntity shippingMethod;
    public String shippingMethodId;
    public ArrayList<ShippingMethodEntity> shippingMethodList;

    public int payModel; //支付方模式

    public String orderTime;
    public String orderId;

    public String transactionId; //交易id

    public List<PayMethod> payMethods;
    public PayMethod selectedPayMethod;
    public String payMethod;
    public String paypalDiscountMessage;  //paypal支付的提示文字
    public String changeCurrencyMsg; //两个货币币种不一致弹提示
    public String mercadoPagoCouponCode;
    public boolean showMercadopagoCouponField;
    public String cancelOceanpaymentPayMsg; //cancel支付后提示语
    public ArrayList<PayInstalmentsByCard> payInstalmentsByOceanpaymentBRACreditCard;// 信用卡支付分期方式和利息

    public List<DisplayEntity> display;

    /**
     * Returns a new list of each entry in payMethods whose type appears in
     * PaymentWrapper.availablePayMethod, keeping the original order and any duplicates. payMethods
     * and that array must be non-null, or a NullPointerException is thrown.
     */
    public List<PayMethod> getAvailablePayMethod() {
        List<String> availablePayMethod = Arrays.asList(PaymentWrapper.availablePayMethod);

        List<PayMethod> orgList = payMethods;
        ArrayList<PayMethod> tempList = new ArrayList<>();

        for (PayMethod payMethod:orgList){
            if (availablePayMethod.contains(payMethod.type)){
                tempList.add(payMethod);
            }
        }

        return tempList;
    }

    /**
     * Arrays.asList gives a fixed-size view backed by the static array, so set() on the result
     * writes through to PaymentWrapper and add() or remove() throws.
     */
    public List<String> getAvailablePayMethodType(){
        return Arrays.asList(PaymentWrapper.availablePayMethodType);
    }

    public static class DisplayBean {

        private String label;
        private String value;
        private Object asker;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Object getAsker() {
            return asker;
        }

        public void setAsker(Object asker) {
            this.asker = asker;
        }
    }
}
