/*
 * Holds one shipping option with its prices, texts and flags, and defines its own Java
 * serialization form. writeObject and readObject stream a fixed subset of fields in matching
 * order. The string getters turn nullable prices and shipping time into display text, falling back
 * to "" when data is missing.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ShippingMethodEntity  implements Serializable {

    public String id;
    public String title;
    public PriceEntity price;
    public PriceEntity originalPrice;
    public String description;
    public String warnMsg;
    public String shippingTime;
    public Boolean selected;
    public String estimatedTime;
    public boolean insurance;
    public boolean isLine;
    public boolean isMore;
    public String title01;
    public Boolean selectMethod;
    public int number;
    private boolean isHaveEnable = false;
    private boolean disabled;
    private String disabledWarnMsg;
    private String disabledWarnMsgStr;

    /**
     * Returns originalPrice's toString text, or "" when there is no original price, so callers can
     * bind it without a null check.
     */
    public String getOriginalPrice() {
        return originalPrice!=null?originalPrice.toString():"";
    }

    /**
     * Writes thirteen values. selected, isLine, isMore, title01, selectMethod and number are not
     * written, so after a round trip they come back as null, false or 0. Any field added here must
     * also be read at the same position in readObject. A non-null price or originalPrice must
     * itself be serializable, or this throws NotSerializableException.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.writeObject(id);
        stream.writeObject(title);
        stream.writeObject(price);
        stream.writeObject(originalPrice);
        stream.writeObject(description);
        stream.writeObject(warnMsg);
        stream.writeObject(shippingTime);
        stream.writeObject(estimatedTime);
        stream.writeBoolean(insurance);
        stream.writeBoolean(isHaveEnable);
        stream.writeBoolean(disabled);
        stream.writeObject(disabledWarnMsg);
        stream.writeObject(disabledWarnMsgStr);
    }

    /**
     * Reads values back in exactly the order writeObject wrote them; another order would assign
     * values to the wrong fields or fail a cast with ClassCastException.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        id = (String) stream.readObject();
        title = (String) stream.readObject();
        price = (PriceEntity) stream.readObject();
        originalPrice = (PriceEntity) stream.readObject();
        description = (String) stream.readObject();
        warnMsg = (String) stream.readObject();
        shippingTime = (String) stream.readObject();
        estimatedTime = (String) stream.readObject();
        insurance = stream.readBoolean();
        isHaveEnable = stream.readBoolean();
        disabled = stream.readBoolean();
        disabledWarnMsg = (String) stream.readObject();
        disabledWarnMsgStr = (String) stream.readObject();
    }

    /**
     * Falls back in steps: the price text if price exists; otherwise "0" followed by
     * originalPrice's unit, so a unit X gives "0X"; otherwise "".
     */
    public String getPrice() {
        return price!=null?price.toString():(originalPrice!=null?"0"+originalPrice.unit:"");
    }

    public String getShippingStr() {
        return title;
    }

    /**
     * True when shippingTime is neither null nor empty; getShippingTime returns "" in exactly the
     * other case.
     */
    public boolean isShippingTime() {
        return !TextUtils.isEmpty(shippingTime);
    }

    public String getDisabledWarnMsgStr() {
        return disabledWarnMsgStr;
    }

    public void setDisabledWarnMsgStr(String disabledWarnMsgStr) {
        this.disabledWarnMsgStr = disabledWarnMsgStr;
    }

    public boolean isoriginalPrice() {
        return originalPrice != null;
    }

    public String getShippingTime() {
        return !TextUtils.isEmpty(shippingTime)?shippingTime:"";
    }

    public boolean isHaveEnable() {
        return isHaveEnable;
    }

    public void setHaveEnable(boolean haveEnable) {
        isHaveEnable = haveEnable;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public String getDisabledWarnMsg() {
        return disabledWarnMsg;
    }

    public void setDisabledWarnMsg(String disabledWarnMsg) {
        this.disabledWarnMsg = disabledWarnMsg;
    }
}
