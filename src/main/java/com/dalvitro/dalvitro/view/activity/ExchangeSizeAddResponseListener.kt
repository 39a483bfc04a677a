/*
 * Handles the server reply to adding an edited gift variant to the cart. On success it bumps the
 * session cart count, shows a toast, rewrites the edited bag row with the new variant's color,
 * size and image, and reports the add to analytics with the selected price tag. onFail reports the
 * same event marked as unsuccessful. Network and server errors only show a message.
 */
package com.dalvitro.dalvitro.view.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.modules.AddToShoppingcartBean
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.garrivan.domain.entity.BagVariantEntity
import com.garrivan.domain.entity.ValueLabelEntity
import com.garrivan.domain.entity.VariantEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse

/**
 * 编辑后添加到购物车
 */
class ExchangeSizeAddResponseListener (private val activity: OrderCollectionPageActivity,
                                                private val bagVariantEntityItem: BagVariantEntity?,
                                                private val v: VariantEntity,
                                                private val adapter: BaseQuickAdapter<*, *>?,
                                                private val position: Int,
                                                private val idString: String,
                                                private val num:Int):OnRespListener<BaseResponse<*>>{
    override fun onSuccess(baseResponseEntity: BaseResponse<*>?) {
        // A null reply, or one with success false, does nothing: no toast, no row update and no
        // analytics event.
        if (baseResponseEntity != null && baseResponseEntity.success) {
            try{
                // Adds one whatever num is, so adding 2 units moves a count of 3 to 4. A failure
                // here is printed and does not stop the rest.
                BaseApplication.getMessSession().shoppingCartItemCount = BaseApplication.getMessSession().shoppingCartItemCount + 1
            }catch (e:Exception){
                e.printStackTrace()
            }
            UIUitls.showToast(activity.getString(R.string.fullevent_add_successful), 190)
            try{
                // Changes the bag item the adapter shows, then redraws just that row. If any step
                // throws, the whole page is reloaded through getInfo instead.
                bagVariantEntityItem?.color = v.color
                bagVariantEntityItem?.size = v.size
                bagVariantEntityItem?.imageUrl = UrlMapper.getMediumBitmapUrl(v.image)
                adapter?.notifyItemChanged(position)
            }catch (e:Exception){
                activity.getInfo()
            }

            val addToShoppingcartBean = AddToShoppingcartBean()
            var pricetag = ""
            try { //当tag有点击动作 ， 提交结果
                // A selectPostion of -1 means no tag is picked, so pricetag keeps its initial
                // value. With the tag at position 2 picked, that item's enLabel is sent. Errors
                // while reading the tag are swallowed.
                if (activity.mOrderCollectionPageTagAdapter != null && activity.mOrderCollectionPageTagAdapter!!.selectPostion != -1) {
                    pricetag = activity.mOrderCollectionPageTagAdapter!!.getItem(activity.mOrderCollectionPageTagAdapter!!.selectPostion).enLabel
                }
            } catch (e: Exception) {
            }
            addToShoppingcartBean.price_tag = pricetag


            // The third argument is the outcome: true here and false in onFail. num is sent as
            // text.
            activity.shenceAddTocartFilterFinal(true, "凑单页", true, idString, num.toString(), v,
                activity.pageShenceTitle, activity.resourceShencePosition, activity.resourceShenceType,
                activity.resourceShenceContent, "", activity.filterStrShence,addToShoppingcartBean)
        }
    }

    override fun onNetWorkError(e: Throwable?) {
        UIUitls.showNetError()
    }

    override fun onHandleServerError(e: ApiException?) {
        UIUitls.showOfWebSiteError(e)
    }

    /**
     * Unlike the network and server error callbacks, a failure still sends the analytics event,
     * built with the same price-tag lookup.
     */
    override fun onFail(e: Throwable?) {
        val addToShoppingcartBean = AddToShoppingcartBean()
        var pricetag = ""
        try { //当tag有点击动作 ， 提交结果
            if (activity.mOrderCollectionPageTagAdapter != null && activity.mOrderCollectionPageTagAdapter!!.selectPostion != -1) {
                pricetag = activity.mOrderCollectionPageTagAdapter!!.getItem(activity.mOrderCollectionPageTagAdapter!!.selectPostion).enLabel
            }
        } catch (e: Exception) {
        }
        addToShoppingcartBean.price_tag = pricetag
        activity.shenceAddTocartFilterFinal(true, "凑单页", false, idString, num.toString(), v,
            activity.pageShenceTitle, activity.resourceShencePosition, activity.resourceShenceType,
            activity.resourceShenceContent, "", activity.filterStrShence,addToShoppingcartBean)
    }
}
