/*
 * Turns a cart response into the flat, ordered row list that a cart screen renders, and keeps the
 * cart's selection and item counters in static fields that other code reads. mapper() runs in one
 * of two modes. In edit mode it builds one editable row for each live, non-gift product. In normal
 * mode it builds, in order: shipping detail, coupon progress, the free-gift block, per-region
 * product and shipping-method rows, invalid products, insurance, coupon, wallet, points, payment,
 * overseas shipping and the order summary. Each call overwrites the shared counters and lists, so
 * their values describe only the most recent mapping and the mode it ran in.
 */
package com.dalvitro.dalvitro.mapper;

import android.text.TextUtils;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.modules.BagCoupon;
import com.dalvitro.dalvitro.modules.BagCredits;
import com.dalvitro.dalvitro.modules.BagEditVariant;
import com.dalvitro.dalvitro.modules.BagWalletCredits;
import com.dalvitro.dalvitro.modules.ShoppingCartWrapper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.garrivan.domain.entity.BagCouponEntity;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.BagVariantEntity;
import com.garrivan.domain.entity.BagVariantNoneEntity;
import com.garrivan.domain.entity.CaseItemsModule;
import com.garrivan.domain.entity.FreeGiftTopGifEntity;
import com.garrivan.domain.entity.ItemsModule;
import com.garrivan.domain.entity.LineViewModule;
import com.garrivan.domain.entity.PaymentWrapper;
import com.garrivan.domain.entity.RegionalCasesModule;
import com.garrivan.domain.entity.ShippingMethodEntity;
import com.garrivan.domain.entity.ShoppingFreeProgramModle;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BagDataMapper {
    /**
     * Invalid products found by the last normal-mode mapping, each copied into a
     * BagVariantNoneEntity. Normal mode clears this list in place and refills it, so code holding
     * a reference sees the new contents; edit mode leaves it untouched.
     */
    public static List<BagVariantNoneEntity> listDelect = new ArrayList<>();
    /**
     * Editable wrappers from the last edit-mode mapping. Every call to mapper() assigns a fresh
     * list, so a reference taken before the call still points at the old list.
     */
    public static List<BagEditVariant> listEditAll = new ArrayList<>();
    /**
     * Reset to 0 by normal-mode mapping; the code shown never increments it.
     */
    public static int selectUsaProduct;//选择的美国M1单品计数
    public static int selectUsaAllProduct;//美国M1可选单品的计数
    public static int selectProduct;//可选的单品数
    public static int selectProductCount;//已经选择的商品总件数
    public static int selectAllProduct;//单品总数

    /**
     * Comma-terminated ids of every product in every region, valid or not, for example "11,12,".
     * Every call resets it, but only normal mode fills it, so after an edit-mode call it is empty.
     */
    public static String variantIdALL = "";//所有id
    /**
     * Cleared by normal-mode mapping; the code shown never appends to it.
     */
    public static String variantIdOther = "";//所有id
    /**
     * When true, normal mode adds a payment row even if the payment list is null or empty.
     */
    public static boolean isLogin = false;
    /**
     * Index in the last returned list where the PaymentWrapper row was added. It is not reset when
     * no payment row is added or when the mapping runs in edit mode, so it can keep an index from
     * an earlier list.
     */
    private static int payMethodPostion = -1;//接口返回的payMethodList下标
    /**
     * Gift products collected from the promotional-activity case items. The list object is reused
     * across calls and cleared in place, and the same instance is handed to the
     * FreeGiftTopGifEntity row.
     */
    private static List<BagVariantEntity> freeGiftList;

    /**
     * Sum of the free-gift entry count and the quantities of the live products shown as rows. It
     * is pushed to the session at the end of mapper(), but only normal mode recomputes it.
     */
    public static int bagItemCount;//购物车item总数
    /**
     * Sum of the quantities of every live product (status 1 and inventory above 0), gifts
     * included. Only normal mode recomputes it.
     */
    public static int bagGoodsCount;//购物车商品item的总数量

    /**
     * 购物车类型数据映射
     *
     * @param cartEntity 购物车数据
     * @param showFloatingContainer 为 true 时只生成可编辑的商品列表
     * @return 列表数据，cartEntity 为 null 时返回 null
     */
    public static List<Object> mapper(BagEntity cartEntity, boolean showFloatingContainer) {
        // A null cart returns before any shared field is touched, so the counters keep their
        // previous values.
        if (cartEntity == null) {
            return null;
        }
        List<Object> moduleList = new ArrayList<>();
        // A new list is assigned, not cleared, so listEditAll always matches the rows returned by
        // the latest call.
        listEditAll = new ArrayList<>();
        // Reset in both modes, although only normal mode rebuilds it.
        variantIdALL = "";
        //添加分割线
        moduleList.add(new LineViewModule());

        // Editing mode lists only live, non-gift products. It zeroes selectAllProduct,
        // selectProduct and selectProductCount first and counts those products only.
        if (showFloatingContainer) {
            selectProductCount = 0;
            selectProduct = 0;
            selectAllProduct = 0;
            if (cartEntity.regionalCases != null) {
                for (RegionalCasesModule regionalCasesModule : cartEntity.regionalCases) {
                    if (regionalCasesModule.caseItems == null) {
                        continue;
                    }
                    for (CaseItemsModule itemsModule : regionalCasesModule.caseItems) {
                        if (itemsModule.shoppingCartProducts == null) {
                            continue;
                        }
                        for (BagVariantEntity bagVariantEntity : itemsModule.shoppingCartProducts) {
                            // A product is editable only when it is on sale (status 1), in stock
                            // and not a gift. Other products produce no row in this mode and do
                            // not count toward the totals.
                            if ((bagVariantEntity.status == 1) && (bagVariantEntity.inventory > 0) && !bagVariantEntity.present) {
                                selectAllProduct++;
                                if (bagVariantEntity.selected) {
                                    selectProduct++;
                                    selectProductCount += bagVariantEntity.quantity;
                                }
                                // The BagEditVariant wraps the same entity object rather than a
                                // copy. Flags set here, and later edits through the entity, are
                                // visible to every holder of that product.
                                bagVariantEntity.isColor = true;
                                // editQuantity starts equal to the current quantity, so an edit
                                // can be detected by comparing the two.
                                BagEditVariant bagEditVariant = new BagEditVariant();
                                bagEditVariant.bagVariantEntity = bagVariantEntity;
                                bagEditVariant.editQuantity = bagVariantEntity.quantity;
                                listEditAll.add(bagEditVariant);
                                moduleList.add(bagEditVariant);
                            }
                        }
                    }
                }
            }
        } else {
            // Normal mode zeroes every counter first, because each loop below only adds to it.
            if (listDelect == null) {
                listDelect = new ArrayList<>();
            }
            if (listDelect.size() > 0) {
                listDelect.clear();
            }
            selectProductCount = 0;
            bagItemCount = 0;
            bagGoodsCount = 0;
            selectUsaProduct = 0;
            selectUsaAllProduct = 0;
            variantIdOther = "";
            selectProduct = 0;
            selectAllProduct = 0;
            // The shipping detail row, preceded by a divider, is the first content after the
            // leading divider.
            if (cartEntity.shippingDetail != null) {
                //添加分割线
                moduleList.add(new LineViewModule());
                moduleList.add(cartEntity.shippingDetail);
            }

            //规则满减 商品的满减
            if (cartEntity.messages != null && cartEntity.couponProgress != null && cartEntity.couponProgress.nodes.size() >= 2) {
                // The coupon progress row needs at least two progress nodes. The coupon message
                // and its link are copied only when both are present; otherwise an empty
                // BagCouponEntity is still attached, so the row always carries a non-null entity.
                BagCouponEntity bagFullMinusesEntity = new BagCouponEntity();
                if (cartEntity.messages != null && cartEntity.messages.couponMsg != null &&
                        cartEntity.messages.couponMsgLink != null && cartEntity.messages.getcouponMsgLink() != null) {
                    bagFullMinusesEntity.couponMsg = cartEntity.messages.couponMsg; // 满减标识
                    bagFullMinusesEntity.deepLinkEntity = cartEntity.messages.getcouponMsgLink();
                }
                cartEntity.couponProgress.bagCouponEntity = bagFullMinusesEntity;
                moduleList.add(cartEntity.couponProgress);
            }

            // 赠品活动 商品列表
            if (freeGiftList == null) {
                // Reused rather than replaced, so the FreeGiftTopGifEntity built in an earlier
                // call, which shares this instance, sees the cleared and refilled contents.
                freeGiftList = new ArrayList<>();
            } else if (freeGiftList.size() > 0) {
                freeGiftList.clear();
            }
            // The whole free-gift block, including its header row and its contribution to
            // bagItemCount, exists only when the cart has giftInfo.
            if (cartEntity.giftInfo != null) {
                if (cartEntity.regionalCases != null && cartEntity.regionalCases.size() > 0) {
                    // Within each region, only the first case item whose gift way equals
                    // "PROMOTIONAL_ACTIVITY" is collected; the break below skips any later ones in
                    // that region.
                    for (int regCaseIndex = 0; regCaseIndex < cartEntity.regionalCases.size(); regCaseIndex++) {
                        if ((cartEntity.regionalCases.get(regCaseIndex).caseItems != null && cartEntity.regionalCases.get(regCaseIndex).caseItems.size() > 0)) {
                            for (int caseItemIndex = 0; caseItemIndex < cartEntity.regionalCases.get(regCaseIndex).caseItems.size(); caseItemIndex++) {
                                if (cartEntity.regionalCases.get(regCaseIndex).caseItems.get(caseItemIndex).combinedDisplay != null &&
                                        (TextNotEmptyUtilsKt.isEmptyNotNull(cartEntity.regionalCases.get(regCaseIndex).caseItems.get(caseItemIndex).combinedDisplay.getGetGiftWay())).equals("PROMOTIONAL_ACTIVITY")) {
                                    if (freeGiftList != null &&
                                            cartEntity.regionalCases.get(regCaseIndex).caseItems.get(caseItemIndex).shoppingCartProducts != null
                                            && cartEntity.regionalCases.get(regCaseIndex).caseItems.get(caseItemIndex).shoppingCartProducts.size() > 0) {
                                        List<BagVariantEntity> variantEntityList = cartEntity.regionalCases.get(regCaseIndex).caseItems.get(caseItemIndex).shoppingCartProducts;
                                        for (int i = 0; i < variantEntityList.size(); i++) {
                                            try {
                                                // Each gift is stamped with the cart's server time.
                                                // If that call throws, 0 is stored instead and the
                                                // gift is still added.
                                                variantEntityList.get(i).setCurrentLgsServeTime(cartEntity.serverTime);
                                            } catch (Exception e) {
                                                variantEntityList.get(i).setCurrentLgsServeTime(0L);
                                            }
                                            freeGiftList.add(variantEntityList.get(i));
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                // Posts the gift collection id on the "userNeedSelectGift_of_shoppingcart" event
                // key each time a normal mapping sees a non-empty id, so observers of that key are
                // notified on every refresh, not just the first.
                if (cartEntity.giftInfo != null && !TextUtils.isEmpty(cartEntity.giftInfo.giftCollectionId)) {
                    //发送选择赠品的giftId
                    LiveEventBus.get("userNeedSelectGift_of_shoppingcart").post(cartEntity.giftInfo.giftCollectionId);
                }

                // The gift header row is added even when no promotional products were found; its
                // list is then empty.
                FreeGiftTopGifEntity freeGiftTopGifEntity = new FreeGiftTopGifEntity();
                freeGiftTopGifEntity.setFreeGiftList(freeGiftList);
                freeGiftTopGifEntity.setGiftInfoMoudle(cartEntity.giftInfo);
                moduleList.add(freeGiftTopGifEntity);
                //添加分割线
                moduleList.add(new LineViewModule());
                // Gift entries count as one each toward bagItemCount, whatever their quantity. For
                // example, one gift with quantity 3 adds 1 here.
                try {
                    if (freeGiftList != null && freeGiftList.size() > 0)
                        bagItemCount += freeGiftList.size();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //商品列表
            if (cartEntity.regionalCases != null) {
                // The position counts every region, including regions with no live products. If
                // region 1 has nothing live, region 2's header still reads as parcel 2.
                int postion = 0;
                for (RegionalCasesModule regionalCasesModule : cartEntity.regionalCases) {
                    postion++;
                    ShoppingCartWrapper.CountryDomestic countryDomestic = new ShoppingCartWrapper.CountryDomestic();
                    // The header search adds live products item by item until the first case item
                    // that has any, then stops. After this block, j != 0 simply means the region
                    // has at least one live product, and the later blocks use it that way.
                    int j = 0;
                    if (regionalCasesModule != null && regionalCasesModule.caseItems != null && regionalCasesModule.caseItems.size() > 0) {
                        for (CaseItemsModule caseItemsModule : regionalCasesModule.caseItems) {//地区单个时 判断是否有商品
                            if (caseItemsModule.shoppingCartProducts == null || caseItemsModule.shoppingCartProducts.size() <= 0) {
                                continue;
                            }
                            for (BagVariantEntity bagVariantEntity : caseItemsModule.shoppingCartProducts) {
                                if (bagVariantEntity.status == 1 && (bagVariantEntity.inventory > 0)) {
                                    j++;
                                }
                            }
                            // A region with no live product gets no header, no program rows and no
                            // shipping-method rows. Its products are still counted in variantIdALL
                            // and can still appear among the invalid rows.
                            if (j == 0) {
                                continue;
                            }
                            // With several regions, each gets a country header labelled with the
                            // parcel string, a space, the position and a dash, for example
                            // "<parcel> 2-". With one region, a plain ItemsModule row is used
                            // instead.
                            if (cartEntity.regionalCases.size() > 1) {
                                countryDomestic.title = regionalCasesModule.title;
                                countryDomestic.parcel = BaseApplication.getInstance().getString(R.string.parcel) + " " + postion + "-";
                                moduleList.add(countryDomestic);
                            } else {
                                //添加分割线
                                ItemsModule itemsModule = new ItemsModule();
                                moduleList.add(itemsModule);
                            }
                            // Only one header is added per region, however many case items have
                            // products.
                            break;
                        }
                    }
                    // This StringBuffer is new for each region, so countryDomestic.Ids holds only
                    // this region's ids. It is rewritten after every product, so it ends up with
                    // the full comma-terminated list.
                    if (regionalCasesModule.caseItems != null && regionalCasesModule.caseItems.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (CaseItemsModule caseItemsModule : regionalCasesModule.caseItems) {
                            // A program banner is shown only for a titled case item in a region
                            // with live products.
                            if (caseItemsModule.combinedDisplay != null && !TextUtils.isEmpty(caseItemsModule.combinedDisplay.title) && j != 0) {
                                ShoppingFreeProgramModle programModle = new ShoppingFreeProgramModle();
                                programModle.description = caseItemsModule.combinedDisplay.description;
                                programModle.title = caseItemsModule.combinedDisplay.title;
                                programModle.deepLink = caseItemsModule.combinedDisplay.deepLink;
                                programModle.icon = caseItemsModule.combinedDisplay.icon;
                                programModle.style = caseItemsModule.combinedDisplay.style;
                                if (caseItemsModule.shoppingCartProducts != null && caseItemsModule.shoppingCartProducts.size() > 0) {
                                    boolean hasBagHaveProud = false;
                                    // The banner is skipped when its own item has no live product,
                                    // and also for the promotional-activity item, whose products
                                    // are already shown in the gift block.
                                    for (int i = 0; i < caseItemsModule.shoppingCartProducts.size(); i++) {
                                        BagVariantEntity bagVariantEntity = caseItemsModule.shoppingCartProducts.get(i);
                                        if (bagVariantEntity.status == 1 && (bagVariantEntity.inventory > 0)) {
                                            hasBagHaveProud = true;
                                            break;
                                        }
                                    }
                                    //当购物车有返回商品的这个map不返回
                                    if (hasBagHaveProud && !TextNotEmptyUtilsKt.isEmptyNotNull(caseItemsModule.combinedDisplay.getGetGiftWay()).equals("PROMOTIONAL_ACTIVITY")) {
                                        moduleList.add(programModle);
                                    }
                                }
                            }
                            // This null check runs after the banner step, so an item without a
                            // product list can still add nothing and is skipped here.
                            if (caseItemsModule.shoppingCartProducts == null) {
                                continue;
                            }
                            for (BagVariantEntity bagVariantEntity : caseItemsModule.shoppingCartProducts) {
                                // Every live product, gifts included, counts toward
                                // selectAllProduct, the region's selectAddAll and, when selected,
                                // the selection totals. This differs from edit mode, which
                                // excludes gifts.
                                if (bagVariantEntity.status == 1 && (bagVariantEntity.inventory > 0)) {
                                    countryDomestic.selectAddAll++;
                                    selectAllProduct++;
                                    if (bagVariantEntity.selected) {
                                        selectProduct++;
                                        selectProductCount += bagVariantEntity.quantity;
                                        countryDomestic.selectAdd++;
                                    }
                                    bagVariantEntity.isColor = true;
                                    // Non-gift live products always get a row and add their
                                    // quantity to bagItemCount.
                                    if (!bagVariantEntity.present) {
                                        moduleList.add(bagVariantEntity);
                                        bagItemCount += bagVariantEntity.quantity;
                                    } else {
                                        // Gifts from the promotional-activity item are not added
                                        // as rows or counted again here, because the gift block
                                        // already lists them. Other gifts take their item's gift
                                        // way and are listed. For example, one product with
                                        // quantity 2 plus one promotional gift gives bagItemCount
                                        // 1 + 2 = 3.
                                        if (caseItemsModule.combinedDisplay == null || !TextNotEmptyUtilsKt.isEmptyNotNull(caseItemsModule.combinedDisplay.getGetGiftWay()).equals("PROMOTIONAL_ACTIVITY")) {
                                            if (caseItemsModule.combinedDisplay != null) {
                                                bagVariantEntity.setGetGiftWay(caseItemsModule.combinedDisplay.getGetGiftWay());
                                            }
                                            moduleList.add(bagVariantEntity);
                                            bagItemCount += bagVariantEntity.quantity;
                                        }
                                    }
                                }
                                //限时促销 记录所有商品中最小的结束时间
                                if (bagVariantEntity.limitedTimePurchasePromotionPrice != null) {//说明当前有限时促销的商品
                                    // Keeps the earliest limited-time end among all products,
                                    // valid or not, with 0 meaning unset. This method never resets
                                    // it, so it can only move earlier across calls.
                                    if (BaseApplication.getMessSession().minLimitedPurchaseTime == 0 ||
                                            BaseApplication.getMessSession().minLimitedPurchaseTime > bagVariantEntity.endLimitedTimePurchaseTime) {
                                        BaseApplication.getMessSession().minLimitedPurchaseTime = bagVariantEntity.endLimitedTimePurchaseTime;
                                    }
                                }
                                // This uses the non-short-circuit &, which gives the same result
                                // as && here because both operands are plain booleans.
                                if (bagVariantEntity.status == 1 & (bagVariantEntity.inventory > 0)) {
                                    bagGoodsCount += bagVariantEntity.quantity;
                                }
                                // Ids are appended for every product in the region, including
                                // invalid ones.
                                stringBuffer.append(bagVariantEntity.getId() + ",");
                                countryDomestic.Ids = stringBuffer.toString();
                                variantIdALL += bagVariantEntity.getId() + ",";
                            }
                        }
                    }
                    // Shipping-method rows are added only for regions with live products.
                    if (regionalCasesModule.shippingMethods != null && regionalCasesModule.shippingMethods.size() > 0 && j != 0) {
                        int i = -1;
                        for (ShippingMethodEntity sipingMethodEntity : regionalCasesModule.shippingMethods) {
                            i++;
                            // Each method's selectMethod starts from the server's selected flag.
                            // The first method takes the region title when one exists, and the
                            // last method is marked isLine.
                            sipingMethodEntity.selectMethod = sipingMethodEntity.selected;
                            if (i == 0 && !TextUtils.isEmpty(regionalCasesModule.title)) {
                                sipingMethodEntity.title01 = regionalCasesModule.title;
                            }
                            if (i == regionalCasesModule.shippingMethods.size() - 1) {
                                sipingMethodEntity.isLine = true;
                            }
                            sipingMethodEntity.number = i;
                            // Sets haveEnable to true on every method if any method in the region
                            // is disabled, and copies the first disabled method's warning. For
                            // example, with [enabled, disabled(X), enabled], all three get
                            // haveEnable true and the warning X.
                            for (int z = 0; z < regionalCasesModule.shippingMethods.size(); z++) {
                                ShippingMethodEntity methodEntity = regionalCasesModule.shippingMethods.get(z);
                                if (methodEntity.isDisabled()) {
                                    sipingMethodEntity.setHaveEnable(true);
                                    sipingMethodEntity.setDisabledWarnMsgStr(TextNotEmptyUtilsKt.isEmptyNotNull(methodEntity.getDisabledWarnMsg()));
                                    break;
                                } else {
                                    sipingMethodEntity.setHaveEnable(false);
                                }
                            }
                            moduleList.add(sipingMethodEntity);
                            // A divider closes each region's method rows, which lets the
                            // trailing-divider check below skip adding another one.
                            if (i == regionalCasesModule.shippingMethods.size() - 1) {
                                moduleList.add(new LineViewModule());
                            }
                        }
                    }
                }
            }

            //失效商品
            if (cartEntity.regionalCases != null) {
                // Invalid rows come after all regions, in region and item order.
                for (RegionalCasesModule regionalCasesModule : cartEntity.regionalCases) {
                    if (regionalCasesModule.caseItems == null) {
                        continue;
                    }
                    for (CaseItemsModule itemsModule : regionalCasesModule.caseItems) {
                        if (itemsModule.shoppingCartProducts == null) {
                            continue;
                        }
                        for (BagVariantEntity productEntity : itemsModule.shoppingCartProducts) {
                            // A product is invalid when it is not on sale or has no inventory in
                            // stock. This is the exact complement of the live test used above, so
                            // each product lands in exactly one of the two groups.
                            if (!((productEntity.status == 1) && (productEntity.inventory > 0))) {
                                BagVariantNoneEntity bagVariantNoneEntity = new BagVariantNoneEntity();
                                bagVariantNoneEntity.setId(productEntity.getId());
                                bagVariantNoneEntity.countryCode = productEntity.countryCode;
                                bagVariantNoneEntity.variantId = productEntity.variantId;
                                bagVariantNoneEntity.productName = productEntity.productName;
                                bagVariantNoneEntity.price = productEntity.price;
                                bagVariantNoneEntity.promotionPrice = productEntity.promotionPrice;
                                bagVariantNoneEntity.shareDiscount = productEntity.shareDiscount;
                                bagVariantNoneEntity.originalShippingPrice = productEntity.originalShippingPrice;
                                bagVariantNoneEntity.shippingTime = productEntity.shippingTime;
                                bagVariantNoneEntity.inventory = productEntity.inventory;
                                bagVariantNoneEntity.color = productEntity.color;
                                bagVariantNoneEntity.size = productEntity.size;
                                bagVariantNoneEntity.sku = productEntity.sku;
                                bagVariantNoneEntity.msrp = productEntity.msrp;
                                bagVariantNoneEntity.quantity = productEntity.quantity;
                                bagVariantNoneEntity.productId = productEntity.productId;
                                bagVariantNoneEntity.realPrice = productEntity.realPrice;
                                bagVariantNoneEntity.promotionType = productEntity.promotionType;
                                bagVariantNoneEntity.status = productEntity.status;
                                bagVariantNoneEntity.imageUrl = productEntity.imageUrl;
                                bagVariantNoneEntity.storeId = productEntity.storeId;
                                bagVariantNoneEntity.discount = productEntity.discount;
                                bagVariantNoneEntity.itemPrice = productEntity.itemPrice;
                                bagVariantNoneEntity.productDiscountRate = productEntity.productDiscountRate;
                                bagVariantNoneEntity.couponDiscountRate = productEntity.couponDiscountRate;
                                bagVariantNoneEntity.paymentPrice = productEntity.paymentPrice;
                                bagVariantNoneEntity.discountDescription = productEntity.discountDescription;
                                bagVariantNoneEntity.isProductDiscount = productEntity.isProductDiscount;
                                bagVariantNoneEntity.estimatedShipping = productEntity.estimatedShipping;
                                bagVariantNoneEntity.selected = productEntity.selected;
                                bagVariantNoneEntity.isDomesticDeliveryEnabled = productEntity.isDomesticDeliveryEnabled;
                                bagVariantNoneEntity.isDomesticDelivery = productEntity.isDomesticDelivery;
                                bagVariantNoneEntity.countryCode = productEntity.countryCode;
                                //限时促销开始
                                bagVariantNoneEntity.limitedTimePurchasePromotionIcon = productEntity.limitedTimePurchasePromotionIcon;
                                bagVariantNoneEntity.endLimitedTimePurchaseTime = productEntity.endLimitedTimePurchaseTime;
                                bagVariantNoneEntity.promotionEndTime = productEntity.promotionEndTime;
                                bagVariantNoneEntity.limitedTimePurchasePromotionPrice = productEntity.limitedTimePurchasePromotionPrice;
                                bagVariantNoneEntity.promotionIcon = productEntity.promotionIcon;
                                // The same copy goes into listDelect and into the rows.
                                listDelect.add(bagVariantNoneEntity);
                                moduleList.add(bagVariantNoneEntity);
                            }
                        }
                    }
                }
            }

            //运费险
            if (cartEntity.shippingInsurancePrice != null) {
                //添加分割线
                moduleList.add(new LineViewModule());
                // The insurance row is present only when the cart returns an insurance price.
                ShoppingCartWrapper.ShippingInsurance shippingInsuranceEntity = new ShoppingCartWrapper.ShippingInsurance();
                shippingInsuranceEntity.insurance = cartEntity.insurance;
                shippingInsuranceEntity.shippingInsurancePrice = cartEntity.shippingInsurancePrice;
                shippingInsuranceEntity.shippingInsuranceMsg = cartEntity.shippingInsuranceMsg;
                shippingInsuranceEntity.isShippingInsuranceMust = cartEntity.isShippingInsuranceMust;
                moduleList.add(shippingInsuranceEntity);
            }

            // Makes sure the list ends with a divider before the coupon row. For example, after
            // the insurance row one divider is added, but after a region's closing divider none
            // is. The list always holds at least the leading divider, so the size check always
            // passes.
            try {
                if (moduleList.size() > 0) {
                    Object moduleObject = moduleList.get(moduleList.size() - 1);
                    if (!(moduleObject instanceof LineViewModule)) {
                        moduleList.add(new LineViewModule());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //开始进入优惠券
            BagCoupon bagCouponEntity = new BagCoupon();
            // An empty coupon message is stored as null, so the coupon row can test for null
            // alone.
            if (cartEntity.messages != null && !TextUtils.isEmpty(cartEntity.messages.couponMsg)) {
                bagCouponEntity.couponMsg = cartEntity.messages.couponMsg;
            } else {
                bagCouponEntity.couponMsg = null;
            }
            bagCouponEntity.coupon = cartEntity.coupon;
            bagCouponEntity.coupon2 = cartEntity.coupon2;
            bagCouponEntity.setAvailableCouponCount(cartEntity.getAvailableCouponCount());
            bagCouponEntity.canUseCouponCount = cartEntity.canUseCouponCount;
            moduleList.add(bagCouponEntity);

            // The wallet row appears only when the cash amount converts to a BigDecimal greater
            // than zero. If that conversion throws, the exception is printed and the row is left
            // out.
            if (cartEntity.getCash() != null) {
                try {
                    BigDecimal cashDecimal = new BigDecimal(cartEntity.getCash().amount);
                    if (cashDecimal.compareTo(BigDecimal.ZERO) > 0) {
                        BagWalletCredits bagCreditsEntity = new BagWalletCredits();
                        //虚拟币
                        bagCreditsEntity.setCash(cartEntity.getCash());
                        //是否使用虚拟币抵扣
                        bagCreditsEntity.setUseCashDiscount(cartEntity.isUseCashDiscount());
                        //抵扣的虚拟币
                        bagCreditsEntity.setUsedCash(cartEntity.getUsedCash());
                        //虚拟币提示文案
                        bagCreditsEntity.setCashDescription(cartEntity.getCashDescription());
                        //是否预期有抵扣
                        bagCreditsEntity.setExpectedCashDiscount(cartEntity.getExpectedCashDiscount());
                        moduleList.add(bagCreditsEntity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //积分提示/抵扣走这里
            if (null != BaseApplication.getMessSession() && BaseApplication.getMessSession().hasLogin()) {
                // The points row depends on the session's login state. It does not depend on any
                // points fields, so a logged-in user always gets it.
                BagCredits bagCreditsEntity = new BagCredits();
                //是否可以使用积分抵扣使用开关
                bagCreditsEntity.canUsePoints = cartEntity.canUsePoints;
                //预期优惠金额
                bagCreditsEntity.expectedPointDiscount = cartEntity.getExpectedPointDiscount();
                bagCreditsEntity.expectedPoints = cartEntity.expectedPoints;
                //积分使用状态开关
                bagCreditsEntity.openPointUse = cartEntity.openPointUse;
                //积分双倍活动文案
                if (cartEntity.doublePointsActivityConfig != null && !TextUtils.isEmpty(cartEntity.doublePointsActivityConfig.message)) {
                    bagCreditsEntity.message = cartEntity.doublePointsActivityConfig.message;
                }
                moduleList.add(bagCreditsEntity);
            }

            // Each branch adds the same row and records its index. With isLogin true the row is
            // added even when payMethodList is null or empty; otherwise a non-empty list is
            // required.
            if (isLogin) {
                moduleList.add(new PaymentWrapper(cartEntity.payMethodList));
                setPayMethodPostion(moduleList.size() - 1);
            } else if (cartEntity.payMethodList != null && !cartEntity.payMethodList.isEmpty() && BaseApplication.getMessSession().hasLogin()) {
                moduleList.add(new PaymentWrapper(cartEntity.payMethodList));
                setPayMethodPostion(moduleList.size() - 1);
            } else if (cartEntity.payMethodList != null && !cartEntity.payMethodList.isEmpty()) {
                moduleList.add(new PaymentWrapper(cartEntity.payMethodList));
                setPayMethodPostion(moduleList.size() - 1);
            }
            //海外仓配送方式
            if (cartEntity.shippingMethod != null && cartEntity.shoppingCartProductsByOverseas != null &&
                    cartEntity.shoppingCartProductsByOverseas.size() > 0 &&
                    (cartEntity.shippingDetail != null || cartEntity.overseasDelivery == null || cartEntity.overseasDelivery.deliveryItems == null || cartEntity.overseasDelivery.deliveryItems.size() <= 0 ||
                            cartEntity.overseasDelivery.deliveryItems.get(0).combinatorialPromotion == null)) {
                // Overseas methods are added once, driven by the first product that is on sale;
                // the break stops after that product. If no overseas product has status 1, nothing
                // is added.
                for (int i = 0; i < cartEntity.shoppingCartProductsByOverseas.size(); i++) {
                    if (cartEntity.shoppingCartProductsByOverseas.get(i).status != 1) {
                        continue;
                    }
                    // Every method in the list becomes a row numbered by its index.
                    if (cartEntity != null && cartEntity.shippingDetail != null && cartEntity.shippingMethodList != null) {
                        int insuranceNumber = -1;
                        for (ShippingMethodEntity shippingMethodEntity : cartEntity.shippingMethodList) {
                            insuranceNumber++;
                            shippingMethodEntity.number = insuranceNumber;
                            // The method whose id equals the cart's chosen shipping method is
                            // marked selected. No method is set back to unselected here.
                            if (cartEntity.shippingMethod.id.equals(shippingMethodEntity.id)) {
                                shippingMethodEntity.selectMethod = true;
                            }
                            moduleList.add(shippingMethodEntity);
                        }
                    }
                    // Stops after the first on-sale product so that the method rows are not
                    // repeated.
                    break;
                }
            }
            // The order summary is always the last row in normal mode.
            moduleList.add(cartEntity.orderSummary);
        }

        // Runs in both modes, but edit mode does not recompute these two counters, so the session
        // receives the values left by the last normal mapping.
        BaseApplication.getMessSession().shoppingCartItemCount = bagItemCount;
        BaseApplication.getMessSession().setShoppingcartNotHavelose(bagGoodsCount);
        return moduleList;
    }

    /**
     * Meaningful only after a mapping that added a payment row; until then it is -1.
     */
    public static int getPayMethodPostion() {
        return payMethodPostion;
    }

    /**
     * Written by mapper() each time it adds the payment row, so a value set here is overwritten by
     * the next such mapping.
     */
    public static void setPayMethodPostion(int payMethodPostion) {
        BagDataMapper.payMethodPostion = payMethodPostion;
    }

}
