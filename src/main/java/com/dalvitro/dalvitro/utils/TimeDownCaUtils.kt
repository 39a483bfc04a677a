/*
 * Countdown helpers that parse numeric strings with BigDecimal and return a positive difference,
 * or 0 for empty or unparsable input or a non-positive result.
 */
package com.dalvitro.dalvitro.utils

import android.text.TextUtils
import com.dalvitro.dalvitro.view.BaseApplication
import java.math.BigDecimal

class TimeDownCaUtils {

    companion object {
        // Remaining time until downTime, corrected by the app's system clock offset
        fun getDownTime(downTime: String?): Long {
            if (TextUtils.isEmpty(downTime)) return 0
            try {
                val time =
                    BigDecimal(downTime!!).toLong() - BaseApplication.getMistakeTimeOfSystermCurrentTime()
                if (time > 0) return time
            } catch (e: Exception) {
            }
            return 0
        }

        /**
         * Returns endeTime minus downTime; ("1000", "4000") gives 3000, and the reversed order
         * gives 0.
         */
        fun getDownTwoTime(downTime: String?, endeTime: String): Long {
            if (TextUtils.isEmpty(downTime) || TextUtils.isEmpty(endeTime)) return 0
            try {
                val time = BigDecimal(endeTime).toLong() - BigDecimal(downTime!!).toLong()
                if (time > 0) return time
            } catch (e: Exception) {
            }
            return 0
        }

    }

}
