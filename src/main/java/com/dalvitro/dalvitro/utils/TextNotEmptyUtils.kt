/*
 * Null-safe string helpers on TextUtils.isEmpty, where null and "" count alike as empty, returning
 * a Boolean, "" or a caller's default.
 */
package com.dalvitro.dalvitro.utils

import android.text.TextUtils

fun String?.isStringEmpty(): Boolean {
    return TextUtils.isEmpty(this)
}

fun String?.isEmptyNotNull(): String {
    // The !! cannot throw, since isEmpty being false means the string is non-null.
    return if (TextUtils.isEmpty(this)) "" else this!!
}

/**
 * A distinct JVM name keeps this from clashing with the extension, which compiles to the same
 * static signature.
 */
@JvmName("isEmptyNotNullOf")
fun isEmptyNotNull(str: String?): String {
    return str.isEmptyNotNull()
}

fun stringIsEmpty(str: String?): Boolean {
    return TextUtils.isEmpty(str)
}

fun isEmptyNoBlank(str: String?): String {
    return if (TextUtils.isEmpty(str)) "" else str!!
}

fun isEmptyNoBlankDef(str: String?, default: String): String {
    return if (TextUtils.isEmpty(str)) default else str!!
}
