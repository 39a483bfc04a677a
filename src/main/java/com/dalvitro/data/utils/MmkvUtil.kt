/*
 * Wraps the default MMKV instance in typed helpers for saving and reading. Writes choose the MMKV
 * call from the value's runtime type. Reads pass the caller's default through, and most of them
 * return null when no instance is cached. getMmkv tries MMKV.defaultMMKV() again whenever the
 * cached field is null.
 */
package com.dalvitro.data.utils

import android.os.Parcelable

import com.tencent.mmkv.MMKV

import java.util.Collections

/**
 * @ClassName: MmkvUtil
 * @Description: mmkv工具类
 */
object MmkvUtil {
    /**
     * Set when the object is first accessed, so MMKV must already be initialized by then.
     */
    private var mmkv: MMKV? = MMKV.defaultMMKV()
    /**
     * Values of other types, and null, are ignored without error. This overload uses the field
     * directly, so it does not retry getting the instance.
     */
    fun encode(key: String?, value: Any?) {
        if (value is String) {
            mmkv?.encode(key, value)
            return
        }
        if (value is Float) {
            mmkv?.encode(key, value)
            return
        }
        if (value is Boolean) {
            mmkv?.encode(key, value)
            return
        }
        if (value is Int) {
            mmkv?.encode(key, value)
            return
        }
        if (value is Long) {
            mmkv?.encode(key, value)
            return
        }
        if (value is Double) {
            mmkv?.encode(key,value)
            return
        }
        if (value is ByteArray) {
            mmkv?.encode(key, value)
            return
        }
    }

    /**
     * A null value leaves the existing entry unchanged; the key is not removed.
     */
    fun <T : Parcelable?> encode(key: String, t: T?) {
        if (null == t) {
            return
        }
        getMmkv()?.encode(key, t)
    }

    fun encode(key: String, sets: Set<String?>?) {
        if (null == sets) {
            return
        }
        getMmkv()?.encode(key, sets)
    }

    fun decodeInt(key: String?, def: Int): Int? {
        return getMmkv()?.decodeInt(key, def)
    }

    fun decodeDouble(key: String?, def: Double): Double? {
        return getMmkv()?.decodeDouble(key, def)
    }

    fun decodeLong(key: String?, def: Long): Long? {
        return getMmkv()?.decodeLong(key, def)
    }

    /**
     * Checks the field instead of calling getMmkv, so a null cache returns def without retrying.
     * Past this check, getMmkv returns the non-null field, so the !! holds.
     */
    fun decodeBoolean(key: String?, def: Boolean): Boolean {
        if (mmkv == null) {
            return def
        }
        val mmkv = getMmkv()!!
        return mmkv.decodeBool(key, def)
    }

    fun decodeFloat(key: String?, def: Float): Float? {
        return getMmkv()?.decodeFloat(key, def)
    }

    fun decodeByteArray(key: String): ByteArray? {
        return getMmkv()?.decodeBytes(key)
    }

    fun decodeString(
        key: String?,
        def: String?
    ): String? {
        return getMmkv()?.decodeString(key, def)
    }

    fun <T : Parcelable?> decodeParcelable(key: String, tClass: Class<T>): T? {
        return getMmkv()?.decodeParcelable(key, tClass)
    }

    fun decodeStringSet(key: String): Set<String?>? {
        // A missing key gives an empty set rather than null.
        return getMmkv()?.decodeStringSet(key, Collections.emptySet<String>())
    }

    fun removeKey(key: String) {
        getMmkv()?.removeValueForKey(key)
    }

    fun clearAll() {
        getMmkv()?.clearAll()
    }

    private fun getMmkv(): MMKV? {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV()
        }
        return mmkv
    }
}
