/*
 * Turns numeric strings into pixel sizes with BigDecimal: a height from a width and a reference
 * size's height-to-width ratio, and a width scaled by a factor. Empty or non-numeric input gives
 * 0, or a ratio of "1".
 */
package com.dalvitro.dalvitro.utils

import android.text.TextUtils

import java.math.BigDecimal

class SizeCalculationUtils {
    companion object {
        /**
         * @param realWidthStr 需要的X轴
         * @param widthStr  详情 X 轴
         * @param heightStr  详情高度
         *
         */
        fun sizeCalculation(realWidthStr: String?, widthStr: String?, heightStr: String?): Int {
            if (TextUtils.isEmpty(realWidthStr) || TextUtils.isEmpty(widthStr) || TextUtils.isEmpty(heightStr)) return 0
            // Example: "1080", "1920", "1080" gives ratio 0.56, which is 0.5625 rounded to two
            // places. Then 1080 × 0.56 = 604.8, which toInt truncates to 604.
            return sizeCalculation(realWidthStr, calculateAspectRatio(widthStr, heightStr))
        }

        /**
         * 根据宽度和宽高比 算出高的 大小
         */
        fun sizeCalculation(realWidthStr: String?, aspectRatio: String?): Int {
            if (TextUtils.isEmpty(realWidthStr) || TextUtils.isEmpty(aspectRatio)) return 0
            try {
                return BigDecimal(realWidthStr).multiply(BigDecimal(aspectRatio)).toInt()
            } catch (e: Exception) {

            }
            return 0
        }

        /**
         * 算出宽高比
         */
        fun calculateAspectRatio(widthStr: String?, heightStr: String?): String {
            if (TextUtils.isEmpty(widthStr) || TextUtils.isEmpty(heightStr)) return "1"
            try {
                // A zero width throws ArithmeticException, caught below, so the ratio falls back
                // to "1".
                return BigDecimal(heightStr).divide(BigDecimal(widthStr), 2, BigDecimal.ROUND_HALF_UP).toString()
            } catch (e: Exception) {

            }
            return "1"
        }
        /**
         * 根据宽度和mPercent 算出 大小
         */
        fun calculatePhoneWidthPercent(widthStr: String?, mPercent: String?): Int {
            if (TextUtils.isEmpty(widthStr) || TextUtils.isEmpty(mPercent)) return 0
            try {
                // Example: "1080" and "0.3" give 324; any fraction is dropped.
                return BigDecimal(widthStr).multiply(BigDecimal(mPercent)).toInt()
            } catch (e: Exception) {

            }
            return 0
        }
    }

}
