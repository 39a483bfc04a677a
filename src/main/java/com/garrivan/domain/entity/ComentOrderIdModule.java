/*
 * Carries a customer's size measurements together with the list of comments to save for an order.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ComentOrderIdModule implements Serializable {
    public mySizeInformationModule mySizeInformation;// 个人尺寸信息
    public static class mySizeInformationModule implements Serializable
    {
       public String height; // 身高
       public String bust; //胸围
       public String waist; //腰围
       public String hips;// 臀围
       public String weight;// 体重


        /**
         * Returns true as soon as any of height, weight, bust, hips or waist is non-empty, checked
         * in that order. It returns false only when all five are null or empty.
         */
        public boolean isPonit() {
            if (!TextUtils.isEmpty(height)) {
                return true;
            }

            if (!TextUtils.isEmpty(weight)) {
                return true;
            }

            if (!TextUtils.isEmpty(bust)) {
                return true;
            }

            if (!TextUtils.isEmpty(hips)) {
                return true;
            }

            if (!TextUtils.isEmpty(waist)) {
                return true;
            }

            return false;
        }
    }
    public     List<CommentSaveModule> comments;
}
