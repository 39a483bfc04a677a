/*
 * Bottom popup whose content is the dialog_full_shop_the_look_shop_book layout. The product list,
 * listener and post id are kept as public mutable properties, and this class itself only sets the
 * layout.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.ShopBookOfShopTheLookListener
import com.garrivan.domain.entity.ProductEntity
import com.lxj.xpopup.core.BottomPopupView

/**
 * Shop The Look 商品的列表弹窗 of a community post (clogId).
 */
class ShopTheLookOfShopBookDialog(
    context: Context,
    var clotheList: MutableList<ProductEntity>?,
    var listener: ShopBookOfShopTheLookListener?,
    var clogId: String?
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_full_shop_the_look_shop_book
    }
}
