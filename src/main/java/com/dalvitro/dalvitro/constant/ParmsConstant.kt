/*
 * Key strings for resource-origin parameters, shared as constants so writers and readers spell
 * each key the same way, including resourcepageTitle's lowercase p.
 */
package com.dalvitro.dalvitro.constant

class ParmsConstant {
    companion object{

         /**页面类型通过枚举标记*/
         const val RESOURCETYPE:String="resourceType"

         /**资源来源页面*/
         const val RESOURCEPAGETITLE:String="resourcepageTitle"

         /**资源来源内容*/
         const val RESOURCECONTENT: String = "resourceContent"

         /**资源来源位置*/
         const val RESOURCEPOSITION: String = "resourcePosition"
    }
}
