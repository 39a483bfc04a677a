/*
 * Flattens a BagEntity into one ordered list of mixed row objects for an order confirmation
 * screen: a divider, the shipping address, parcel blocks with a shipping-method title, methods and
 * insurance, sold-out products, payment, coupon, wallet cash, points credits and the order
 * summary. mapperProduct rebuilds the list held in dataList on each call and returns that same
 * instance, which getDataList also exposes. Dividers are one shared LineViewModule kept in
 * lineViewModule and inserted by addlineViewModule at many positions. payWayPostion is set during
 * the build, so it reflects only the latest call; setDataListNull and setLineViewModuleNull make
 * the next build allocate fresh objects.
 */
package com.dalvitro.dalvitro.mapper

import android.content.Context
import android.text.TextUtils
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.modules.BagCoupon
import com.dalvitro.dalvitro.modules.BagCredits
import com.dalvitro.dalvitro.modules.BagWalletCredits
import com.dalvitro.dalvitro.modules.ExpectedShippingInsuranceBean
import com.dalvitro.dalvitro.modules.LineEntity
import com.dalvitro.dalvitro.modules.OrderPageTitelBean
import com.dalvitro.dalvitro.modules.ShippingAddressEntityBean
import com.dalvitro.dalvitro.modules.SoldOutProductEntityBean
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.BaseApplication
import com.garrivan.domain.entity.BagEntity
import com.garrivan.domain.entity.LineViewModule
import com.garrivan.domain.entity.PaymentWrapper
import com.garrivan.domain.entity.ShippingAddressEntity
import java.math.BigDecimal

/**
 * Holds state between calls, so a single instance should serve one page: the list and the divider
 * object persist until the two reset methods clear them.
 */
class OrderPageConfirmBagDataMapper {

    // 展示数据
    private var dataList: ArrayList<Any>? = null

    /**
     * Created lazily by addlineViewModule and then reused, so every divider row in dataList is
     * this same object.
     */
    private var lineViewModule: LineViewModule? = null


    /**
     * Returns the live list from the last mapperProduct call, not a copy, so a later call clears
     * and refills what the caller holds.
     */
    fun getDataList(): ArrayList<Any>? {
        return dataList
    }

    /**
     * Null until the first divider has been added, and again after setLineViewModuleNull.
     */
    fun getLineViewModule(): LineViewModule? {
        return lineViewModule
    }

    /**
     * 添加支付方式后 dataList 的大小
     */
    private var payWayPostion: Int = 0

    /**
     * Reads dataList's size taken right after the payment row was added, so for a wrapper added at
     * index 7 it returns 8; it stays 0 if no build has added a payment row yet, and it is not
     * reset when a later build adds none.
     */
    fun getPayWayPostion(): Int {
        return payWayPostion
    }

