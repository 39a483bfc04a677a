package com.dalvitro.data.utils

import android.util.Log

/**
 * Records errors that reach the observers.
 */
object ExceptionUtil {
    fun catchException(e: Throwable?) {
        KlogUtils.e(Log.getStackTraceString(e))
    }
}
