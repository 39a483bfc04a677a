/*
 * Address record whose getters build display strings from optional parts, skipping any that
 * TextUtils.isEmpty reports as null or empty. Name, phone and address text are each assembled
 * separately, and isAddressValid checks only the name field.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class ShippingAddressEntity implements Serializable {

    public String id;

    public String firstName;
    public String lastName;

    public boolean isDefaultAddress;    //是否设置为默认
    /**
     * 手机号码
     */
    public String phoneArea = "";
    public String phoneNumber;
    public String cpf = "";
    // 详细地址
    public StateEntity state;
    public String city;
    public CountryEntity country;
    public String zipCode;
    public String email;
    public String streetAddress1;
    public String streetAddress2;
    public String name;

    public boolean isBiliingAdress = false;

    public String streetAdress;
    public String unit;



    public String getShippingPhoneNumberAddressNo() {
        if (!TextUtils.isEmpty(phoneNumber)) {
            return phoneNumber;
        } else {
            return "";
        }
    }

    public String getShippingPhoneNumberAddress() {
        // Wraps the number in parentheses, so "123" becomes "(123)". With no number, it returns ""
        // without parentheses.
        if (!TextUtils.isEmpty(phoneNumber)) {
            return "(" + phoneNumber + ")";
        } else {
            return "";
        }
    }

    public String getShippingNameAddress() {
        // A non-empty name wins over firstName and lastName. Each part used is followed by two
        // spaces, so first "Ann" and last "Lee" give "Ann  Lee  ".
        if (!TextUtils.isEmpty(name)) {
            return name + "  ";
        } else {
            if (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName))
                return "";
            else if (TextUtils.isEmpty(firstName))
                return lastName + "  ";
            else if (TextUtils.isEmpty(lastName))
                return firstName + "  ";
            else
                return firstName + "  " + lastName + "  ";
        }
    }

    public String getShippingNameV1Address() {
        StringBuffer sb_addr = new StringBuffer();
        // Priority is the reverse of getShippingNameAddress: firstName and lastName win, and name
        // is used only when both are empty. With a phone, "Ann", "Lee" and "123" give "Ann Lee
        // (123)".
        if (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName)) {
            if (!TextUtils.isEmpty(name))
                sb_addr.append(name + "  ");
        } else if (TextUtils.isEmpty(firstName))
            sb_addr.append(lastName + "  ");
        else if (TextUtils.isEmpty(lastName))
            sb_addr.append(firstName + "  ");
        else
            sb_addr.append(firstName + " " + lastName + "  ");

        if (!TextUtils.isEmpty(phoneNumber)) {
            sb_addr.append("(" + phoneNumber + ")");
        }
        return sb_addr.toString();
    }

    public String getShippingDetailAddress() {

        StringBuffer sb_addr = new StringBuffer();

        // Parts appear in the order street, unit, city, zip, state, country. The city ends the
        // first line with "\n", and an absent part leaves no separator.
        if (!TextUtils.isEmpty(streetAddress1)) {
            sb_addr.append(streetAddress1 + " , ");
        }
        if (!TextUtils.isEmpty(unit)) {
            sb_addr.append(unit + " , ");
        }
        if (!TextUtils.isEmpty(city)) {
            sb_addr.append(city + "\n");
        }
        if (!TextUtils.isEmpty(zipCode)) {
            sb_addr.append(zipCode + " , ");
        }
        if (state != null) {
            // State falls back to its value when the label is null or empty, but country falls
            // back only on a null label, so an empty country label appends nothing.
            if (!TextUtils.isEmpty(state.label)) {
                sb_addr.append(state.label + " , ");
            } else {
                sb_addr.append(state.value + " , ");
            }
        }
        if (country != null) {
            if (country.label != null)
                sb_addr.append(country.label);
            else
                sb_addr.append(country.value);
        }

        // Street "1 Main St", city "Springfield", zip "12345", state label "IL" and country label
        // "US" give "1 Main St , Springfield\n12345 , IL , US". Without a country, the text ends
        // in " , ".
        return sb_addr.toString();
    }

    public boolean isAddressValid() {
        // Only name is checked, so an address with firstName and lastName but no name counts as
        // invalid.
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return true;
    }
}
