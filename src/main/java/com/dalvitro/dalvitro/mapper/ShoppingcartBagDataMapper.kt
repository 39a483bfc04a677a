/*
 * Flattens a shopping-cart BagEntity into one mixed-type list of rows, in one of two shapes chosen
 * by isEdit. The display shape holds separator rows, a free-gift block, per-region headers,
 * program banners, available products and a sold-out block; the edit shape wraps every product in
 * a BagEditVariant. Both shapes are written into one list held in the companion object, so each
 * call clears and refills the same instance that earlier calls returned. getIsAllSelect walks the
 * same regional-case nesting to report whether every regional product is selected, and
 * addlineViewModule supplies the shared separator row.
 */
package com.dalvitro.dalvitro.mapper

import android.content.Context
import android.text.TextUtils

import com.dalvitro.dalvitro.modules.BagEditVariant
import com.dalvitro.dalvitro.modules.ShoppingCartWrapper
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNotNull
import com.dalvitro.dalvitro.view.BaseApplication
import com.garrivan.domain.entity.BagEntity
import com.garrivan.domain.entity.BagVariantEntity
import com.garrivan.domain.entity.FreeGiftTopGifEntity
import com.garrivan.domain.entity.LineViewModule
import com.garrivan.domain.entity.ShoppingFreeProgramModle
import com.garrivan.domain.entity.SoldOutProductTitleEntity

class ShoppingcartBagDataMapper {

