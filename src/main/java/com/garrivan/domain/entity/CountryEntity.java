/*
 * Describes a country with its code, label, index letter, dialing area code, phone-registration
 * support and a policy requirement. Custom serialization writes only four of these fields.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CountryEntity implements Serializable {

    //国家缩写
    public String value = "";
    public String label;
    public String letters;

    private String areaCode;
    private String supportPhoneNumberRegister;
    private  String requiredPolicy;

    public String getRequiredPolicy() {
        return requiredPolicy;
    }

    public void setRequiredPolicy(String requiredPolicy) {
        this.requiredPolicy = requiredPolicy;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getSupportPhoneNumberRegister() {
        return supportPhoneNumberRegister;
    }

    public void setSupportPhoneNumberRegister(String supportPhoneNumberRegister) {
        this.supportPhoneNumberRegister = supportPhoneNumberRegister;
    }

    /**
     * Replaces a null or empty letters value with "#" and stores it, so a country always gets an
     * index letter. For example, a country read back from a stream always shows "#".
     */
    public String getLetters() {
        if(TextUtils.isEmpty(letters)){
            letters="#";
        }
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    /**
     * Writes label, value, areaCode and supportPhoneNumberRegister in that order and nothing else,
     * so readObject must read them back in exactly this order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(label);
        out.writeObject(value);
        out.writeObject(areaCode);
        out.writeObject(supportPhoneNumberRegister);
    }

    /**
     * Restores only the four written fields, so letters and requiredPolicy come back null.
     */
    private  void  readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
        label = (String)in.readObject();
        value=(String)in.readObject();
        areaCode=(String)in.readObject();
        supportPhoneNumberRegister=(String)in.readObject();
    }
}