    /**
     * Builds the rows top to bottom in the fixed order the screen shows them; a null context falls
     * back to BaseApplication for string resources, and a null bag returns null without touching
     * the existing list.
     */
    fun mapperProduct(mContext: Context?, mBagEntity: BagEntity?): java.util.ArrayList<Any>? {

        // Returning here leaves dataList and payWayPostion exactly as the previous call left them.
        mBagEntity ?: return null
        // The existing list is reused and emptied rather than replaced, so any holder of the
        // previously returned list sees it refilled.
        val list = dataList
        if (list == null) {
            dataList = ArrayList()
        } else {
            if (list.size > 0) {
                dataList?.clear()
            }
        }

        // The same shared divider instance is added before and after the address row.
        addlineViewModule(dataList)

        // 展示地址里面的address信息
        val shippingDetailData = mBagEntity?.shippingDetail
        // The address row is added even when shippingDetail is null, with a null entity inside.
        val shippingAddressEntityBean = ShippingAddressEntityBean()
        shippingAddressEntityBean.shippingAddressEntity = shippingDetailData

        dataList?.add(shippingAddressEntityBean)
        addlineViewModule(dataList)


        /**
         *
         *  1订单只有一个LGS 非国内订单
         *  2当有多个LGS 或者产品有失效需要单独展示
         *
         */
        // 通过包裹展示数据

        if (mBagEntity?.parcels?.isNotEmpty() == true) {

            // Three layouts: a single parcel whose shipsFrom maps to "Overseas" gets no parcel
            // title; several parcels with sold-out products place the sold-out block after the
            // first overseas parcel; everything else, including a single non-overseas parcel, gets
            // numbered titles with sold-out products at the end.
            if (mBagEntity.parcels.size == 1 && mBagEntity.parcels[0].shipsFrom.isEmptyNoBlank() == "Overseas") {
                //非国内
                var lgsDataEntity = mBagEntity.parcels[0]
                // The title is set to empty, unlike the numbered titles written by the other
                // branches; the parcel object from the bag is mutated and then added itself as a
                // row.
                lgsDataEntity.lgsTitleShow = ""
                dataList?.add(lgsDataEntity)

                // 配送方式
                if (lgsDataEntity.shippingMethods != null && lgsDataEntity.shippingMethods.size > 0 || lgsDataEntity.expectedShippingInsurance != null) {
                    // The title row appears when the parcel has shipping methods or an insurance
                    // offer, so a parcel with insurance only still gets a title with isDisabled
                    // false.
                    var orderPageTitelBean = OrderPageTitelBean()
                    if (mContext != null) {
                        orderPageTitelBean.orderPageTitelName = mContext.getString(R.string.shipping_method)
                    } else {
                        orderPageTitelBean.orderPageTitelName = BaseApplication.getInstance().getString(R.string.shipping_method)
                    }
                    /**
                     * 记录当前配送方式是否可选择
                     *
                     * disabled    true 说明被失效
                     */
                    if (lgsDataEntity.shippingMethods != null && lgsDataEntity.shippingMethods.size > 0) {
                        // Stops at the first method whose disabled value maps to "1" or "true" and
                        // takes that method's warning; for methods disabled "0", "true", "1" the
                        // title is disabled and carries the second method's message.
                        var isExitDisabled = false
                        for (shippingMethodsData in lgsDataEntity.shippingMethods) {
                            if (shippingMethodsData.disabled.isEmptyNoBlank() == "1" || shippingMethodsData.disabled.isEmptyNoBlank() == "true") {
                                isExitDisabled = true
                                orderPageTitelBean.disabledWarnMsgStr = shippingMethodsData.disabledWarnMsg.isEmptyNoBlank()
                                break
                            } else {
                                isExitDisabled = false
                            }
                        }
                        if (!isExitDisabled) {
                            //所有配送都可用
                            orderPageTitelBean.isDisabled = false
                        } else {
                            //有的配送不可用
                            orderPageTitelBean.isDisabled = true
                        }

                        dataList?.add(orderPageTitelBean)
                    } else {
                        //尚未出现数据
                        orderPageTitelBean.isDisabled = false
                        dataList?.add(orderPageTitelBean)
                    }
                }

                // 配送方式
                if (lgsDataEntity.shippingMethods != null && lgsDataEntity.shippingMethods.size > 0) {
                    // Each method object from the bag is stamped with its parcel's origin and a
                    // flag that is true only when the parcel has exactly one method, then added as
                    // its own row after the title.
                    for (item in lgsDataEntity.shippingMethods) {
                        item.shipsFrom = lgsDataEntity.shipsFrom
                        item.isOnlyOneMethods = lgsDataEntity.shippingMethods.size == 1
                        dataList?.add(item)
                    }
                }

                // ExpectedShippingInsurance
                if (lgsDataEntity.expectedShippingInsurance != null) {
                    // Insurance is wrapped in a new bean carrying the parcel's origin, and it
                    // follows the method rows.
                    val expectedShippingInsuranceBean = ExpectedShippingInsuranceBean()
                    expectedShippingInsuranceBean.useShippingInsurance = lgsDataEntity.useShippingInsurance
                    expectedShippingInsuranceBean.expectedShippingInsurance = lgsDataEntity.expectedShippingInsurance
                    expectedShippingInsuranceBean.shippingInsuranceMsg = lgsDataEntity.shippingInsuranceMsg
                    expectedShippingInsuranceBean.shipsFrom = lgsDataEntity.shipsFrom
                    dataList?.add(expectedShippingInsuranceBean)
                }


                // 失效的产品
                if (mBagEntity.soldoutProducts != null && mBagEntity.soldoutProducts.size > 0) {

                    // In this layout the sold-out block sits after the parcel's rows, and the
                    // divider that follows the whole parcel branch is added once at its end.
                    dataList?.add(SoldOutProductEntityBean(mBagEntity.soldoutProducts))
                }


            } else if (mBagEntity.parcels.size > 1 && mBagEntity.soldoutProducts != null && mBagEntity.soldoutProducts.size > 0) {
                // isHavePS records whether the sold-out block has already been inserted, so it
                // appears at most once in this branch.
                var isHavePS = false
                var postion = 0
                // postion counts from 1, so three parcels are titled with the parcel string
                // followed by " 1 -", " 2 -" and " 3 -".
                for (lgsDataEntity in mBagEntity.parcels) {
                    postion += 1
                    if (mContext != null) {
                        lgsDataEntity.lgsTitleShow = mContext.getString(R.string.parcel) + " " + postion + " -"
                    } else {
                        lgsDataEntity.lgsTitleShow = BaseApplication.getInstance().getString(R.string.parcel) + " " + postion + " -"
                    }

                    dataList?.add(lgsDataEntity)

                    // 配送方式
                    if (lgsDataEntity.shippingMethods != null && lgsDataEntity.shippingMethods.size > 0 || lgsDataEntity.expectedShippingInsurance != null) {
                        val orderPageTitelBean = OrderPageTitelBean()
                        if (mContext != null) {
                            orderPageTitelBean.orderPageTitelName = mContext.getString(R.string.shipping_method)
                        } else {
                            orderPageTitelBean.orderPageTitelName = BaseApplication.getInstance().getString(R.string.shipping_method)
                        }

                        if (lgsDataEntity.shippingMethods != null && lgsDataEntity.shippingMethods.size > 0) {
                            var isExitDisabled = false
                            for (shippingMethodsData in lgsDataEntity.shippingMethods) {
                                if (shippingMethodsData.disabled.isEmptyNoBlank() == "1" || shippingMethodsData.disabled.isEmptyNoBlank() == "true") {
                                    isExitDisabled = true
                                    orderPageTitelBean.disabledWarnMsgStr = shippingMethodsData.disabledWarnMsg.isEmptyNoBlank()
                                    break
                                } else {
                                    isExitDisabled = false
                                }
                            }
                            if (!isExitDisabled) {
                                //所有配送都可用
                                orderPageTitelBean.isDisabled = false
                            } else {
                                //有的配送不可用
                                orderPageTitelBean.isDisabled = true
                            }

                            dataList?.add(orderPageTitelBean)
                        } else {
                            //尚未出现数据
                            orderPageTitelBean.isDisabled = false
                            dataList?.add(orderPageTitelBean)
                        }
                    }

                    // 配送方式
                    if (lgsDataEntity.shippingMethods != null && lgsDataEntity.shippingMethods.size > 0) {
                        for (item in lgsDataEntity.shippingMethods) {
                            item.shipsFrom = lgsDataEntity.shipsFrom
                            item.isOnlyOneMethods = lgsDataEntity.shippingMethods.size == 1
                            dataList?.add(item)
                        }
                    }

                    // ExpectedShippingInsurance
                    if (lgsDataEntity.expectedShippingInsurance != null) {
                        val expectedShippingInsuranceBean = ExpectedShippingInsuranceBean()
                        expectedShippingInsuranceBean.useShippingInsurance = lgsDataEntity.useShippingInsurance
                        expectedShippingInsuranceBean.expectedShippingInsurance = lgsDataEntity.expectedShippingInsurance
                        expectedShippingInsuranceBean.shipsFrom = lgsDataEntity.shipsFrom
                        expectedShippingInsuranceBean.shippingInsuranceMsg = lgsDataEntity.shippingInsuranceMsg
                        dataList?.add(expectedShippingInsuranceBean)
                    }

                    // Only the first parcel whose shipsFrom maps to "Overseas" triggers the
                    // insert; the block lands after that parcel's method and insurance rows and
                    // before the next parcel's row.
                    if (!isHavePS && lgsDataEntity.shipsFrom.isEmptyNoBlank() == "Overseas") {
                        isHavePS = true
                        // 失效的产品单独展示
                        if (mBagEntity.soldoutProducts != null && mBagEntity.soldoutProducts.size > 0) {
                            dataList?.add(SoldOutProductEntityBean(mBagEntity.soldoutProducts))
                        }
                    }
                }
                // With no overseas parcel the block is appended after all parcels; this branch is
                // entered only when sold-out products exist, so the list passed here is non-empty.
                if (!isHavePS) {
                    // 失效的产品单独展示
                    dataList?.add(SoldOutProductEntityBean(mBagEntity.soldoutProducts))
                }

            } else {
                // Reached for a single non-overseas parcel and for several parcels with no
                // sold-out products, so a lone domestic parcel still gets a numbered title.
                var postion = 0
                for (lgsDataEntity in mBagEntity.parcels) {
                    postion += 1
                    if (mContext != null) {
                        lgsDataEntity.lgsTitleShow = mContext.getString(R.string.parcel) + " " + postion + " -"
                    } else {
                        lgsDataEntity.lgsTitleShow = BaseApplication.getInstance().getString(R.string.parcel) + " " + postion + " -"
                    }

                    dataList?.add(lgsDataEntity)

                    // 配送方式
                    if (lgsDataEntity.shippingMethods != null && lgsDataEntity.shippingMethods.size > 0 || lgsDataEntity.expectedShippingInsurance != null) {
                        val orderPageTitelBean = OrderPageTitelBean()
                        if (mContext != null) {
                            orderPageTitelBean.orderPageTitelName = mContext.getString(R.string.shipping_method)
                        } else {
                            orderPageTitelBean.orderPageTitelName = BaseApplication.getInstance().getString(R.string.shipping_method)
                        }

                        if (lgsDataEntity.shippingMethods != null && lgsDataEntity.shippingMethods.size > 0) {
                            var isExitDisabled = false
                            for (shippingMethodsData in lgsDataEntity.shippingMethods) {
                                if (shippingMethodsData.disabled.isEmptyNoBlank() == "1" || shippingMethodsData.disabled.isEmptyNoBlank() == "true") {
                                    isExitDisabled = true
                                    orderPageTitelBean.disabledWarnMsgStr = shippingMethodsData.disabledWarnMsg.isEmptyNoBlank()
                                    break
                                } else {
                                    isExitDisabled = false
                                }
                            }
                            if (!isExitDisabled) {
                                //所有配送都可用
                                orderPageTitelBean.isDisabled = false
                            } else {
                                //有的配送不可用
                                orderPageTitelBean.isDisabled = true
                            }

                            dataList?.add(orderPageTitelBean)
                        } else {
                            //尚未出现数据
                            orderPageTitelBean.isDisabled = false
                            dataList?.add(orderPageTitelBean)
                        }
                    }

                    // 配送方式
                    if (lgsDataEntity.shippingMethods != null && lgsDataEntity.shippingMethods.size > 0) {
                        for (item in lgsDataEntity.shippingMethods) {
                            item.shipsFrom = lgsDataEntity.shipsFrom
                            item.isOnlyOneMethods = lgsDataEntity.shippingMethods.size == 1
                            dataList?.add(item)
                        }
                    }

                    // ExpectedShippingInsurance
                    if (lgsDataEntity.expectedShippingInsurance != null) {
                        val expectedShippingInsuranceBean = ExpectedShippingInsuranceBean()
                        expectedShippingInsuranceBean.useShippingInsurance = lgsDataEntity.useShippingInsurance
                        expectedShippingInsuranceBean.expectedShippingInsurance = lgsDataEntity.expectedShippingInsurance
                        expectedShippingInsuranceBean.shipsFrom = lgsDataEntity.shipsFrom
                        expectedShippingInsuranceBean.shippingInsuranceMsg = lgsDataEntity.shippingInsuranceMsg
                        dataList?.add(expectedShippingInsuranceBean)
                    }
                }

                // 失效的产品单独展示
                if (mBagEntity.soldoutProducts != null && mBagEntity.soldoutProducts.size > 0) {

                    // Here the sold-out block gets its own divider, and the divider at the end of
                    // the parcel branch follows it as well.
                    dataList?.add(SoldOutProductEntityBean(mBagEntity.soldoutProducts))
                    addlineViewModule(dataList)
                }
            }
            // Closes every parcel layout with a divider.
            addlineViewModule(dataList)
        } else

        // 失效的产品
            if (mBagEntity.soldoutProducts != null && mBagEntity.soldoutProducts.size > 0) {
                // With no parcels, only sold-out products (if any) appear between the address and
                // the payment rows.
                dataList?.add(SoldOutProductEntityBean(mBagEntity.soldoutProducts))

                addlineViewModule(dataList)
            }

        // 支付方式
        val payMethodList = mBagEntity.payMethodList
        // The payment row is added only when the bag has a pay-method list and the wrapper built
        // from it reports at least one method; the bag's selected method is copied onto the
        // wrapper.
        if (payMethodList != null) {
            val wrapper = PaymentWrapper(mBagEntity.payMethodList)
            if (wrapper.payMethods.size > 0) {
                wrapper.payMethod = mBagEntity.payMethod
                dataList?.add(wrapper)
                // Recorded after the add, so it equals the wrapper's index plus one, and it is
                // taken before the following divider is appended.
                payWayPostion = dataList?.size ?: 0
                addlineViewModule(dataList)
            }
        }


        // 优惠券
        val mBagCoupon = BagCoupon()
        // The coupon row is always added, whatever the bag's coupon fields hold.
        mBagCoupon.canUseCouponCount = mBagEntity.canUseCouponCount
        mBagCoupon.coupon = mBagEntity.coupon
        mBagCoupon.availableCouponCount = mBagEntity.availableCouponCount
        dataList?.add(mBagCoupon)


        // A LineEntity rather than the shared LineViewModule separates the coupon row from what
        // follows.
        dataList?.add(LineEntity())

        // Wallet and Credits
        try {
            // The wallet row appears only for a positive cash amount: "12.50" adds it, while
            // "0.00" compares equal to zero and adds nothing.
            if (mBagEntity.cash != null && BigDecimal(mBagEntity.cash.amount).compareTo(BigDecimal.ZERO) > 0) {
                val wallets = BagWalletCredits()
                if (mBagEntity.orderSummary != null) {
                    wallets.cashDiscount = mBagEntity.orderSummary.cashDiscount
                }
                wallets.cash = mBagEntity.cash
                wallets.isUseCashDiscount = mBagEntity.isUseCashDiscount
                wallets.usedCash = mBagEntity.usedCash
                wallets.cashDescription = mBagEntity.cashDescription
                wallets.expectedCashDiscount = mBagEntity.expectedCashDiscount
                dataList?.add(wallets)

                dataList?.add(LineEntity())
            }
        } catch (e: Exception) {
            // Any exception while building the wallet row is printed and swallowed, so the
            // remaining rows are still built, and the wallet row and its LineEntity are left out
            // unless the exception came only after they were added.
            e.printStackTrace()
        }


        // Credits
        if (BaseApplication.getMessSession() != null && BaseApplication.getMessSession().hasLogin()) {
            // The points row depends on login state from BaseApplication rather than on the bag,
            // so a logged-out session never shows it.
            val bagCredits = BagCredits()
            bagCredits.canUsePoints = mBagEntity.canUsePoints
            bagCredits.expectedPointDiscount = mBagEntity.expectedPointDiscount
            bagCredits.expectedPoints = mBagEntity.expectedPoints
            bagCredits.openPointUse = mBagEntity.openPointUse
            bagCredits.points = mBagEntity.points
            // The applied point discount comes from the order summary and stays unset when the bag
            // has none.
            if (mBagEntity.orderSummary != null) {
                bagCredits.pointDiscount = mBagEntity.orderSummary.pointDiscount
            }
            bagCredits.pointsDescription = mBagEntity.pointsDescription
            // The double-points message is copied only when the config exists and its message is
            // non-empty.
            if (mBagEntity.doublePointsActivityConfig != null && !TextUtils.isEmpty(mBagEntity.doublePointsActivityConfig.message)) {
                bagCredits.message = mBagEntity.doublePointsActivityConfig.message
            }
            dataList?.add(bagCredits)
        }

        // This divider is added whether or not the wallet and credits rows were.
        addlineViewModule(dataList)

        // 最下面计算页面
        val tempOrderSummary = mBagEntity.orderSummary
        // The order summary is the final row when present; otherwise the list ends with the
        // divider.
        tempOrderSummary?.let {
            dataList?.add(tempOrderSummary)
        }

        // The returned list is the same object as the field, so mutating it changes the state
        // returned by getDataList.
        return dataList
    }


    /**
     * 添加分隔线，所有位置共用同一个 LineViewModule 实例
     */
    private fun addlineViewModule(mList: ArrayList<Any>?) {
        // Both branches add the same stored instance to the list; the first call only creates it,
        // even when the list passed in is null.
        if (lineViewModule == null) {
            lineViewModule = LineViewModule()
            if (mList != null) {
                mList.add(lineViewModule!!)
            }
        } else {
            if (mList != null) {
                mList.add(lineViewModule!!)
            }
        }
    }


    /**
     * The next mapperProduct call then creates a new list, leaving any list already handed out
     * untouched.
     */
    fun setDataListNull() {
        dataList = null
    }

    /**
     * The next divider added creates a new shared instance, while rows already in a list keep the
     * old one.
     */
    fun setLineViewModuleNull() {
        lineViewModule = null
    }

}
