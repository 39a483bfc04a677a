/*
 * Builds analytics event payloads as org.json JSONObject instances and passes each one, with an
 * event name, to BaseApplication.recordSensorsEvent. Each method creates or receives a JSONObject,
 * fills keys from its arguments (usually skipping null or empty strings), and then either records
 * it or returns it. The three returning methods (prodiuctExitGoodsExit, addTocartExit,
 * addTocartAddFilterExit) let a caller build part of a payload first and pass it into a recording
 * method that takes a jsonObject argument. Several methods are thin variants that forward to a
 * fuller one, supplying an empty string or null for the extra argument. The recording methods
 * catch and print exceptions, so a failed payload drops that event instead of reaching the caller.
 */
package com.dalvitro.dalvitro.utils.deeplink

import android.text.TextUtils
import com.dalvitro.dalvitro.modules.AddToShoppingcartBean
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.stringIsEmpty
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.net.HeadInterceptor
import com.dalvitro.data.net.SensorsDataEventName
import java.math.BigDecimal
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no state and no instance members; callers use the functions in the companion object
 * directly on the class name.
 */
class ShenceBuryingPointUtils {

    companion object {

        /**
         * 神策::  登录注册相关
         * @param eventName 需要传递的各个相关事件名   登录， 注册
         * @param registerScenes 注册场景
         * @param isSuccess 是否成功
         * @param registerMethod 注册方式
         * @param failReason 失败原因
         */
        fun loginOrRegister(eventName: String?, registerScenes: String?, isSuccess: Boolean, registerMethod: String?, failReason: String?) {
            // Catching Exception here means a failure while building the JSON or recording it is
            // printed and swallowed, so the login or register flow that calls this never sees it.
            try {
                val jsonObject = JSONObject()
                jsonObject.put("register_scenes", isEmptyNoBlank(registerScenes))
                jsonObject.put("is_success", isSuccess)
                // TextUtils.isEmpty is true only for null or a zero-length string, so a blank
                // value such as " " still passes and gets a register_method key.
                if(!TextUtils.isEmpty(registerMethod)){
                    jsonObject.put("register_method", isEmptyNoBlank(registerMethod))
                }
                // fail_reason is added only on failure. For example, isSuccess = true and
                // registerMethod = "" give an object holding just register_scenes and is_success.
                if(!isSuccess){
                    jsonObject.put("fail_reason", isEmptyNoBlank(failReason))
                }
                BaseApplication.recordSensorsEvent(isEmptyNoBlank(eventName), jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 神策::  限时折扣
         * @param  eventName 需要传递的各个相关事件名
         * @param  activityId  点击商品id
         * @param  activityInfo  运营活动名称
         * @param  pageType  点击位置页面栏目(banner位置)
         */
        fun limitedTimeDiscount(eventName: String?, activityId: String? , activityInfo: String?, pageType: String?){
            try {
                val jsonObject = JSONObject()
                jsonObject.put("clicks", isEmptyNoBlank(activityId))
                jsonObject.put("activity_type", isEmptyNoBlank(activityInfo))
                jsonObject.put("page_sort", isEmptyNoBlank(pageType))
                // The platform value is a fixed literal, so every limitedTimeDiscount payload
                // carries platform_type "android" whatever the caller passes.
                jsonObject.put("platform_type", "android")
                BaseApplication.recordSensorsEvent(isEmptyNoBlank(eventName), jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Always writes all three keys, each passed through isEmptyNoBlank, so the payload shape
         * does not depend on which arguments are null.
         */
        fun recordProductDetailVideoPlay(eventName: String, pagerSort: String?, playTime: String?, productId: String?) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("page_sort", isEmptyNoBlank(pagerSort))
                jsonObject.put("duration", isEmptyNoBlank(playTime))
                jsonObject.put("product_id", isEmptyNoBlank(productId))
                BaseApplication.recordSensorsEvent(isEmptyNoBlank(eventName), jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 商品详情解锁，属性名由 event 指定
         */
        fun recordProductDetailUnlock(eventName: String?, event: String, unlock: String?, pageType: String?) {
            try {
                val jsonObject = JSONObject()
                // The caller chooses the key name through event. If event is "page_sort", the next
                // put replaces that value, because JSONObject keeps one value per key.
                jsonObject.put(event, isEmptyNoBlank(unlock))
                jsonObject.put("page_sort", isEmptyNoBlank(pageType))
                BaseApplication.recordSensorsEvent(isEmptyNoBlank(eventName), jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 资源位点击
         * @param resourcePosition 资源位
         * @param pageTitle 点击页面名称
         */
        fun shenceResoucePostionPitPositionClick(eventName: String?, resourcepageTitle: String?,
                                                 resourcePosition: String, resourceType: String?,
                                                 resourceContent: String?, pdetaiProductId: String?,pageTitle:String?) {
            try {
                val jsonObject = JSONObject()
                // Unlike the other keys here, pdetai_product_id is stored as the raw argument and
                // is not passed through isEmptyNoBlank.
                if (!TextUtils.isEmpty(pdetaiProductId)) jsonObject.put("pdetai_product_id", pdetaiProductId);
                // Each key is written only when its argument is non-empty, so a resource-position
                // click can carry any subset of these six keys.
                if (!TextUtils.isEmpty(resourcepageTitle)) jsonObject.put("resourcepage_title", isEmptyNoBlank(resourcepageTitle))
                if (!TextUtils.isEmpty(resourcePosition)) jsonObject.put("resource_position", isEmptyNoBlank(resourcePosition))
                if (!TextUtils.isEmpty(resourceType)) jsonObject.put("resource_type", isEmptyNoBlank(resourceType))
                if (!TextUtils.isEmpty(resourceContent)) jsonObject.put("resource_content", isEmptyNoBlank(resourceContent))
                if (!TextUtils.isEmpty(pageTitle)) jsonObject.put("page_title",isEmptyNoBlank(pageTitle))
                BaseApplication.recordSensorsEvent(isEmptyNoBlank(eventName), jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }



        /**
         * 按钮点击
         */
        fun btnAppClick(pageTitle: String?, pageCate: String?, topCate: String?, speciCate: String?,
                        type: String?, channel: String?, deeplinkTitle: String?) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("page_title", isEmptyNoBlank(pageTitle))
                jsonObject.put("page_cate", isEmptyNoBlank(pageCate))
                jsonObject.put("top_cate", isEmptyNoBlank(topCate))
                jsonObject.put("speci_cate", isEmptyNoBlank(speciCate))
                jsonObject.put("type", isEmptyNoBlank(type))
                jsonObject.put("channel", isEmptyNoBlank(channel))
                jsonObject.put("deeplink_title", isEmptyNoBlank(deeplinkTitle))
                // The event name is fixed to "BtnAppClick", and all seven keys are always written,
                // unlike the resource-click methods that omit empty arguments.
                BaseApplication.recordSensorsEvent("BtnAppClick", jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun clickPlaceOrderButtonClick(payWay:String?){
        }

        /**
         * 神策::  商品位置的 曝光与离开事件 无选择
         * @param eventName 需要传递的各个相关事件名   exposure_GoodsEvent::商品曝光事件 ， exit_GoodsEvent：商品离开事件
         * @param resourcepageTitle  资源位置页面标题
         * @param resourcePosition  资源位
         * @param resourceType 资源位类型  01首页、02分类页、03搜索页、04邮件推送、05订单页面推荐、06支付页、07相关商品推荐、08物流页、09 刪除訂閱
         * @param resourceContent 资源位内容   可选值 poupop弹窗、banner活动图、iconicon金刚图标
         */
        fun productGoodsPostionExposeAndClickWithProductNoSelect(productId: String?, productPostion: String?, eventName: String?, resourcepageTitle: String?,
                                                                 resourcePosition: String?, resourceType: String?, resourceContent: String?,
                                                                 price: String?, pdetaiProductId: String?, shenceFilterStr: String?,pagerTitle:String?) {
            try {
                // Forwards with priceTag = "", which the price_tag check in the callee treats as
                // empty, so this variant never sends price_tag. The callee has its own try/catch,
                // so this outer catch only covers the call itself.
                productGoodsPostionExposeAndClickWithProductSelect(productId, productPostion, eventName, resourcepageTitle, resourcePosition, resourceType, resourceContent, price, pdetaiProductId, shenceFilterStr,pagerTitle,"")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 神策:: 商品位置的 曝光与离开事件 有选择
         * @param eventName 需要传递的各个相关事件名   exposure_GoodsEvent::商品曝光事件 ， exit_GoodsEvent：商品离开事件
         * @param resourcepageTitle  资源位置页面标题
         * @param resourcePosition  资源位
         * @param resourceType 资源位类型  01首页、02分类页、03搜索页、04邮件推送、05订单页面推荐、06支付页、07相关商品推荐、08物流页、09 刪除訂閱
         * @param resourceContent 资源位内容   可选值 poupop弹窗、banner活动图、iconicon金刚图标
         * @param price 商品价格
         * @param productId 商品id
         * @param pdetaiProductId 详情中商品id
         * @param productPostion 商品位置
         * @param shenceFilterStr  筛选商品条件
         */
        fun productGoodsPostionExposeAndClickWithProductSelect(productId: String?, productPostion: String?, eventName: String?, resourcepageTitle: String?,
                                                               resourcePosition: String?, resourceType: String?, resourceContent: String?,
                                                               price: String?, pdetaiProductId: String?, shenceFilterStr: String?,pagerTitle:String?,priceTag:String?) {
            try {
                val jsonObject = JSONObject()
                if (!TextUtils.isEmpty(pdetaiProductId)) jsonObject.put("pdetai_product_id", pdetaiProductId)
                if (!TextUtils.isEmpty(productId)) jsonObject.put("product_id", productId)
                if (!TextUtils.isEmpty(productPostion)) {
                    try {
                        // Only reached when the string is non-empty, so the safe call never yields
                        // null here. "12" is stored as the number 12; "3a" or " 12" makes toInt
                        // throw NumberFormatException. The inner catch then omits product_position
                        // and the rest of the payload is still built and recorded.
                        jsonObject.put("product_position", productPostion?.toInt())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (!TextUtils.isEmpty(resourcepageTitle)) jsonObject.put("resourcepage_title", isEmptyNoBlank(resourcepageTitle))
                if (!TextUtils.isEmpty(resourcePosition)) jsonObject.put("resource_position", isEmptyNoBlank(resourcePosition))
                if (!TextUtils.isEmpty(resourceType)) jsonObject.put("resource_type", isEmptyNoBlank(resourceType))
                if (!TextUtils.isEmpty(resourceContent)) jsonObject.put("resource_content", isEmptyNoBlank(resourceContent))
                // The price string is parsed as a BigDecimal and stored as a double, so "19.90" is
                // sent as 19.9. Text that is not a plain decimal (including text with surrounding
                // spaces) throws, and the inner catch leaves price out without stopping the event.
                if (!TextUtils.isEmpty(price)) {
                    try {
                        val bigDecimal = BigDecimal(price)
                        jsonObject.put("price", bigDecimal.toDouble())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // filter, price_tag and page_title are stored raw, with no isEmptyNoBlank call,
                // and only when non-empty.
                if (!TextUtils.isEmpty(shenceFilterStr)) jsonObject.put("filter", shenceFilterStr)
                if (!TextUtils.isEmpty(priceTag)) jsonObject.put("price_tag", priceTag)

                if(!TextUtils.isEmpty(pagerTitle)) jsonObject.put("page_title",pagerTitle)
                BaseApplication.recordSensorsEvent(isEmptyNoBlank(eventName), jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * 神策:: 商品位置的曝光与离开事件
         * @param jsonObject 相关附加解析的参数
         * @param eventName 需要传递的各个相关事件名   exposure_GoodsEvent::商品曝光事件 ， exit_GoodsEvent：商品离开事件
         * @param resourcepageTitle  资源位置页面标题
         * @param resourcePosition  资源位
         * @param resourceType 资源位类型  01首页、02分类页、03搜索页、04邮件推送、05订单页面推荐、06支付页、07相关商品推荐、08物流页、09 刪除訂閱
         * @param resourceContent 资源位内容   可选值 poupop弹窗、banner活动图、iconicon金刚图标
         */
        fun productGoodsPostionExposeAndClickExit(jsonObject: JSONObject?, eventName: String?, resourcepageTitle: String?,
                                                  resourcePosition: String?, resourceType: String?, resourceContent: String?,
                                                  price: String?) {
            try {
                // When the caller supplies a JSONObject, the keys below are put into that same
                // object, so the caller's instance is changed and becomes the recorded payload.
                // Otherwise a fresh object is used.
                val jsonObject1 = jsonObject ?: JSONObject()
                if (!TextUtils.isEmpty(resourcepageTitle)) jsonObject1.put("resourcepage_title", isEmptyNoBlank(resourcepageTitle))
                if (!TextUtils.isEmpty(resourcePosition)) jsonObject1.put("resource_position", isEmptyNoBlank(resourcePosition))
                if (!TextUtils.isEmpty(resourceType)) jsonObject1.put("resource_type", isEmptyNoBlank(resourceType))
                if (!TextUtils.isEmpty(resourceContent)) jsonObject1.put("resource_content", isEmptyNoBlank(resourceContent))
                if (!TextUtils.isEmpty(price)) {
                    try {
                        // Same parsing as in the Select variant: "9.5" becomes 9.5, and an
                        // unparsable price is skipped while the rest of the event is still
                        // recorded.
                        jsonObject1.put("price", BigDecimal(price).toDouble())
                    } catch (e:Exception){
                        e.printStackTrace()
                    }

                }
                BaseApplication.recordSensorsEvent(isEmptyNoBlank(eventName), jsonObject1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 神策::  商品曝光事件 参数
         * @return JSONObject
         * @param productId 商品id
         * @param productPostion  商品排序
         */
        @Throws(JSONException::class)
        fun prodiuctExitGoodsExit(productId: String?, productPostion: String?): JSONObject {
            val jsonObject = JSONObject()
            if (!TextUtils.isEmpty(productId)) jsonObject.put("product_id", productId)
            if (!TextUtils.isEmpty(productPostion)) {
                try {
                    // A non-numeric position is caught here, so the method still returns an object
                    // with at least product_id when that was given. The declared JSONException is
                    // left for callers to handle.
                    jsonObject.put("product_position", productPostion?.toInt())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return jsonObject
        }

        /**
         * 神策::  category栏目 + homepage栏目  栏目点击  离开事件 无选择
         * @param jsonObject
         * @param clogId 栏目点击id
         * @param resourcepageTitle  资源位展示页面类别
         * @param resourcePosition  资源位置
         * @param resourceType 资源位类型  01首页、02栏目页、03搜索页、04邮件推送
         * @param resourceContent 资源位内容   可选值 poupop弹窗、banner活动图、iconicon金刚图标
         */
        @Throws(JSONException::class)
        fun addTocartExit(jsonObject: JSONObject?,
                          clogId: String?, resourcepageTitle: String?,
                          resourcePosition: String?, resourceType: String?, resourceContent: String?): JSONObject {
            // Forwards with filter = "", which the filter check treats as empty, so this variant
            // never adds a filter key.
            return addTocartAddFilterExit(jsonObject,clogId,resourcepageTitle,resourcePosition,resourceType,resourceContent,"");
        }
        @Throws(JSONException::class)
        fun addTocartAddFilterExit(jsonObject: JSONObject?,clogId: String?,resourcepageTitle: String?,resourcePosition: String?, resourceType: String?, resourceContent:String?,filter:String?):JSONObject{
            // Mutates and returns the caller's object when one is passed, so the returned
            // reference is the same instance. Null yields a new object. No value is passed through
            // isEmptyNoBlank; non-empty strings are stored as given.
            val jsonObject1: JSONObject = jsonObject ?: (JSONObject())
            if (!TextUtils.isEmpty(clogId)) jsonObject1.put("clog_id", clogId)
            if (!TextUtils.isEmpty(resourcepageTitle)) jsonObject1.put("resourcepage_title", resourcepageTitle)
            if (!TextUtils.isEmpty(resourcePosition)) jsonObject1.put("resource_position", resourcePosition)
            if (!TextUtils.isEmpty(resourceType)) jsonObject1.put("resource_type", resourceType)
            if (!TextUtils.isEmpty(resourceContent)) jsonObject1.put("resource_content", resourceContent)
            if(!TextUtils.isEmpty(filter)) jsonObject1.put("filter",filter)
            return jsonObject1
        }


        /**
         * 神策::  添加购物车 无选择
         * @param pageTitle 页面标题名
         */
        fun addCartAddCar(jsonObject: JSONObject?, pageTitle: String?, isSuccess: Boolean, productId: String?, quantity: String?, goodsPrice: String?,
                                           size:String?,isGift:Boolean = false) {
            // First step of a three-level chain: this supplies filter = "" (so no filter key is
            // written), the next level supplies a null bean, and only addCartAddCarSelectFinal
            // builds and records the event.
            addCartAddCarSelect(jsonObject,pageTitle,isSuccess,productId,quantity,goodsPrice,size,isGift,"")
        }

        /**
         * 神策::  購物車添加购物车 有選擇
         * @param productId 商品id
         * @param pageTitle 页面标题名
         * @param quantity 商品数量
         * @param isSuccess 是否成功
         * @param goodsPrice 商品价格
         */
        fun addCartAddCarSelect(jsonObject: JSONObject?, pageTitle: String?, isSuccess: Boolean, productId: String?, quantity: String?, goodsPrice: String?,
                                size:String?,isGift:Boolean = false,filter:String?) {
            addCartAddCarSelectFinal(jsonObject,pageTitle,isSuccess,productId,quantity,goodsPrice,size,isGift,filter,null);
        }

        /**
         * Records under the fixed name "Addtocart". page_title, product_id, product_qty,
         * is_success and is_gift are always written; price, size, filter and the two bean-derived
         * keys appear only when non-empty. For example, quantity "2", goodsPrice "10.00" and size
         * "" give product_qty "2" after isEmptyNoBlank, price 10.0, and no size key.
         */
        fun addCartAddCarSelectFinal(jsonObject: JSONObject?, pageTitle: String?, isSuccess: Boolean, productId: String?, quantity: String?, goodsPrice: String?,
                                size:String?,isGift:Boolean = false,filter:String?,addToShoppingcartBean:AddToShoppingcartBean?) {
            try {
                // A supplied jsonObject is filled in place, so any keys the caller put there
                // earlier are kept unless one of the puts below overwrites the same name.
                val jsonObject1 : JSONObject = jsonObject ?: (JSONObject())
                jsonObject1.put("page_title", isEmptyNoBlank(pageTitle))
                jsonObject1.put("product_id", isEmptyNoBlank(productId))
                jsonObject1.put("product_qty", isEmptyNoBlank(quantity))
                if(!TextUtils.isEmpty(goodsPrice)) {
                    try {
                        jsonObject1.put("price", BigDecimal(goodsPrice).toDouble())
                    } catch (e:Exception){
                        e.printStackTrace()
                    }
                }
                if(!TextUtils.isEmpty(size)) jsonObject1.put("size",size)
                jsonObject1.put("is_success", isSuccess)
                jsonObject1.put("is_gift",isGift)
                if(!TextUtils.isEmpty(filter)) jsonObject1.put("filter",filter)
                // With a null bean (as from addCartAddCarSelect) neither price_tag nor
                // product_position is added. product_position here is the bean's string, not
                // converted to an integer as in the position events.
                if(addToShoppingcartBean != null){
                    if(!TextUtils.isEmpty(addToShoppingcartBean.price_tag)) jsonObject1.put("price_tag",addToShoppingcartBean.price_tag)
                    if(!TextUtils.isEmpty(addToShoppingcartBean.addTocartPostion)) jsonObject1.put("product_position",addToShoppingcartBean.addTocartPostion)
                }
                BaseApplication.recordSensorsEvent("Addtocart", jsonObject1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * clog栏目的点击
         */
        fun clogClogTabClick(tabStr: String) {
            try {
                val jsonObject = JSONObject()
                // The tab key is guarded by stringIsEmpty instead of TextUtils.isEmpty, so its
                // skip rule depends on that helper rather than on the check used elsewhere in this
                // class.
                if (!stringIsEmpty(tabStr)) jsonObject.put("tab", isEmptyNoBlank(tabStr))
                BaseApplication.recordSensorsEvent(isEmptyNoBlank("ClogTabClick"), jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * category栏目 + homepage栏目   clog栏目的曝光与点击  无选择
         * @param  eventName 需要传递的各个相关事件名   ClogExposure:clog曝光事件 + ClogEvent:clog栏目点击事件
         * @param pageTitle 页面标题名
         * @param clogId 栏目id
         * @param clogPostion 文章排序
         * @param clogTab meto,videos 等标签
         */
        fun clogExposeAndClick(eventName: String, pageTitle: String?, pagerType: String?, clogId: String?, clogPostion: Int, clogTab: String?) {
            try {
                val jsonObject = JSONObject()
                if (!TextUtils.isEmpty(pageTitle)) jsonObject.put("page_title", pageTitle)
                if (!TextUtils.isEmpty(pagerType)) jsonObject.put("type", pagerType)
                if (!TextUtils.isEmpty(clogId)) jsonObject.put("clog_id", clogId)
                // position is an Int and is always written, including 0 or negative values, while
                // the string keys around it are skipped when empty.
                jsonObject.put("position", clogPostion)
                if (!TextUtils.isEmpty(clogTab)) jsonObject.put("tab", clogTab)
                BaseApplication.recordSensorsEvent(isEmptyNoBlank(eventName), jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * clog标签点击
         */
        fun clogTagClickEvent(eventName: String?, pageTitle: String?, tabName: String?) {
            try {
                val jsonObject = JSONObject()
                if (!TextUtils.isEmpty(pageTitle)) jsonObject.put("page_title", pageTitle)
                if (!TextUtils.isEmpty(tabName)) jsonObject.put("tab", tabName)
                // eventName is passed through without isEmptyNoBlank, unlike most recording
                // methods above, so it reaches recordSensorsEvent exactly as given, even if null.
                BaseApplication.recordSensorsEvent(eventName, jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * 神策:  购物车弹窗事件
         */
        fun shoppingcartPopupStayevent(eventName: String?, pageTitle: String?, typeName: String?, actionConetnt: String?,resourcepageTitle:String?,resourcePosition:String?,resourceType:String?,resourceContent:String?) {
            try {
                val jsonObject = JSONObject()
                // The payload holds only the keys whose arguments are non-empty. Passing only
                // pageTitle and actionConetnt gives an object with page_title and action.
                if (!TextUtils.isEmpty(pageTitle)) {
                    jsonObject.put("page_title", pageTitle)
                }
                if (!TextUtils.isEmpty(typeName)) {
                    jsonObject.put("type", typeName)
                }
                if (!TextUtils.isEmpty(actionConetnt)) jsonObject.put("action", actionConetnt)

                if (!TextUtils.isEmpty(resourcepageTitle)) jsonObject.put("resourcepage_title", resourcepageTitle)
                if (!TextUtils.isEmpty(resourcePosition)) jsonObject.put("resource_position", resourcePosition)
                if (!TextUtils.isEmpty(resourceType)) jsonObject.put("resource_type", resourceType)
                if (!TextUtils.isEmpty(resourceContent)) jsonObject.put("resource_content", resourceContent)
                BaseApplication.recordSensorsEvent(eventName, jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * grid+free 标签选择
         * @param priceTag 001 grid  002 free'
         */
        fun priceTagSelect(eventName: String? , pageTitle: String? , priceTag: String?){
            try {
                val jsonObject = JSONObject()
                // Both keys are optional; with both arguments empty, an empty JSONObject is still
                // recorded under eventName.
                if (!TextUtils.isEmpty(priceTag)) jsonObject.put("price_tag", priceTag)
                if (!TextUtils.isEmpty(pageTitle)) jsonObject.put("page_title", pageTitle)
                BaseApplication.recordSensorsEvent(eventName, jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         *购物车页地址点击
         */
        fun shoppingcartOrderPagerAction(eventName: String? , pageTitle:String? , action:String?){
            try {
                val jsonObject = JSONObject()
                if(!TextUtils.isEmpty(pageTitle)) {
                    jsonObject.put("page_title", pageTitle)
                }
                if(!TextUtils.isEmpty(action)) {
                    jsonObject.put("action", action)
                }
                BaseApplication.recordSensorsEvent(eventName, jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 购物车行为
         * @param action cart_page 进入购物车   continue_shopping 继续购物 proceed_to_checkout 进行结账
         */
        fun shoppingcarBehavir(eventName: String? , pageTitle: String? , action:String?){
            try {
                val jsonObject = JSONObject()
                if (!TextUtils.isEmpty(pageTitle)) {
                    jsonObject.put("page_title", pageTitle)
                }
                if (!TextUtils.isEmpty(action)) {
                    jsonObject.put("action", action)
                }
                BaseApplication.recordSensorsEvent(eventName, jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 确认页编辑行为
         * @param pageTitle 页面标题
         * @param  edit_type 编辑行为 editaddress 编辑地址   changepayway 切换支付方式
         * @param is_success 状态
         */
        fun editAddressOfConfirmPager(pageTitle:String? , edit_type:String? , is_success:Boolean){
            try {
                val jsonObject = JSONObject()
                if (!TextUtils.isEmpty(pageTitle)) {
                    jsonObject.put("page_title",pageTitle)
                }
                if (!TextUtils.isEmpty(edit_type)) {
                    jsonObject.put("edit_type",edit_type)
                }
                // is_success is always written. edit_type and page_title are optional, and the
                // event name comes from SensorsDataEventName.ADDRESS_EDIT rather than from an
                // argument.
                jsonObject.put("is_success",is_success)
                BaseApplication.recordSensorsEvent(SensorsDataEventName.ADDRESS_EDIT, jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 購物車結賬
         * @params isSuccess  是否成功
         * failReason 失败原因
         * paymethod 支付方式
         */
        fun shoppingcartCheckOut(isSuccess: Boolean, failReason: String?, payWay: String?){
            try {
                val jsonObject = JSONObject()
                // page_title is a fixed literal, not a parameter. The later put of the same key
                // replaces the value with the same text, so the payload holds one page_title.
                jsonObject.put("page_title", "购物车页")
                jsonObject.put("is_success", isSuccess)
                // fail_reason is added only when isSuccess is false, and paymethod only when
                // payWay is non-empty. A failed checkout with failReason = null still gets a
                // fail_reason key, holding whatever isEmptyNoBlank returns for null.
                if(!isSuccess) jsonObject.put("fail_reason", isEmptyNoBlank(failReason))
                if(!TextUtils.isEmpty(payWay)) jsonObject.put("paymethod", payWay)
                jsonObject.put("page_title", "购物车页")
                BaseApplication.recordSensorsEvent("Checkout", jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * 神策:  购物车详情
         * @param quantity 购物车中商品数量
         * @param amount 购物车总价
         */
        fun shoppingcarDetail(quantity: String?, amount: String?) {
            try {
                val jsonObject = JSONObject()
                // Quantity and amount stay strings after isEmptyNoBlank and are not parsed into
                // numbers, unlike price in the product events.
                jsonObject.put("product_qty",  isEmptyNoBlank(quantity))
                jsonObject.put("amount", isEmptyNoBlank(amount))
                BaseApplication.recordSensorsEvent("CartDetail", jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 神策:  购物车行为
         * @param behaviur cart_page 进入购物车   continue_shopping 继续购物 proceed_to_checkout 进行结账
         */
        fun shoppingcarBehavir(behaviur: String?) {
            try {
                val jsonObject = JSONObject()
                // action is put without an empty check. With Android's JSONObject, putting a null
                // value removes the key, so a null behaviur records "CartAction" with an empty
                // object.
                jsonObject.put("action", behaviur)
                BaseApplication.recordSensorsEvent("CartAction", jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * 神策:  弹窗点击 无选择
         *          * press_pop
         *         * ClickShopping 立即购买
         *         * ClickAllproducts 所有商品
         *         * PopClose 关闭弹窗
         *         * 点击领取
         * @param typeStr 首页弹窗为 connect homepage 产品详情页 connect productinfo 邮件弹窗为 connect email
         */
        fun pitPopHomeShowDilaog(typeStr: String?, pagerContent: String?, clicks: String?, popupclose: String?) {
            try {
                val jsonObject = JSONObject()
                // type, page_content and popupclose are put without empty checks, so a null
                // argument leaves that key out (Android's JSONObject drops a key when its value is
                // null), while an empty string is stored as "".
                jsonObject.put("type", typeStr)
                jsonObject.put("page_content", pagerContent)
                // Reads the customer id from BaseApplication.messSession. If this access throws,
                // the catch below prints the exception and no PopUp event is recorded.
                jsonObject.put("customer_id", BaseApplication.messSession.customer.id)
                // Adds the value returned by HeadInterceptor.getCountryCode() under geeko_country,
                // so every popup event carries that field alongside the customer id.
                jsonObject.put("geeko_country", HeadInterceptor.getCountryCode())
                if (!TextUtils.isEmpty(clicks)) jsonObject.put("clicks", clicks)
                jsonObject.put("popupclose", popupclose)
                BaseApplication.recordSensorsEvent(SensorsDataEventName.PopUp, jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * pageTitle is non-null in the signature while productId may be null. Both go through
         * isEmptyNoBlank and are always written, and eventName is passed on unchanged.
         */
        fun showVideoExposeAndPlay(eventName: String?, pageTitle: String, productId: String?) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("page_title", isEmptyNoBlank(pageTitle))
                jsonObject.put("product_id", isEmptyNoBlank(productId))
                BaseApplication.recordSensorsEvent(eventName, jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * Records a single page_title key under the fixed event name
         * SensorsDataEventName.FreeGiftClick.
         */
        fun freeGiftClick(pageTitle: String?) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("page_title", isEmptyNoBlank(pageTitle))
                BaseApplication.recordSensorsEvent(SensorsDataEventName.FreeGiftClick, jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


}
