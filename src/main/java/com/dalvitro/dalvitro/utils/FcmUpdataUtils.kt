/*
 * Copies stored UTM values to plain utm_* keys and then reports push-click analytics. For each of
 * six keys, a non-empty cached value causes the value read from MMKV under that key to be written
 * to the matching utm_* key. Two events follow: a push click, and a notification click built from
 * the relatedID, taskId and relatedType values held in MMKV.
 */
package com.dalvitro.dalvitro.utils

import android.text.TextUtils
import com.dalvitro.data.utils.AcacheUtils
import com.dalvitro.data.utils.MmkvUtil

class FcmUpdataUtils {
    companion object{
        fun updataUpdate(){

            // The emptiness check reads through AcacheUtils with empty defaults, while
            // saveRealKeyValue reads the key again with MmkvUtil.decodeString. The six copies
            // write to different target keys, so their order does not matter.
            if (!TextUtils.isEmpty(AcacheUtils.getMmkvAcache("UTM_SOURCE_MMKV", "", ""))) {
                saveRealKeyValue("UTM_SOURCE_MMKV", "utm_source");  //utm_source
            }
            if (!TextUtils.isEmpty(AcacheUtils.getMmkvAcache("UTM_CAMPAIGN_MMKV", "", ""))) {
                saveRealKeyValue("UTM_CAMPAIGN_MMKV", "utm_campaign");  //utm_campaign
            }
            if (!TextUtils.isEmpty(AcacheUtils.getMmkvAcache("UTM_MEDIUM_MMKV", "", ""))) {
                saveRealKeyValue("UTM_MEDIUM_MMKV", "utm_medium");  //utm_medium
            }

            if (!TextUtils.isEmpty(AcacheUtils.getMmkvAcache("UTM_TERM_MMKV", "", ""))) {
                saveRealKeyValue("UTM_TERM_MMKV", "utm_term");  //utm_term
            }
            if (!TextUtils.isEmpty(AcacheUtils.getMmkvAcache("UTM_CONTENT_MMKV", "", ""))) {
                saveRealKeyValue("UTM_CONTENT_MMKV", "utm_content");  //utm_content
            }
            if (!TextUtils.isEmpty(AcacheUtils.getMmkvAcache("UTM_SKU_MMKV", "", ""))) {
                saveRealKeyValue("UTM_SKU_MMKV", "utm_sku");  //utm_sku
            }



            // Both events are sent whether or not any UTM value was copied, and each missing MMKV
            // value is requested with "" as the default.
            AmazonEventNameUtils.pushMessageInfoOfGoogle("push_click",true)
            AmazonEventNameUtils.EVENTS_ENENTNOTIFICATION_CLICK(
                MmkvUtil.decodeString("relatedID",""),
                MmkvUtil.decodeString("taskId",""),
                MmkvUtil.decodeString("relatedType",""),
                "notification")
        }
        /**
         * 获取真实key对应的值
         */
        private fun getRealKeyValue(key:String):String{
            // An empty key short-circuits to "", and a null from decodeString is also turned into
            // "", so callers always get a non-null value.
            if(TextUtils.isEmpty(key)){
                return ""
            }
            return MmkvUtil.decodeString(key,"") ?: ""
        }
        /**
         * 获取真实key对应的值,并保存到新的key中
         */
        private fun saveRealKeyValue(key:String,finalKey:String){
            val mRealKeyValue = getRealKeyValue(key)
            // Writes when either the target key or the value is non-empty; each caller passes a
            // non-empty target key, so the value is written even when it is empty.
            if(!TextUtils.isEmpty(finalKey) || !TextUtils.isEmpty(mRealKeyValue)){
                MmkvUtil.encode(finalKey,mRealKeyValue)
            }
        }
    }
}
