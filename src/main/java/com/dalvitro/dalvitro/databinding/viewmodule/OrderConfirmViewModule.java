/*
 * Backs the order-confirmation screen by turning the confirmed order, a caller-supplied email and
 * an optional PayPal shipping address into display strings. When pieces are missing, the email
 * falls back to the logged-in session and the shipping address falls back to the PayPal address.
 * addressMatchShow tells the view whether the two addresses differ. After construction, only
 * newUser changes, and it is observable.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.OrderConfirmEntity;
import com.garrivan.domain.entity.ShippingAddressEntity;

import java.util.ArrayList;

public class OrderConfirmViewModule extends BaseObservable {

    private OrderConfirmEntity orderConfirmEntity;
    private final String email;
    private final ShippingAddressEntity payPalAddress;
    private boolean newUser;

    public ShippingAddressEntity getPayPalAddress() {
        return payPalAddress;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
        // Raises the change for BR.newUser so that bound views re-read getNewUser.
        notifyPropertyChanged(BR.newUser);
    }

    @Bindable
    public boolean getNewUser() {
        return newUser;
    }

    @Bindable
    public OrderConfirmEntity getOrderConfirmEntity() {
        return orderConfirmEntity;
    }

    public OrderConfirmViewModule(OrderConfirmEntity orderConfirmEntity, String email, ShippingAddressEntity payPalAddress) {
        this.orderConfirmEntity = orderConfirmEntity;
        this.email = email;
        this.payPalAddress = payPalAddress;
    }

    @Bindable
    public String getM1073() {
        // Looks up server-provided text by key in the session's message map and uses a built-in
        // English fallback when the key is absent.
        MessageEntity messageEntity = BaseApplication.getMessSession().allMessages.get("M1073");
        return messageEntity != null ? messageEntity.message : "Thank you for Shopping.";
    }

    public String getTotal() {
        return orderConfirmEntity != null ? orderConfirmEntity.orderTotal.toString() : "";
    }

    public String getEmail() {
        // The email given to the constructor wins. Otherwise a logged-in customer's communication
        // email is used, and failing both the result is an empty string.
        if (!TextUtils.isEmpty(email)) return email;
        else if (BaseApplication.getMessSession().hasLogin() && !TextUtils.isEmpty(BaseApplication.getMessSession().getCustomer().communicationEmail)) {
            return BaseApplication.getMessSession().getCustomer().communicationEmail;
        }
        return "";
    }

    public String getShippingAddress() {
        // Prefers the order's own shipping detail and falls back to the PayPal address when the
        // order has none.
        if (orderConfirmEntity.shippingDetail != null) {
            return orderConfirmEntity.shippingDetail.getShippingDetailAddress();
        } else {
            return payPalAddress.getShippingDetailAddress();
        }
    }

    public String getZipCode() {
        if (orderConfirmEntity.shippingDetail != null) return "Zip/Postal Code: " + orderConfirmEntity.shippingDetail.zipCode;
        else return "";
    }

    public boolean addressMatchShow() {
        ShippingAddressEntity confirmAddress = orderConfirmEntity.shippingDetail;
        if (payPalAddress == null || confirmAddress == null) return false;
        // True only when both addresses exist and their formatted detail strings differ, so the
        // comparison is on the whole text rather than on individual fields.
        return !confirmAddress.getShippingDetailAddress().equals(payPalAddress.getShippingDetailAddress());

    }

    public String getPayMentMethod() {
        // 3: credit card, 1: app payment
        if (orderConfirmEntity.payMethod == 3) {
            if (orderConfirmEntity.payMethodInfo != null && !TextUtils.isEmpty(orderConfirmEntity.accountNo)) {
                // A credit card with method info and an account number shows three lines: the
                // "Credit Card" label, payMethodName:accountNo, and the zip code taken from the
                // order's shipping detail.
                return "Credit Card\n" +
                        orderConfirmEntity.payMethodName +
                        ":" +
                        orderConfirmEntity.accountNo +
                        "\nZip/Postal Code:" +
                        orderConfirmEntity.shippingDetail.zipCode;
            } else {
                return "Credit Card";
            }
        } else if (orderConfirmEntity.payMethod == 1) {
            return orderConfirmEntity.payMethodName;
        }
        return "";
    }

    public ArrayList<Object> getDisplayOrderItems() {
        // Builds a mixed list in which position 0 holds the order id and every later position
        // holds an order item, so consumers must check each entry's type.
        ArrayList<Object> objects = new ArrayList<>();
        objects.add(orderConfirmEntity.id);
        objects.addAll(orderConfirmEntity.orderItems);
        return objects;
    }


}