    companion object {
        /**
         * Shared result list, created on the first call and reused by every later mapperProduct
         * call. Anyone still holding an earlier result sees it cleared and refilled on the next
         * call.
         */
        private var productlist: ArrayList<Any>? = null
        /**
         * One separator instance, created lazily by addlineViewModule. It is added wherever a
         * separator row is needed, so the list can hold this same object several times.
         */
        private var lineViewModule: LineViewModule? = null
        /**
         * 购物车
         */
        fun mapperProduct(mContext: Context?, bagEntity: BagEntity?, isEdit: Boolean): ArrayList<Any>? {
            // A null bag returns null before the shared list is touched, so the previous result
            // keeps its rows.
            if (bagEntity == null) return null
            // Creates the list on first use, otherwise empties it, so rows from the previous call
            // never carry over.
            if (productlist == null) productlist = ArrayList() else if (productlist!!.size > 0) productlist?.clear()
            // Display mode: the list opens with a separator, and each section that produces rows
            // is followed by another one.
            if (!isEdit) {
                addlineViewModule(productlist)
                if (bagEntity.giftRegionalCase != null) {
                    //免费礼品
                    val giftTopGifEntity = FreeGiftTopGifEntity()
                    giftTopGifEntity.giftInfoMoudle = bagEntity.giftRegionalCase
                    giftTopGifEntity.freeGiftUnSelectList = bagEntity.giftRegionalCase.giftSelectList
                    // freeGiftList is either a one-element list holding the chosen gift or null
                    // when no gift is set; the selectable gifts go to freeGiftUnSelectList.
                    if (bagEntity.giftRegionalCase.gift != null) {
                        val freeGiftList = ArrayList<BagVariantEntity>()
                        freeGiftList.add(bagEntity.giftRegionalCase.gift!!)
                        giftTopGifEntity.freeGiftList = freeGiftList
                    } else {
                        giftTopGifEntity.freeGiftList = null
                    }
                    giftTopGifEntity.freeGiftUnSelectList = bagEntity.giftRegionalCase.giftSelectList
                    productlist?.add(giftTopGifEntity)
                    addlineViewModule(productlist)
                }
                if (bagEntity.regionalCases != null && bagEntity.regionalCases.size > 0) {
                    for (regionalcasemapper in bagEntity.regionalCases) {
                        val mCountryDomestic = ShoppingCartWrapper.CountryDomestic()
                        // Number of available products (status 1 and inventory above zero) seen in
                        // this region. It gates both the region header and the program banners
                        // below.
                        var isExist = 0
                        // isExist accumulates across case items, and the loop stops after the
                        // first case item that lifts it above zero. It therefore only tells
                        // whether the region has an available product, not how many. Example:
                        // items with 0 and then 2 available products stop at the second item with
                        // isExist 2.
                        if (regionalcasemapper?.caseItems != null && regionalcasemapper.caseItems.size > 0) {
                            for (caseItemsEntity in regionalcasemapper.caseItems) {
                                if (caseItemsEntity.shoppingCartProducts != null && caseItemsEntity.shoppingCartProducts.size > 0) {
                                    for (bagVariantEntity in caseItemsEntity.shoppingCartProducts) {
                                        if (bagVariantEntity.status == 1 && bagVariantEntity.inventory > 0) {
                                            isExist++
                                        }
                                    }
                                }
                                if (isExist != 0) {
                                    // The header row is added only when the bag has more than one
                                    // region. With a single region there is no header, yet
                                    // mCountryDomestic still gathers counts and Ids below.
                                    if (bagEntity.regionalCases.size > 1) {
                                        mCountryDomestic.title = isEmptyNoBlank(regionalcasemapper.title)
                                        mCountryDomestic.parcel = ""
                                        productlist?.add(mCountryDomestic)
                                    }
                                    break
                                }
                            }
                        }
                        // Second pass over the same case items: it emits each item's banner, then
                        // that item's available products, so every banner sits directly above its
                        // own products.
                        if (regionalcasemapper.caseItems != null && regionalcasemapper.caseItems.size > 0) {
                            val buffer = StringBuffer()
                            for (caseItemsEntity in regionalcasemapper.caseItems) {
                                // A banner needs a non-empty title and a region with at least one
                                // available product. It is also added only if this particular case
                                // item has an available product, checked next.
                                if (caseItemsEntity.combinedDisplay != null && !TextUtils.isEmpty(caseItemsEntity.combinedDisplay.title) && isExist != 0) {
                                    val shoppingFreeProgramModle = ShoppingFreeProgramModle()
                                    shoppingFreeProgramModle.description = caseItemsEntity.combinedDisplay.description
                                    shoppingFreeProgramModle.title = caseItemsEntity.combinedDisplay.title
                                    shoppingFreeProgramModle.deepLink = caseItemsEntity.combinedDisplay.deepLink
                                    shoppingFreeProgramModle.icon = caseItemsEntity.combinedDisplay.icon
                                    shoppingFreeProgramModle.style = caseItemsEntity.combinedDisplay.style
                                    if (null != caseItemsEntity.shoppingCartProducts && caseItemsEntity.shoppingCartProducts.size > 0) {
                                        val length = caseItemsEntity.shoppingCartProducts.size
                                        for (i in 0 until length) {
                                            val bagVariantEntity = caseItemsEntity.shoppingCartProducts[i]
                                            if (bagVariantEntity.status == 1 && bagVariantEntity.inventory > 0) {
                                                //check whether it is an marketing activity product
                                                val giftway = isEmptyNotNull(caseItemsEntity.combinedDisplay.getGiftWay)
                                                // Items whose giftWay is PROMOTIONAL_ACTIVITY get no
                                                // banner row; isEmptyNotNull is applied before the
                                                // comparison.
                                                if (giftway != "PROMOTIONAL_ACTIVITY") {
                                                    productlist?.add(shoppingFreeProgramModle)
                                                }
                                                // Stops at the first available product, so each case
                                                // item adds at most one banner.
                                                break
                                            }
                                        }
                                    }

                                }
                                // mCountryDomestic was already added to the list above, so the
                                // counters and Ids set here reach that header row through the same
                                // object.
                                if (caseItemsEntity.shoppingCartProducts != null) {
                                    for (bagVariantEntity in caseItemsEntity.shoppingCartProducts) {
                                        if (bagVariantEntity.status == 1 && bagVariantEntity.inventory > 0) {
                                            // selectAddAll counts available products in the region
                                            // and selectAdd counts those that are also selected.
                                            // Example: three available products with two selected
                                            // give 3 and 2. Unavailable products are counted in
                                            // neither and get no row.
                                            mCountryDomestic.selectAddAll++
                                            if (bagVariantEntity.selected) {
                                                mCountryDomestic.selectAdd++
                                            }
                                            bagVariantEntity.isColor = true
                                            productlist?.add(bagVariantEntity)
                                        }
                                        // Keeps the session's minLimitedPurchaseTime at the
                                        // earliest end time over all limited-time products,
                                        // available or not. A stored 0 counts as unset and is
                                        // always replaced. Example: end times 500 and 300 leave
                                        // 300.
                                        if (bagVariantEntity.limitedTimePurchasePromotionPrice != null) {
                                            if (BaseApplication.getMessSession().minLimitedPurchaseTime == 0L || BaseApplication.getMessSession().minLimitedPurchaseTime > bagVariantEntity.endLimitedTimePurchaseTime) {
                                                BaseApplication.getMessSession().minLimitedPurchaseTime = bagVariantEntity.endLimitedTimePurchaseTime
                                            }
                                        }
                                        // Ids collects every product id in the region, available
                                        // or not, each followed by a comma. Example: ids 5 and 7
                                        // give "5,7,".
                                        buffer.append(bagVariantEntity.id).append(",")
                                        mCountryDomestic.Ids = buffer.toString()
                                    }
                                }

                            }
                        }
                    }
                    // One separator after all regions together, not one per region.
                    addlineViewModule(productlist)
                }

                // Sold-out products follow a title row and are added unfiltered as they come,
                // without the availability check or the isColor flag.
                if (bagEntity.soldoutRegionalCase != null) {
                    if (bagEntity.soldoutRegionalCase.shoppingCartProducts != null && bagEntity.soldoutRegionalCase.shoppingCartProducts.size > 0) {
                        productlist?.add(SoldOutProductTitleEntity())
                        productlist?.addAll(bagEntity.soldoutRegionalCase.shoppingCartProducts)
                        addlineViewModule(productlist)
                    }
                }

            } else {
                // Edit mode: no separators, headers or banners. The gift row appears only when a
                // gift is actually set.
                if (bagEntity.giftRegionalCase != null && bagEntity.giftRegionalCase.gift != null) {
                    //免费礼品
                    val variantFreeGift = BagEditVariant()
                    variantFreeGift.bagVariantEntity = bagEntity.giftRegionalCase.gift
                    variantFreeGift.editSelect = false
                    productlist?.add(variantFreeGift)
                }
                if (bagEntity.regionalCases != null && bagEntity.regionalCases.size > 0) {
                    for (regionalCaseEntity in bagEntity.regionalCases) {
                        if (regionalCaseEntity.caseItems != null && regionalCaseEntity.caseItems.size > 0) {
                            for (caseItemEntity in regionalCaseEntity.caseItems) {
                                // Every regional product is wrapped, including unavailable ones,
                                // and every wrapper starts unselected for editing.
                                if (caseItemEntity.shoppingCartProducts != null && caseItemEntity.shoppingCartProducts.size > 0) {
                                    for (bagVariantEntity in caseItemEntity.shoppingCartProducts) {
                                        val variantEntity = BagEditVariant()
                                        variantEntity.bagVariantEntity = bagVariantEntity
                                        variantEntity.editSelect = false
                                        productlist?.add(variantEntity)
                                    }
                                }
                            }
                        }

                    }
                }
                if (bagEntity.soldoutRegionalCase != null) {
                    if (bagEntity.soldoutRegionalCase.shoppingCartProducts != null && bagEntity.soldoutRegionalCase.shoppingCartProducts.size > 0) {
                        for (shoppingCartProductEntity in bagEntity.soldoutRegionalCase.shoppingCartProducts) {
                            // Each sold-out product is copied field by field into a new
                            // BagVariantEntity before wrapping, so the edit row holds its own
                            // object rather than the source entry.
                            val bagVariantEntity = BagVariantEntity()
                            bagVariantEntity.id = shoppingCartProductEntity.id
                            bagVariantEntity.countryCode = shoppingCartProductEntity.countryCode
                            bagVariantEntity.variantId = shoppingCartProductEntity.variantId
                            bagVariantEntity.productName = shoppingCartProductEntity.productName
                            bagVariantEntity.price = shoppingCartProductEntity.price
                            bagVariantEntity.promotionPrice = shoppingCartProductEntity.promotionPrice
                            bagVariantEntity.shareDiscount = shoppingCartProductEntity.shareDiscount
                            bagVariantEntity.originalShippingPrice = shoppingCartProductEntity.originalShippingPrice
                            bagVariantEntity.shippingTime = shoppingCartProductEntity.shippingTime
                            bagVariantEntity.inventory = shoppingCartProductEntity.inventory
                            bagVariantEntity.color = shoppingCartProductEntity.color
                            bagVariantEntity.size = shoppingCartProductEntity.size
                            bagVariantEntity.sku = shoppingCartProductEntity.sku
                            bagVariantEntity.msrp = shoppingCartProductEntity.msrp
                            bagVariantEntity.quantity = shoppingCartProductEntity.quantity
                            bagVariantEntity.productId = shoppingCartProductEntity.productId
                            bagVariantEntity.realPrice = shoppingCartProductEntity.realPrice
                            bagVariantEntity.promotionType = shoppingCartProductEntity.promotionType
                            bagVariantEntity.status = shoppingCartProductEntity.status
                            bagVariantEntity.imageUrl = shoppingCartProductEntity.imageUrl
                            bagVariantEntity.storeId = shoppingCartProductEntity.storeId
                            bagVariantEntity.discount = shoppingCartProductEntity.discount
                            bagVariantEntity.itemPrice = shoppingCartProductEntity.itemPrice
                            bagVariantEntity.productDiscountRate = shoppingCartProductEntity.productDiscountRate
                            bagVariantEntity.couponDiscountRate = shoppingCartProductEntity.couponDiscountRate
                            bagVariantEntity.paymentPrice = shoppingCartProductEntity.paymentPrice
                            bagVariantEntity.discountDescription = shoppingCartProductEntity.discountDescription
                            bagVariantEntity.isProductDiscount = shoppingCartProductEntity.isProductDiscount
                            bagVariantEntity.estimatedShipping = shoppingCartProductEntity.estimatedShipping
                            bagVariantEntity.selected = shoppingCartProductEntity.selected
                            bagVariantEntity.isDomesticDeliveryEnabled = shoppingCartProductEntity.isDomesticDeliveryEnabled
                            bagVariantEntity.isDomesticDelivery = shoppingCartProductEntity.isDomesticDelivery
                            bagVariantEntity.countryCode = shoppingCartProductEntity.countryCode
                            bagVariantEntity.limitedTimePurchasePromotionIcon = shoppingCartProductEntity.limitedTimePurchasePromotionIcon
                            bagVariantEntity.endLimitedTimePurchaseTime = shoppingCartProductEntity.endLimitedTimePurchaseTime
                            bagVariantEntity.promotionEndTime = shoppingCartProductEntity.promotionEndTime
                            bagVariantEntity.limitedTimePurchasePromotionPrice = shoppingCartProductEntity.limitedTimePurchasePromotionPrice
                            bagVariantEntity.promotionIcon = shoppingCartProductEntity.promotionIcon
                            // Sold-out rows follow the gift and regional rows, all starting with
                            // editSelect false.
                            val variantEntity = BagEditVariant()
                            variantEntity.bagVariantEntity = bagVariantEntity
                            variantEntity.editSelect = false
                            productlist?.add(variantEntity)
                        }
                    }
                }
            }

            // Returns the shared list instance, the same object in both modes and on every call.
            return productlist
        }

        /**
         * True only if the regional cases hold at least one product and every one of them is
         * selected. Gift and sold-out products are not considered, and a null bag gives false.
         */
        fun getIsAllSelect(bagEntity: BagEntity?): Boolean {
            var isAllSelect = false
            var selectAdd = 0
            if (bagEntity?.regionalCases != null && bagEntity.regionalCases.size > 0) {
                for (regionalCaseEntity in bagEntity.regionalCases) {
                    if (regionalCaseEntity?.caseItems != null && regionalCaseEntity.caseItems.size > 0) {
                        for (caseItemEntity in regionalCaseEntity.caseItems) {
                            if (caseItemEntity?.shoppingCartProducts != null && caseItemEntity.shoppingCartProducts.size > 0) {
                                for (bagVariantEntity in caseItemEntity.shoppingCartProducts) {
                                    // The first unselected product ends the walk with false; no
                                    // further products are read.
                                    if (!bagVariantEntity.selected) {
                                        return false
                                    }
                                    selectAdd++
                                }
                            }

                        }
                    }

                }


            }
            // Zero products means nothing to select, so the result is false. Example: two selected
            // products give selectAdd 2 and true, and an empty cart gives false.
            isAllSelect = selectAdd != 0
            return isAllSelect
        }

        /**
         * Both branches append the same cached LineViewModule. With a null list nothing is
         * appended, though the instance is still created on first use.
         */
        private fun addlineViewModule(mList: ArrayList<Any>?) {
            if (lineViewModule == null) {
                lineViewModule = LineViewModule()
                mList?.add(lineViewModule as Any)
            } else {
                mList?.add(lineViewModule as Any)
            }
        }
    }

}
