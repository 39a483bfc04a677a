/*
 * Gson model holding three double values under numeric JSON keys.
 */
package com.garrivan.domain.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AmountrateEntil implements Serializable {
    public static class ResultBean implements Serializable {
        @SerializedName("20")
        public double _$20;

        @SerializedName("21")
        public double _$21;

        @SerializedName("23")
        public double _$23;

        public double get_$20() {
            return _$20;
        }

        public double get_$21() {
            return _$21;
        }

        public double get_$23() {
            return _$23;
        }
    }
}
