/*
 * Keeps strings in MMKV with a lifetime. Saving puts the current time in milliseconds and the
 * lifetime in seconds in front of the value. Reading splits the stored text into a list of three
 * parts: save time, seconds and payload. It then returns lostStr if the entry has expired or
 * cannot be parsed, and the payload otherwise.
 */
package com.dalvitro.data.utils

import android.text.TextUtils

/**
 * @ClassName: AcacheUtils
 * @Description: acache数据保存和取出
 */
class AcacheUtils {
    companion object {
        /**
         * Separates the header from the payload. The header holds only digits and "-", so the
         * first "卍" found is always the header one, and the payload may contain it again.
         */
        private const val mSeparator = "卍"
        private const val mDataSeparator = "-"

        /**
         * The stored form is "time-seconds卍value". A null or empty value still stores the header
         * and reads back as "" until it expires.
         */
        fun saveMmkvAcache(key: String, value: String?, saveTime: Int) = MmkvUtil.encode(key, newStringWithDateInfo(saveTime, value))//单位秒
        /**
         * 获取acache数据
         * @param key String
         * @param default String
         * @param lostStr String
         * @return String
         */
        fun getMmkvAcache(key: String, default: String = "", lostStr: String = ""): String {
            // A missing key returns the plain default, which has no header. Parsing then gives
            // null and isDue treats it as expired, so the caller gets lostStr, not default.
            val mmkvValue = MmkvUtil.decodeString(key, default)
            val dateInfoFromDate: ArrayList<String>? = getDateInfoFromDate(
                    mmkvValue, mSeparator,
                    mDataSeparator
            )
            // Example: saved at 1000000 ms for 60 s and read at 1061000 ms. Since 1061000 >
            // 1060000, the entry has expired and lostStr is returned.
            if (isDue(dateInfoFromDate)) {
                return lostStr
            } else if (dateInfoFromDate != null && dateInfoFromDate.size > 2) {
                return if (TextUtils.isEmpty(dateInfoFromDate[2])) "" else dateInfoFromDate[2]
            }
            return default
        }


        /**
         * A null list, a list with fewer than three parts, or a header that is not numeric all
         * count as expired.
         */
        private fun isDue(dataList: ArrayList<String>?): Boolean {
            dataList?.let {
                if (it.isNullOrEmpty() || it.size <= 2) {
                    return true
                }
                return try {
                    val saveTimeStr = it[0]
                    val deadLineStr = it[1]
                    val currentTime = System.currentTimeMillis()
                    val saveTime = saveTimeStr.toLong()
                    val deadTime = deadLineStr.toLong()
                    // The comparison is strict, so an entry read exactly at its deadline still
                    // counts as fresh.
                    currentTime > saveTime + deadTime * 1000
                } catch (e: Exception) {
                    true
                }
            }
            return true
        }

        private fun newStringWithDateInfo(second: Int, strInfo: String?): String {
            return if (TextUtils.isEmpty(strInfo)) {
                (System.currentTimeMillis().toString() + mDataSeparator + second
                        + mSeparator)
            } else (System.currentTimeMillis().toString() + mDataSeparator
                    + second + mSeparator + strInfo)
        }

        /**
         * Compares each single character, as a string, with cData. It can only match when cData is
         * one character long, and it returns the first match or -1.
         */
        private fun indexOf(data: String?, cData: String?): Int {
            if (null == data || null == cData || TextUtils.isEmpty(data) || TextUtils.isEmpty(cData)) {
                return -1
            }
            for (i in 0 until data.length) {
                if (data[i].toString() == cData) {
                    return i
                }
            }
            return -1
        }

        private fun getDateInfoFromDate(
                mData: String?, mSeparator: String,
                mDataSeparator: String
        ): ArrayList<String>? {
            if (null == mData || TextUtils.isEmpty(mData)) {
                return null
            }
            val saveDate: String
            val deadTime: String
            var realityData = ""
            val dataInfo = ArrayList<String>()
            val separator = indexOf(mData, mDataSeparator)
            val dataSeparator = indexOf(mData, mSeparator)
            // Returns null unless a "-" comes before the first "卍". Example: "1000-60卍abc" gives
            // separator 4 and dataSeparator 7, so the result is ["1000", "60", "abc"].
            if (separator != -1 && dataSeparator != -1 && separator < dataSeparator) {
                saveDate = if (mData.length > separator) mData.substring(0, separator) else ""
                deadTime = if (mData.length > dataSeparator) mData.substring(
                        separator + 1,
                        dataSeparator
                ) else ""
                // If "卍" is the last character, the payload stays "".
                if (mData.length > dataSeparator + 1) {
                    realityData = mData.substring(dataSeparator + 1, mData.length)
                }
            } else {
                return null
            }
            dataInfo.add(saveDate)
            dataInfo.add(deadTime)
            dataInfo.add(realityData)
            return dataInfo
        }
    }
}
