/*
 * Resolves the country code sent with network requests and caches it in a companion field, so MMKV
 * and the locale are read only while that field is empty. A stored selection wins. Otherwise, or
 * if reading MMKV throws, the device locale's country is used.
 */
package com.dalvitro.data.constant

import android.text.TextUtils
import com.dalvitro.data.App
import com.dalvitro.data.constant.MmkvBaseContant.Companion.CURRENT_COUNTRY_CONSTANT
import com.dalvitro.data.utils.MmkvUtil
import com.tencent.mmkv.MMKV
import java.util.Locale

/**
 * 储存国家的标识拦截器的
 */
class CountryInterceptorConstant {
    companion object {
       /**
        * Empty means not resolved yet. It is public, so other code can assign a country that later
        * calls return without reading MMKV.
        */
       var countrySelectCountry: String = ""
        fun getCountryOfNet():String{
            return if (TextUtils.isEmpty(countrySelectCountry)){
                try {
                    // The same key and default are decoded up to three times. A null or empty
                    // result takes the locale branch.
                    if (!TextUtils.isEmpty(MmkvUtil.decodeString(CURRENT_COUNTRY_CONSTANT, Locale.getDefault().country))) {
                        countrySelectCountry = MmkvUtil.decodeString(CURRENT_COUNTRY_CONSTANT, Locale.getDefault().country)!!
                        MmkvUtil.decodeString(CURRENT_COUNTRY_CONSTANT, Locale.getDefault().country)!!
                    }else{
                        countrySelectCountry = Locale.getDefault().country
                        Locale.getDefault().country
                    }
                } catch (e: Throwable) {
                    // MMKV 可能尚未初始化，先初始化再退回系统国家
                    try {
                        // Initializing here lets later MMKV reads work, but this call still
                        // returns the locale country rather than retrying the read.
                        MMKV.initialize(App.getmContext())
                    }catch (e:Throwable){
                        e.printStackTrace()
                    }
                    countrySelectCountry = Locale.getDefault().country
                    Locale.getDefault().country
                }
            }else {
                // Once cached, later changes to the stored country are not seen here. For example,
                // a cached "BR" is returned even after MMKV holds another code.
                countrySelectCountry
            }
        }
    }
}
