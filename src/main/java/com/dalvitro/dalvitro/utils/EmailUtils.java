/*
 * Checks email text against a fixed pattern, tests whether an address ends in one of three fixed
 * domains, and compares two size records field by field. The static helpers share no state. Each
 * throws NullPointerException on a null argument, since none of them checks for null.
 */
package com.dalvitro.dalvitro.utils;

import android.text.TextUtils;

import com.garrivan.domain.entity.ComentOrderIdModule;

import java.util.regex.Pattern;

public class EmailUtils {

    private static final Pattern EMAIL_PATTERN = Pattern.compile("^[a-zA-Z0-9]+([._\\\\-]*[a-zA-Z0-9[._\\\\-]])*@([a-zA-Z0-9]+[-a-zA-Z0-9]*[a-zA-Z0-9]+\\.){1,63}[a-zA-Z0-9]+$");

    public static boolean isEmail(String email) {
        return EMAIL_PATTERN.matcher(email).matches();
    }

    /**
     * Checks bust, height, weight, hips and waist in that order and returns true at the first that
     * differs, or false when all five agree. Null and "" count as equal, so "" against null is no
     * change, while "90" against null is a change. Non-empty values use exact, case-sensitive
     * equals.
     */
    public static boolean isUpdate(ComentOrderIdModule.mySizeInformationModule module, ComentOrderIdModule.mySizeInformationModule mySizeInformationModule1) {
        if (!TextUtils.isEmpty(module.bust)) {
            //不是空
            if (!module.bust.equals(mySizeInformationModule1.bust)) {
                return true;
            }
        } else {
            if (!TextUtils.isEmpty(mySizeInformationModule1.bust)) {
                return true;
            }
        }
        if (!TextUtils.isEmpty(module.height)) {
            //不是空
            if (!module.height.equals(mySizeInformationModule1.height)) {
                return true;
            }
        } else {
            if (!TextUtils.isEmpty(mySizeInformationModule1.height)) {
                return true;
            }
        }
        if (!TextUtils.isEmpty(module.weight)) {
            //不是空
            if (!module.weight.equals(mySizeInformationModule1.weight)) {
                return true;
            }
        } else {
            if (!TextUtils.isEmpty(mySizeInformationModule1.weight)) {
                return true;
            }
        }
        if (!TextUtils.isEmpty(module.hips)) {
            //不是空
            if (!module.hips.equals(mySizeInformationModule1.hips)) {
                return true;
            }
        } else {
            if (!TextUtils.isEmpty(mySizeInformationModule1.hips)) {
                return true;
            }
        }
        if (!TextUtils.isEmpty(module.waist)) {
            //不是空
            if (!module.waist.equals(mySizeInformationModule1.waist)) {
                return true;
            }
        } else {
            if (!TextUtils.isEmpty(mySizeInformationModule1.waist)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 通过邮箱判断是不是本站
     */
    public static boolean localEmail(String email){
        // The suffix test is case-sensitive, so an address typed with an upper-case domain gives
        // false.
        return email.endsWith("@shop-one.example") || email.endsWith("@shop-two.example") || email.endsWith("@shop-three.example");

    }
}
